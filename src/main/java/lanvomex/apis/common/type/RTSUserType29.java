/*
 * Sets the fixed CHAR width to 29 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType29 extends AbstractRTSUserType {
	
	@Override
	protected int getColumnLength() {
		return 29;
	}
}

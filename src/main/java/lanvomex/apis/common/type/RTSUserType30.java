/*
 * Sets the fixed CHAR width to 30 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType30 extends AbstractRTSUserType {
	
	private static final long serialVersionUID = -4389198399004138388L;
	
	@Override
	protected int getColumnLength() {
		return 30;
	}
}

/*
 * Sets the fixed CHAR width to 80 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType80 extends AbstractRTSUserType {

	private static final long serialVersionUID = 2317491219817811423L;

	@Override
	protected int getColumnLength() {
		return 80;
	}
	
}

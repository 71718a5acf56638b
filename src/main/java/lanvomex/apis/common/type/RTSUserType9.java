/*
 * Sets the fixed CHAR width to 9 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType9 extends AbstractRTSUserType {

	private static final long serialVersionUID = -1525720806199188609L;

	@Override
	protected int getColumnLength() {
		return 9;
	}
}

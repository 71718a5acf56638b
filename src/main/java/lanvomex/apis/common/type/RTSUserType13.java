/*
 * Sets the fixed CHAR width to 13 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType13 extends AbstractRTSUserType {
	private static final long serialVersionUID = -4555019770392185422L;

	@Override
	protected int getColumnLength() {
		return 13;
	}
}

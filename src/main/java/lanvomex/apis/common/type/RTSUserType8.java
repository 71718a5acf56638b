/*
 * Sets the fixed CHAR width to 8 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType8 extends AbstractRTSUserType {
	private static final long serialVersionUID = 7389376261820813943L;

	@Override
	protected int getColumnLength() {
		return 8;
	}
}

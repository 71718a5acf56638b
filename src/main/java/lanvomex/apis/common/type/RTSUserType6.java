/*
 * Sets the fixed CHAR width to 6 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType6 extends AbstractRTSUserType {
	private static final long serialVersionUID = 7686586231094328988L;

	@Override
	protected int getColumnLength() {
		return 6;
	}
}

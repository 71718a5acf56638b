/*
 * Sets the fixed CHAR width to 12 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType12 extends AbstractRTSUserType {
	private static final long serialVersionUID = -6203675213537275801L;

	@Override
	protected int getColumnLength() {
		return 12;
	}
}

/*
 * Sets the fixed CHAR width to 5 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType5 extends AbstractRTSUserType {
	private static final long serialVersionUID = -6980979372071178391L;

	@Override
	protected int getColumnLength() {
		return 5;
	}

}

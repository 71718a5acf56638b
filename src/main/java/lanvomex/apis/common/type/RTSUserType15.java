/*
 * Sets the fixed CHAR width to 15 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType15 extends AbstractRTSUserType {

	private static final long serialVersionUID = -3974168272870374551L;

	@Override
	protected int getColumnLength() {
		return 15;
	}

}

/*
 * Sets the fixed CHAR width to 4 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType4 extends AbstractRTSUserType {

	private static final long serialVersionUID = -8263699457016535842L;

	@Override
	protected int getColumnLength() {
		return 4;
	}

}

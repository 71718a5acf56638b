/*
 * Sets the fixed CHAR width to 2 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType2 extends AbstractRTSUserType {

	private static final long serialVersionUID = -905560146117228802L;

	@Override
	protected int getColumnLength() {
		return 2;
	}

}

/*
 * Sets the fixed CHAR width to 1 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType1 extends AbstractRTSUserType {

	private static final long serialVersionUID = 1662681412989271586L;

	@Override
	protected int getColumnLength() {
		return 1;
	}

}

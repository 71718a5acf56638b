/*
 * Sets the fixed CHAR width to 3 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType3 extends AbstractRTSUserType {

	private static final long serialVersionUID = -4089459107634001941L;

	@Override
	protected int getColumnLength() {
		return 3;
	}

}

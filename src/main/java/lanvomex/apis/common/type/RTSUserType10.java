/*
 * Sets the fixed CHAR width to 10 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType10 extends AbstractRTSUserType {
	private static final long serialVersionUID = 759289445721575161L;

	@Override
	protected int getColumnLength() {
		return 10;
	}
}

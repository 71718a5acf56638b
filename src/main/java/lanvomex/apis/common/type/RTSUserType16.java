/*
 * Sets the fixed CHAR width to 16 for the padding base type.
 */
package lanvomex.apis.common.type;

public class RTSUserType16 extends AbstractRTSUserType {

	private static final long serialVersionUID = -944885355730940666L;

	@Override
	protected int getColumnLength() {
		return 16;
	}

}

package lanvomex.apis.audit.request;

import java.util.List;

/**
 * <p>
 * The SYSIN card images of an audit request, one String per line.
 * </p>
 */
public interface SysIn {
	/**
	 * @return The SYSIN lines in the order they were added.
	 */
	public List<String> getSysInLines();
}

package lanvomex.apis.common.util.filter;

/**
 * <p>
 * Description: Generic interface for filtering objects in a Collection.
 * </p>
 * 
 */
public interface FilterCriteria {
	/**
	 * Returns boolean indicating if the supplied object meets the filter
	 * criteria.
	 * 
	 * @param record
	 *            The object to apply the FilterCriteria to.
	 * @return true if the condition is met.
	 */
	public boolean passes(Object record);
}

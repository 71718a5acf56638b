package lanvomex.apis.common.util.filter;

import java.util.Collection;

/**
 * <p>
 * Description: Generic interface for filtering Collections.
 * </p>
 * 
 */
public interface CollectionFilter {
	/**
	 * Attempt to filter the supplied Collection using the FilterCriteria.
	 * 
	 * @param inputCollection
	 *            The Collection to apply the FilterCriteria to.
	 * @return The result.
	 */
	@SuppressWarnings("unchecked")
	public Collection filter(Collection inputCollection);

	/**
	 * @param filterCriteria
	 *            The FilterCriteria to use.
	 */
	public void addFilterCriteria(FilterCriteria filterCriteria);

	/**
	 * Returns the number of FilterCriteria objects.
	 * @return The number of FilterCriteria objects.
	 */
	public int getFilterCriteriaCount();
}

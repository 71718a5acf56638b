package lanvomex.apis.common.util.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Description: Base class for CollectionFilters. Holds the FilterCriteria and
 * tests an element against all of them; subclasses decide how the collection
 * is walked.
 * </p>
 * 
 */
public abstract class AbstractCollectionFilter implements CollectionFilter {
	private List<FilterCriteria> filterCriteria = new ArrayList<FilterCriteria>();

	/**
	 * default constructor.
	 * 
	 */
	public AbstractCollectionFilter() {
	}

	/**
	 * 
	 * @param filterCriteria
	 *            criteria to filter collection against.
	 * 
	 */
	public AbstractCollectionFilter(FilterCriteria filterCriteria) {
		addFilterCriteria(filterCriteria);
	}

	public void addFilterCriteria(FilterCriteria filterCriteria) {
		this.filterCriteria.add(filterCriteria);
	}

	public int getFilterCriteriaCount() {
		return filterCriteria.size();
	}

	/**
	 * @param o
	 *            The object to test.
	 * @return true if the object passes every FilterCriteria; with none, every
	 *         object passes.
	 */
	protected boolean passesAllCriteria(Object o) {
		Iterator<FilterCriteria> iter = filterCriteria.iterator();
		while (iter.hasNext()) {
			if (!iter.next().passes(o)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @param inputCollection
	 *            The Collection whose class is wanted.
	 * @return A new, empty instance of the Collection's class, or an ArrayList
	 *         when that class cannot be created.
	 */
	protected Object createObjectSameClass(Collection inputCollection) {
		try {
			return inputCollection.getClass().newInstance();
		} catch (Exception e) {
			return new ArrayList();
		}
	}
}

package lanvomex.apis.common.util.filter;

import java.util.Collection;
import java.util.Iterator;

/**
 * <p>
 * Description: Acts as a filter against a collection. Criteria can be supplied
 * indicating the filter to apply to the collection. Filtering stops at the
 * first element that fails the criteria after a run of passing elements.
 * </p>
 * 
 */

public class ShortCircuitingCollectionFilter extends AbstractCollectionFilter {
	/**
	 * default constructor.
	 *  
	 */
	public ShortCircuitingCollectionFilter() {
	}

	/**
	 * 
	 * @param filterCriteria
	 *            criteria to filter collection against.
	 * 
	 */
	public ShortCircuitingCollectionFilter(FilterCriteria filterCriteria) {
		super(filterCriteria);
	}

	@SuppressWarnings("unchecked")
	public Collection filter(Collection inputCollection) {
		// found becomes true at the first passing element. Failures before it are skipped without
		// stopping.
		boolean found = false;
		Collection outputCollection = null;
		// A null input gives a null result.
		if (inputCollection != null) {
			outputCollection = (Collection) createObjectSameClass(inputCollection);
			Iterator iter = inputCollection.iterator();
			while (iter.hasNext()) {
				Object o = iter.next();
				if (passesAllCriteria(o)) {
					outputCollection.add(o);
					found = true;
				} else {
					// the run of matching elements has ended
					if (found) {
						// Only the first run of passing elements is returned. With the criterion
						// "even", [1, 2, 4, 5, 6] yields [2, 4].
						return outputCollection;
					}
				}
			}
		}
		return outputCollection;
		
	}
}

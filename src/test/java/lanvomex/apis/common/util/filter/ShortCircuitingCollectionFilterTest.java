/*
 * Checks that ShortCircuitingCollectionFilter returns the first run of consecutive elements
 * passing every criterion, skipping failures before the run and stopping at the first failure
 * after it.
 */
package lanvomex.apis.common.util.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

import org.junit.Test;

public class ShortCircuitingCollectionFilterTest {

	/**
	 * The cast assumes Integer elements.
	 */
	private static FilterCriteria multipleOf(final int n) {
		return new FilterCriteria() {
			public boolean passes(Object record) {
				return ((Integer) record) % n == 0;
			}
		};
	}

	@Test
	public void returnsFirstRunOfPassingElements() {
		// 1 fails and is skipped, 2 and 4 pass, and 5 ends the run, so 6 is never taken.
		Collection out = new ShortCircuitingCollectionFilter(multipleOf(2)).filter(Arrays.asList(1, 2, 4, 5, 6));
		assertEquals(Arrays.asList(2, 4), out);
	}

	@Test
	public void runRulesCriteriaAndResultClass() {
		ShortCircuitingCollectionFilter even = new ShortCircuitingCollectionFilter(multipleOf(2));
		assertNull(even.filter(null));
		// When nothing passes, the result is an empty collection rather than null.
		assertEquals(new ArrayList(), even.filter(Arrays.asList(1, 3, 5)));
		// failures before the run are skipped; the run may reach the end
		assertEquals(Arrays.asList(8, 10), new ArrayList(even.filter(Arrays.asList(1, 3, 8, 10))));

		// every criterion must pass
		even.addFilterCriteria(multipleOf(3));
		// 2 is not a multiple of 3 and is skipped, 6 and 12 pass, and 4 ends the run, so 18 is
		// left out.
		assertEquals(Arrays.asList(6, 12), new ArrayList(even.filter(Arrays.asList(2, 6, 12, 4, 18))));

		// no criteria: everything passes, into a new collection
		LinkedList<Integer> in = new LinkedList<Integer>(Arrays.asList(3, 1, 2));
		Collection all = new ShortCircuitingCollectionFilter().filter(in);
		assertNotSame(in, all);
		// The new collection holds the same elements in the same order.
		assertEquals(in, all);
		// the result has the input's class
		assertEquals(LinkedList.class, all.getClass());
	}
}

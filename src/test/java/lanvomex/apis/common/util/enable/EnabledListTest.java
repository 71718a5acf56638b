/*
 * Checks that EnabledList takes elements only through addAll(Collection), which keeps just the
 * enabled ones, and that every other way of adding is refused.
 */
package lanvomex.apis.common.util.enable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class EnabledListTest {

	/**
	 * An empty anonymous subclass is enough, since only the enabled flag is used.
	 */
	private static AbstractEnabled item(boolean enabled) {
		AbstractEnabled e = new AbstractEnabled() {
		};
		e.setEnabled(enabled);
		return e;
	}

	@Test
	public void addAllKeepsOnlyEnabledElements() {
		AbstractEnabled a = item(true), b = item(false), c = item(true);
		EnabledList list = new EnabledList();
		assertTrue(list.addAll(Arrays.asList(a, b, c)));
		// b is dropped and a and c keep their order.
		assertEquals(Arrays.asList(a, c), list);
	}

	@Test
	public void otherWaysInAreClosed() {
		EnabledList list = new EnabledList();
		AbstractEnabled on = item(true);
		// When no element is enabled, addAll returns false and adds nothing.
		assertFalse(list.addAll(Arrays.asList(item(false))));
		assertTrue(list.isEmpty());
		try {
			// An element that is not AbstractEnabled throws ClassCastException, and the enabled
			// element before it is not kept either, so the add is all or nothing.
			list.addAll(Arrays.asList(on, "not enabled"));
			fail();
		} catch (ClassCastException expected) {
			assertTrue(list.isEmpty());
		}
		int thrown = 0;
		try {
			list.add(on);
		} catch (UnsupportedOperationException e) {
			thrown++;
		}
		try {
			list.add(0, on);
		} catch (UnsupportedOperationException e) {
			thrown++;
		}
		try {
			list.addAll(0, Collections.singletonList(on));
		} catch (UnsupportedOperationException e) {
			thrown++;
		}
		// add, indexed add and indexed addAll each throw.
		assertEquals(3, thrown);
		assertTrue(list.isEmpty());
	}
}

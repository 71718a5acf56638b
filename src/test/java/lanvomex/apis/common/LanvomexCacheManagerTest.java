/*
 * Checks that the cache manager bean puts each numeric region id into its own ehcache region, and
 * that the lanvomex.server.cache system property switches caching when init runs again. The bean
 * is fetched once from the shared context. The property is cleared after the class so that later
 * test classes see the default.
 */
package lanvomex.apis.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvomex.apis.AbstractContextTest;

/**
 * The cache regions of /ehcache.xml behind the lanvomexCacheManager bean, and the
 * lanvomex.server.cache switch.
 */
public class LanvomexCacheManagerTest extends AbstractContextTest {
	/**
	 * REGIONS[id - 1] is the region name expected for id, so ids 1 to 4 map to these names in this
	 * order.
	 */
	private static final String[] REGIONS = { "support.cache", "requirement.cache", "transfer.cache", "subrequirement.cache" };
	private static LanvomexCacheManager cache;

	@BeforeClass
	public static void setUp() {
		cache = ctx.getBean("lanvomexCacheManager", LanvomexCacheManager.class);
	}

	@AfterClass
	public static void tearDown() {
		System.clearProperty("lanvomex.server.cache");
	}

	@Test
	public void eachIdKeepsItsOwnRegion() {
		for (int id = 1; id <= 4; id++) {
			cache.saveToCache(id, new Element("key", Integer.valueOf(id)));
		}
		// Looks into the regions through the first ehcache manager registered in the JVM,
		// bypassing the bean, to prove where each entry landed.
		CacheManager manager = CacheManager.ALL_CACHE_MANAGERS.get(0);
		for (int id = 1; id <= 4; id++) {
			assertEquals(id, cache.loadFromCache(id, "key").getObjectValue());
			assertEquals(id, manager.getCache(REGIONS[id - 1]).get("key").getObjectValue());
		}
		assertNull(cache.loadFromCache(1, "other"));
		cache.saveToCache(5, new Element("five", "x"));
		// Id 5 has no region, so the save stores nothing and the load returns null.
		assertNull(cache.loadFromCache(5, "five"));
	}

	@Test
	public void serverCacheFalseTurnsCachingOff() {
		cache.saveToCache(1, new Element("kept", "v"));
		System.setProperty("lanvomex.server.cache", "False");
		// The property is read only when init runs, so "False" takes effect here and not at
		// setProperty.
		cache.init();
		assertFalse(cache.isCacheEnabled());
		assertNull(cache.loadFromCache(1, "kept"));
		cache.saveToCache(1, new Element("dropped", "v"));

		// an absent property keeps the setting; another value turns caching back on
		System.clearProperty("lanvomex.server.cache");
		cache.init();
		assertNull(cache.loadFromCache(1, "kept"));
		System.setProperty("lanvomex.server.cache", "true");
		cache.init();
		// Once caching is back on, the entry saved before it was turned off is visible again, and
		// the save made while it was off stored nothing.
		assertEquals("v", cache.loadFromCache(1, "kept").getObjectValue());
		assertNull(cache.loadFromCache(1, "dropped"));
	}
}

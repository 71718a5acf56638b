/*
 * Gives callers a small integer-keyed front over Ehcache regions, so they can read and store
 * Element objects without holding Cache references. init() must run first: it decides whether
 * caching is on, builds a CacheManager from the classpath ehcache.xml unless one was injected, and
 * looks up four named regions into fields. loadFromCache and saveToCache then route by id to those
 * fields. They quietly do nothing when caching is off, the id is unknown or the region is missing.
 */
package lanvomex.apis.common;

import java.net.URL;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheException;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Wraps the EHCACHE cache manager.
 * Cache ids: 1 = support, 2 = requirement, 3 = transfer, 4 = subrequirement.
 *
 */
public class LanvomexCacheManager {

	protected final static Logger logger = Logger.getLogger(LanvomexCacheManager.class);

	private Cache supportCache = null;

	private Cache requirementCache = null;

	private Cache subreqCache = null;

	private Cache programCache = null;

	private Cache transferCache = null;

	private CacheManager cacheManager = null;

	private boolean cacheEnabled = true;

	/**
	 * The system property lanvomex.server.cache overrides cacheEnabled only when it is non-blank.
	 * "false" in any case disables caching and any other non-blank value enables it. Absent or
	 * blank keeps the current setting, which defaults to true.
	 */
	public void init() {
		String sys = System.getProperty("lanvomex.server.cache");
		if (StringUtils.isNotBlank(sys)) {
			if (StringUtils.equalsIgnoreCase("FALSE", sys)) {
				cacheEnabled = false;
			} else {
				cacheEnabled = true;
			}
		}
		if (cacheEnabled) {
			// A manager injected through setCacheManager before init is kept. Setting one after
			// init has no effect on the region fields, which are only filled here.
			if (this.cacheManager == null) {
				logger.debug("Cache manager not set, creating new one");
		    try {
		        URL url = this.getClass().getResource("/ehcache.xml");
		        this.cacheManager = new CacheManager(url);
		    	  logger.debug("Ehcache Manager for lanvomex.apis created.");
		    } catch (CacheException e) {
		    	  logger.error("Error creating Ehcache Manager for lanvomex.apis. ", e);
		    }
			}
			if (cacheManager != null) {
				supportCache      = cacheManager.getCache("support.cache");
				requirementCache  = cacheManager.getCache("requirement.cache");
				subreqCache       = cacheManager.getCache("subrequirement.cache");
				transferCache     = cacheManager.getCache("transfer.cache");
	    	  logger.debug("Individual region caches created.");
			}
		} else {
  	  logger.debug("Caching disabled");
		}
	}

	/**
	 * Returns null alike for disabled caching, an unknown id, a region absent from the
	 * configuration, or a key not present, so callers cannot tell these cases apart.
	 */
	public Element loadFromCache(int cache_id, Object key) {
		if (!cacheEnabled) return null;

		switch (cache_id) {
		case 1:
			if (supportCache != null) {
				return supportCache.get(key);
			}
			break;
		case 2:
			if (requirementCache != null) {
				return requirementCache.get(key);
			}
			break;
		case 3:
			if (transferCache != null) {
				return transferCache.get(key);
			}
			break;
		case 4:
			if (subreqCache != null) {
				return subreqCache.get(key);
			}
			break;
		default:
			break;
		}
		return null;
	}

	public void saveToCache(int cache_id, Element elem) {
		if (!cacheEnabled) return;

		switch (cache_id) {
		case 1:
			if (supportCache != null) {
				supportCache.put(elem);
			}
			break;
		case 2:
			if (requirementCache != null) {
				requirementCache.put(elem);
			}
			break;
		case 3:
			if (transferCache != null) {
				transferCache.put(elem);
			}
			break;
		case 4:
			if (subreqCache != null) {
				subreqCache.put(elem);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * @param cacheManager The cacheManager to set.
	 */
	public void setCacheManager(CacheManager cacheManager) {
		this.cacheManager = cacheManager;
	}

	/**
	 * @return Returns the cacheEnabled.
	 */
	public boolean isCacheEnabled() {
		return cacheEnabled;
	}

	/**
	 * @param cacheEnabled The cacheEnabled to set.
	 */
	public void setCacheEnabled(boolean cacheEnabled) {
		// Turning caching on after an init that ran disabled leaves all regions null, so loads
		// still return null and saves are still dropped.
		this.cacheEnabled = cacheEnabled;
	}

}

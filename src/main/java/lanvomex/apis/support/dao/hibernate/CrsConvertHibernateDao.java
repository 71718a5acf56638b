package lanvomex.apis.support.dao.hibernate;

import java.util.List;

import net.sf.ehcache.Element;

import org.hibernate.Query;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.support.CrsConvert;
import lanvomex.apis.support.InstitutionKey;
import lanvomex.apis.support.dao.SupportDao;

public class CrsConvertHibernateDao extends SimpleHibernateDao implements SupportDao {
	
	// Identifier of the cache used by the CrsConvertHibernateDao. This should always be
	// used in order to set and retrieve from the cache but there is no enforcement mechanism so
	// consider this as a best practice
	private final int CACHE_ID = 1;

	/**
	 * Returns CrsConvert rows for one institution in userSeqNo order. A cached, unexpired list is
	 * returned as is, and only when force is false.
	 */
	public List<CrsConvert> findByInstitution(String instidq, String instid, String instcd, boolean force) {
		String hql="from CrsConvert crsConvert " + 
		" where crsConvert.instidq=? and crsConvert.instid=? and crsConvert.instcd=? " +
		" order by crsConvert.instidq, crsConvert.instid, crsConvert.instcd, crsConvert.userSeqNo";
		
		// The "CVT" prefix keeps these keys apart from the other support tables that also store
		// into cache 1.
		String key = this.createSupportTableKey("CVT", instidq, instid, instcd);

		
		// Try to get it from cache, load from database if necessary
		Element elem = this.loadFromCache(CACHE_ID, key);
		if (!force && elem != null && !elem.isExpired()) {
			if(logger.isDebugEnabled()) {
				logger.debug("Support Table (crsconvert) cache hit found for " + instidq + ", " + instid + ", " + instcd);
			}
			return (List<CrsConvert>)elem.getObjectValue();
		} else {
			Query query = createSupportTableQuery(hql, instidq, instid, instcd);	
			List<CrsConvert> list = query.list();
			// Every database load, forced or not, overwrites the cached entry, so a forced call
			// also refreshes later non-forced reads.
			this.saveToCache(CACHE_ID, new Element(key, list));
			return list;
		}
	}

	/**
	 * This form always bypasses the cache.
	 */
	public List findByInstitution(String instidq, String instid, String instcd) {
		return findByInstitution(instidq, instid, instcd, true);
	}
	
	public List<CrsConvert> findByInstitution(InstitutionKey instKey, boolean force) {	
		return findByInstitution(instKey.getInstidq(), instKey.getInstid(), instKey.getInstcd(), force);
	}

}

package lanvomex.apis.support.dao.hibernate;

import java.util.List;

import net.sf.ehcache.Element;

import org.hibernate.Query;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.support.InstitutionKey;
import lanvomex.apis.support.Repeat;
import lanvomex.apis.support.dao.SupportDao;

public class RepeatHibernateDao extends SimpleHibernateDao implements SupportDao {
	
	// Identifier of the cache used by the RepeatHibernateDao. This should always be
	// used in order to set and retrieve from the cache but there is no enforcement mechanism so
	// consider this as a best practice
	private final int CACHE_ID = 1;

	/**
	 * Returns Repeat rows for one institution in userSeqNo order. A cached, unexpired list is
	 * returned as is, and only when force is false.
	 */
	public List<Repeat> findByInstitution(String instidq, String instid, String instcd, boolean force) {
		String hql="from Repeat repeat " + 
		" where repeat.instidq=? and repeat.instid=? and repeat.instcd=? " +
		" order by repeat.instidq, repeat.instid, repeat.instcd, repeat.userSeqNo";
		
		// The "RPT" prefix keeps these keys apart from the other support tables sharing cache 1.
		String key = this.createSupportTableKey("RPT", instidq, instid, instcd);
		
		// Try to get it from cache, load from database if necessary
		Element elem = this.loadFromCache(CACHE_ID, key);
		if (!force && elem != null && !elem.isExpired()) {
			if(logger.isDebugEnabled()) {
				logger.debug("Support Table (repeat) cache hit found for " + instidq + ", " + instid + ", " + instcd);
			}
			return (List<Repeat>)elem.getObjectValue();
		} else {
			Query query = createSupportTableQuery(hql, instidq, instid, instcd);	
			List<Repeat> list = query.list();
			// Every load, forced or not, replaces the cached entry, so later non-forced calls see
			// it.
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

	public List<Repeat> findByInstitution(InstitutionKey instKey, boolean force) {	
		return findByInstitution(instKey.getInstidq(), instKey.getInstid(), instKey.getInstcd(), force);
	}	
	
}

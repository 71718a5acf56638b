package lanvomex.apis.support.dao.hibernate;

import java.util.List;

import net.sf.ehcache.Element;

import org.hibernate.Query;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.support.Gmaster;
import lanvomex.apis.support.InstitutionKey;
import lanvomex.apis.support.dao.SupportDao;

public class GmasterHibernateDao extends SimpleHibernateDao implements
		SupportDao {
	
	// Identifier of the cache used by the GmasterHibernateDao. This should always be
	// used in order to set and retrieve from the cache but there is no enforcement mechanism so
	// consider this as a best practice
	private final int CACHE_ID = 1;


	/**
	 * Returns Gmaster rows for one institution in userSeqNo order. A cached, unexpired list is
	 * returned as is, and only when force is false.
	 */
	public List<Gmaster> findByInstitution(String instidq, String instid,
			String instcd, boolean force) {
		String hql="from Gmaster gmaster " +
		" where gmaster.instidq=? and gmaster.instid=? and gmaster.instcd=? " +
		" order by gmaster.instidq, gmaster.instid, gmaster.instcd, gmaster.userSeqNo";
		// The "GMA" prefix keeps these keys distinct from the other support tables that also store
		// into cache 1.
		String key = this.createSupportTableKey("GMA", instidq, instid, instcd);
		
		// Try to get it from cache, load from database if necessary
		Element elem = this.loadFromCache(CACHE_ID, key);
		if (!force && elem != null && !elem.isExpired()) {	
			if(logger.isDebugEnabled()) {
				logger.debug("Support Table (gmaster) cache hit found for " + instidq + ", " + instid + ", " + instcd);
			}
			return (List<Gmaster>)elem.getObjectValue();
		} else {
			if(logger.isDebugEnabled()) {
				logger.debug("Gmaster list not found in cache (or cache disabled), loading from database for key " + instidq + ", " + instid + ", " + instcd);
			}
			Query query = createSupportTableQuery(hql, instidq, instid, instcd);	
			List<Gmaster> list = query.list();
			// Stored after every load, including forced ones, so the next non-forced call gets
			// this list.
			this.saveToCache(CACHE_ID, new Element(key, list));
			return list;
		}
	}

	/**
	 * This form always bypasses the cache and reloads from the database.
	 */
	public List findByInstitution(String instidq, String instid, String instcd) {
		return findByInstitution(instidq, instid, instcd, true);
	}
	
	public List<Gmaster> findByInstitution(InstitutionKey instKey, boolean force) {	
		return findByInstitution(instKey.getInstidq(), instKey.getInstid(), instKey.getInstcd(), force);
	}
}

package lanvomex.apis.support.dao.hibernate;

import java.util.List;

import net.sf.ehcache.Element;

import org.apache.log4j.Logger;
import org.hibernate.Query;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.support.InstitutionKey;
import lanvomex.apis.support.StringTable;
import lanvomex.apis.support.dao.SupportDao;

public class StringTableHibernateDao extends SimpleHibernateDao implements SupportDao {
	
	// Identifier of the cache used by the StringTableHibernateDao. This should always be
	// used in order to set and retrieve from the cache but there is no enforcement mechanism so
	// consider this as a best practice
	private final int CACHE_ID = 1;
	/**
	 * This static logger hides the inherited one, so messages here are logged under this class's
	 * name.
	 */
	private static final Logger logger = Logger.getLogger(StringTableHibernateDao.class);

	/**
	 * Returns StringTable rows for one institution in userSeqNo order. A cached, unexpired list is
	 * returned as is, and only when force is false.
	 */
	public List<StringTable> findByInstitution(String instidq, String instid, String instcd, boolean force) {
		String hql = "from StringTable st where st.instidq=? and st.instid=? and st.instcd=? order by st.instidq, st.instid, st.instcd, st.userSeqNo";
		// The "STR" prefix keeps these keys apart from the other support tables that also use
		// cache 1.
		String key = this.createSupportTableKey("STR", instidq, instid, instcd);
		
		// Try to get it from cache, load from database if necessary
		Element elem = this.loadFromCache(CACHE_ID, key);
		if (!force && elem != null && !elem.isExpired()) {	
			if(logger.isDebugEnabled()) {
				logger.debug("Support Table (string) cache hit found for " + instidq + ", " + instid + ", " + instcd);
			}
			return (List<StringTable>)elem.getObjectValue();
		} else {
			if(logger.isDebugEnabled()) {
				logger.debug("String Table not found in cache (or cache disabled), loading from database for key " + instidq + ", " + instid + ", " + instcd);
			}
			Query query = createSupportTableQuery(hql, instidq, instid, instcd);	
			List<StringTable> list = query.list();
			// Stored after every load, including forced ones, so a forced call also refreshes the
			// cache for later non-forced reads.
			this.saveToCache(CACHE_ID, new Element(key, list));
			return list;
		}
	}


	/**
	 * This form always forces a database load.
	 */
	public List findByInstitution(String instidq, String instid, String instcd) {
		return findByInstitution(instidq, instid, instcd, true);
	}
	
	public List<StringTable> findByInstitution(InstitutionKey instKey, boolean force) {	
		return findByInstitution(instKey.getInstidq(), instKey.getInstid(), instKey.getInstcd(), force);
	}
	
}

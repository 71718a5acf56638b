/*
 * Loads TcaMaster records and their TcaRule sets through Hibernate HQL, and keeps results in one
 * cache region so that repeated lookups for the same composite key can skip the database. Rule
 * sets are cached under keys with the prefix "RUL", and whole masters found by year/term under
 * "TCM"; createKey builds both from the seven key values. Every convenience overload delegates
 * with forceRefresh set to true. Only callers that pass false, and the year/term lookup's own call
 * into initializeTcaMaster, can be served from the cache. The loadTcaMaster methods bypass the
 * cache and fetch a master's segments, rules, sources and targets in one query.
 */
package lanvomex.apis.transfer.dao.hibernate;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.sf.ehcache.Element;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Hibernate;
import org.hibernate.Query;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.transfer.TcaMaster;
import lanvomex.apis.transfer.TcaMasterPK;
import lanvomex.apis.transfer.TcaRule;
import lanvomex.apis.transfer.dao.TcaMasterDao;

/**
 * Hibernate implementation for TcaMaster management
 * 
 */
public class TcaMasterHibernateDao extends SimpleHibernateDao implements TcaMasterDao {
    /**
     * Cache region number handed to loadFromCache and saveToCache. Rule sets and masters share
     * this region and are kept apart only by the key prefix, so a new prefix must not collide with
     * "RUL" or "TCM".
     */
    private final int CACHE_ID = 3;
    
    /**
     * Rules HQL Statement --- compare rule to master.
     */
    private final String rules_hql = "from TcaRule rule where " +
    		          "rule.tcaMaster.comp_id.instidq=? and rule.tcaMaster.comp_id.instid=? and rule.tcaMaster.comp_id.instcd=? " +
    		          "and rule.tcaMaster.comp_id.sourceId=? and rule.tcaMaster.comp_id.sourceCd=? " +
    		          "and rule.tcaMaster.comp_id.dpmask=? and rule.tcaMaster.comp_id.fyt=?" +
    		          "order by rule.tseg, rule.userSeqNo";
    
    /**
     * Builds a "RUL" key from the master's comp_id, then either reuses the cached rule set or
     * queries the rules and caches them. In both cases the set is attached to the passed master,
     * which is changed in place and returned. tcaMaster and its comp_id must be non-null, since
     * every key part is read from them.
     */
    @Override
    public TcaMaster initializeTcaMaster(TcaMaster tcaMaster, boolean forceRefresh) {
        // Search the cache.  If the rule list isn't in the cache, then we will query
        // the database and load the cache.
        
        String key = createKey("RUL", tcaMaster.getComp_id().getInstidq(),
                tcaMaster.getComp_id().getInstid(), tcaMaster.getComp_id().getInstcd(),
                tcaMaster.getComp_id().getSourceId(), tcaMaster.getComp_id().getSourceCd(),
                tcaMaster.getComp_id().getDpmask(), tcaMaster.getComp_id().getFyt());
        
        Element elem = loadFromCache(CACHE_ID, key);
        // forceRefresh ignores even a live entry, so the database is queried and the entry is
        // overwritten.
        if (! forceRefresh && (elem != null) && (! elem.isExpired())) {
            // The cache has an entry for this master.
            if (logger.isDebugEnabled()) {
                logger.debug("TcaMaster Rules cache hit found for key: " + tcaMaster.getComp_id().toString());
            }
            Set<TcaRule> rulesSet = (Set<TcaRule>)elem.getObjectValue();
            // An empty set is a normal cached value, because the miss path caches the result even
            // when the query found no rules. The warning does not stop the set from being used.
            if ((rulesSet == null) || (rulesSet.isEmpty())) {
                logger.warn("TcaRules found in cache-- but was null or empty");
            }
            tcaMaster.setTcaRules((Set<TcaRule>)elem.getObjectValue());
            
            return tcaMaster;
        }
        else {
            // Nothing usable in the cache.
            if (logger.isDebugEnabled()) {
                logger.debug("TcaMaster Rules not found (or cache disabled) for key: " + tcaMaster.getComp_id().toString());
            }
            
            // rules_hql takes the seven key values as positional parameters 0 to 6 in comp_id
            // order and sorts by tseg, then userSeqNo. Changing the field order in the query
            // requires renumbering these calls.
            Query query = getCurrentSession().createQuery(rules_hql);
            query.setParameter(0, tcaMaster.getComp_id().getInstidq());
            query.setParameter(1, tcaMaster.getComp_id().getInstid());
            query.setParameter(2, tcaMaster.getComp_id().getInstcd());
            query.setParameter(3, tcaMaster.getComp_id().getSourceId());
            query.setParameter(4, tcaMaster.getComp_id().getSourceCd());
            query.setParameter(5, tcaMaster.getComp_id().getDpmask());
            query.setParameter(6, tcaMaster.getComp_id().getFyt());
            
            List<TcaRule> rulesList = (List<TcaRule>)query.list();
            if ((rulesList == null) || (rulesList.isEmpty())) {
                logger.warn("No tcaRules found for TcaMaster: " + tcaMaster.toString());
            }
            // Each rule is evicted before caching, so the cached instances are detached and this
            // session does not track changes made to them after the call.
            for (TcaRule rule : rulesList) {
                getCurrentSession().evict(rule);
            }
            
            // Repackage the list as a LinkedHashSet.
            Set<TcaRule> rules = new LinkedHashSet<TcaRule>();
            // The LinkedHashSet keeps the tseg and userSeqNo order from the query. Rules that are
            // equal under TcaRule's equals and hashCode collapse into one entry.
            rules.addAll(rulesList);
            tcaMaster.setTcaRules(rules);
            
            // Load cache, and return.
            saveToCache(CACHE_ID, new Element(key, rules));
            return tcaMaster;
        }
    }
    
    /**
     * Bypasses the cache. session.load yields the master for the key, and Hibernate.initialize
     * forces its rule collection to be read while the session is open. If no row exists and the
     * master is not already in the session, Hibernate raises an exception when the master is first
     * accessed, here at getTcaRules.
     */
    @Override
    public TcaMaster initializeTcaMaster(TcaMasterPK tcaMasterPk) {
        // Explicit load---from database.
        TcaMaster tcaMaster = (TcaMaster)getCurrentSession().load(TcaMaster.class, tcaMasterPk);
        
        Hibernate.initialize(tcaMaster.getTcaRules());
        
        return tcaMaster;    
    }
    
    /**
     * Returns every master that matches the six key values, newest fyt first, so "20152" comes
     * before "20141". The masters themselves are not looked up in the cache. With initialize, each
     * master receives its rules through initializeTcaMaster, which reads or refreshes the "RUL"
     * entry according to forceRefresh.
     */
    @SuppressWarnings("unchecked") 
    @Override
    public List findTcaMaster(String instidq, String instid, String instcd, 
    		String sourceId, String sourceCd, String dpmask, boolean initialize,
    		boolean forceRefresh) {
    	// Find the master records for this catalog identifier, then initialize
    	// their rules if requested by the caller.
    	
    	String hql = "from TcaMaster t where t.comp_id.instidq=? and t.comp_id.instid=? and " +
    			"t.comp_id.instcd=? and t.comp_id.sourceId=? and " +
    			"t.comp_id.sourceCd=? and t.comp_id.dpmask=? order by t.comp_id.fyt desc";
    	
    	List list = find(hql, new Object[] {instidq, instid, instcd, sourceId, sourceCd, dpmask});
    	
    	if (initialize) {
    		for (Object o: list) {
    			TcaMaster m = (TcaMaster) o;
    			
    			// The assignment only rebinds the local variable. The list element is still
    			// updated, because initializeTcaMaster changes and returns the same object.
    			m = initializeTcaMaster(m, forceRefresh);
    		}
    	}
    	
    	return list;
    }
    
    /**
     * Narrower lookup that ignores sourceCd and dpmask, so masters for several codes and masks
     * come back together, sorted by fyt descending. Rules are not initialized and no cache is
     * used.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<TcaMaster> findTcaMaster(String instidq, String instid, String instcd, 
    		String sourceId) {
    	// Find the master records for this catalog identifier.
    	
    	String hql = "from TcaMaster t where t.comp_id.instidq=? and t.comp_id.instid=? and " +
    			"t.comp_id.instcd=? and t.comp_id.sourceId=? order by t.comp_id.fyt desc";
    	
    	return find(hql, new Object[] {instidq, instid, instcd, sourceId});
    }
    
    /**
     * Finds the master whose fyt to lyt span covers yearTerm, then serves it from the "TCM" cache
     * or loads it by primary key. Example: yearTerm "20142" matches a row with fyt "20131" and lyt
     * "20159", since "20131" <= "20142" <= "20159" holds as strings. The key then ends in
     * "|20131", not in yearTerm. Returns null when no row covers yearTerm.
     */
    @SuppressWarnings("unchecked") 
    @Override
    public TcaMaster findTcaMaster(String instidq, String instid, String instcd, 
    		String sourceId, String sourceCd, String dpmask, String yearTerm, 
    		boolean initialize, boolean forceRefresh) {
        
        // Only fyt is selected, because it is the one key part the caller does not supply.
        // yearTerm is bound twice, once for each end of the range.
        String hql = "select comp_id.fyt from TcaMaster t where t.comp_id.instidq=? and t.comp_id.instid=? and t.comp_id.instcd" +
                "=? and t.comp_id.sourceId=? and t.comp_id.sourceCd=? and t.comp_id.dpmask=? and t.comp_id.fyt <= ? and ? <= t.lyt";
        // yearTerm fills the fyt slot only until the found fyt replaces it below; the key is not
        // used before then.
        TcaMasterPK tcaMasterPK = new TcaMasterPK(instidq, instid, instcd, sourceId, sourceCd, 
                            dpmask, yearTerm);
        List<Object> list = find(hql, new Object[] { instidq, instid, instcd, sourceId, sourceCd, 
                                    dpmask, yearTerm, yearTerm });
        
        if (list.size() > 0) {
            // If several rows cover yearTerm, the first row returned is used, and the query sets
            // no order.
            String fyt = (String) list.get(0);
            
            // Cached?
            TcaMaster tcaMaster = null;
            tcaMasterPK.setFyt(fyt);
            String key = createKey("TCM", instidq, instid, instcd, sourceId, sourceCd, dpmask, fyt);
            
            Element elem = loadFromCache(CACHE_ID, key);
            // A hit returns the cached object. If initialize is asked and the call that filled the
            // entry left its rules unloaded, they are initialized through initializeTcaMaster.
            if (! forceRefresh && (elem != null) && (! elem.isExpired())) {
                // The cache has an entry for this master.
                if (logger.isDebugEnabled()) {
                    logger.debug("TcaMaster cache hit found for " + tcaMasterPK.toString());
                }
                tcaMaster = (TcaMaster)elem.getObjectValue();
                if (initialize && ! Hibernate.isInitialized(tcaMaster.getTcaRules())) {
                    initializeTcaMaster(tcaMaster, false);
                }
                return tcaMaster;
            }
            else {
                
                if (logger.isDebugEnabled()) {
                    logger.debug("TcaMaster not found in cache (or cache disabled), loading from database for key " + tcaMasterPK.toString());
                }
                // On failure the catch logs the exception and leaves tcaMaster null.
                try {
                    // Explicit load---from database.
                    tcaMaster = (TcaMaster)getCurrentSession().load(TcaMaster.class, tcaMasterPK);
                }
                catch (Exception e) {
                    logger.error("TcaMaster not found", e);
                }
                
                // Without initialize, the master is evicted before caching, so the cached instance
                // is detached. With initialize it stays in the session, so its lazy rule
                // collection can still be loaded after it is cached.
                if (! initialize) {
                    // Evict to prevent automatic cache hit on reload.
                    getCurrentSession().evict(tcaMaster);
                }
                
                // Place into cache.
                saveToCache(CACHE_ID, new Element(key, tcaMaster));
                
                // Rules are loaded after saveToCache, on the same reference that was handed to the
                // cache.
                if (initialize) {				
                    Hibernate.initialize(tcaMaster.getTcaRules());
                }
                
                return tcaMaster;
            }                
        }
        
        // Reached when no master's range covers yearTerm.
        return null;    
    }
    
    /**
     * Create cache key for retrieval / storage
     * @param prefix Key prefix.
     * @param instidq Institution qualifier.
     * @param instid Institutional id.
     * @param instcd Insitutional code.
     * @param sourceId Source catalog identifier.
     * @param sourceCd Source catalog code.
     * @param dpmask Degree program mask.
     * @param fyt First year/term.
     * @return The prefix followed by the trimmed key values, parted by "|".
     */
    private String createKey(String prefix, String instidq, String instid, String instcd, 
            String sourceId, String sourceCd, String dpmask, String fyt) {
        // Null becomes "" and surrounding blanks are dropped, so " A " and "A" give the same key.
        // A "|" parts the values, so prefix "RUL" with values A, B, C, D, E, F, 20141 gives
        // "RULA|B|C|D|E|F|20141".
        return prefix + StringUtils.trimToEmpty(instidq) + "|" + StringUtils.trimToEmpty(instid) + "|" +
            StringUtils.trimToEmpty(instcd) + "|" + StringUtils.trimToEmpty(sourceId) + "|" +
            StringUtils.trimToEmpty(sourceCd) + "|" + StringUtils.trimToEmpty(dpmask) + "|" +
            StringUtils.trimToEmpty(fyt);
    }
    
    /**
     * Always passes forceRefresh true, so this overload queries the rules and overwrites the cache
     * entry on every call.
     */
    @Override
    public TcaMaster initializeTcaMaster(TcaMaster tcaMaster) {
        return initializeTcaMaster(tcaMaster, true);
    }
    
    /**
     * Passes forceRefresh true, so any rule initialization goes to the database and rewrites the
     * "RUL" entries.
     */
    @Override
    public List findTcaMaster(String instidq, String instid, String instcd, 
    		String sourceId, String sourceCd, String dpmask, boolean initialize) {
    	return findTcaMaster(instidq, instid, instcd, sourceId, sourceCd, dpmask, 
    		initialize, true);
    }
    
    /**
     * Passes forceRefresh true, so the master is loaded by primary key on each call and the "TCM"
     * entry is overwritten.
     */
    @Override
    public TcaMaster findTcaMaster(String instidq, String instid, String instcd, 
    		String sourceId, String sourceCd, String dpmask, String yearTerm, 
    		boolean initialize) {
    	return findTcaMaster(instidq, instid, instcd, sourceId, 
                 sourceCd, dpmask, yearTerm, initialize, true);
        
    }
    
    /**
     * Reads one master by its exact seven-value key, fetch-joining segments, rules and each rule's
     * sources and targets in a single query, and never touches the cache. Fetch joins return the
     * master once per joined row, so the list can hold the same master several times; only the
     * first element is returned.
     */
    @Override
    public TcaMaster loadTcaMaster(String instidq, String instid, String instcd, 
                    String sourceId, String sourceCd, String dpmask, String fyt){
        String hql = "from TcaMaster t left join fetch t.tcaSegments left join fetch t.tcaRules r "
                +" left join fetch r.tcaSources  left join fetch r.tcaTargets where "
                + "t.comp_id.instidq=? and t.comp_id.instid=? and "
                + "t.comp_id.instcd=? and t.comp_id.sourceId=? and "
                + "t.comp_id.sourceCd=? and t.comp_id.dpmask=? and t.comp_id.fyt=?   order by t.comp_id.fyt desc ";
            
            List<TcaMaster> list = find(hql, new Object[]{ instidq, instid, instcd, sourceId, sourceCd, dpmask, fyt });
            if (list.size() > 0) {
                return list.get(0);
            }
            
            // No master has this exact key.
            return null;
    }
    
    /**
     * Only the reference's comp_id is read, so any other state on it is ignored. The result is
     * that of the seven-value lookup and may be null.
     */
    @Override
    public TcaMaster loadTcaMaster(TcaMaster tcaMaster){
       return loadTcaMaster(tcaMaster.getComp_id().getInstidq(), tcaMaster.getComp_id().getInstid(), 
               tcaMaster.getComp_id().getInstcd(), tcaMaster.getComp_id().getSourceId(), tcaMaster.getComp_id().getSourceCd(),
               tcaMaster.getComp_id().getDpmask(), tcaMaster.getComp_id().getFyt());
    }
}

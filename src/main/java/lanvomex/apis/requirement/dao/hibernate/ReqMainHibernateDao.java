/*
 * Loads requirements (ReqMain) and their subrequirements through Hibernate, keeping detached
 * copies in two cache regions reached through loadFromCache and saveToCache. Key fields are
 * right-padded to fixed widths (2, 8, 3, 9, 6) before querying, and cache keys join the five key
 * fields. Most loads set the session's default read-only flag to true, initialize the needed lazy
 * collections, evict and clear, cache the result, then set the flag back to false. The
 * one-argument overloads pass forceRefresh true, which skips the cache read but still writes the
 * fresh result.
 */
package lanvomex.apis.requirement.dao.hibernate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.sf.ehcache.Element;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.springframework.util.CollectionUtils;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.requirement.ReqMain;
import lanvomex.apis.requirement.ReqMainPK;
import lanvomex.apis.requirement.SubReq;
import lanvomex.apis.requirement.SubReqAr;
import lanvomex.apis.requirement.dao.ReqMainDao;

public class ReqMainHibernateDao extends SimpleHibernateDao implements ReqMainDao {
	
	/**
	 * Cache region of whole ReqMain objects, read and written only by findByYearTerm.
	 */
	private final int CACHE_ID = 2;
	/**
	 * Cache region of each requirement's SubReq set; loadRequirementSubreqs and initializeReqMain
	 * share it, so an entry written by either serves the other.
	 */
	private final int SUBREQ_CACHE_ID = 4;

	public List<SubReq> loadRequirementSubreqs(ReqMain reqMain, boolean forceRefresh) {
		// The key is built from the composite id exactly as held, without the padding applied to
		// the query parameters below.
		String key = createKey(reqMain.getComp_id().getInstidq(),reqMain.getComp_id().getInstid(), reqMain.getComp_id().getInstcd(), reqMain.getComp_id().getRname(), reqMain.getComp_id().getRqfyt());
		Element elem = loadFromCache(SUBREQ_CACHE_ID, key);
		//If an element with the key exists in the cache, and that element is not expired
		if ( !forceRefresh && ( elem != null ) && !elem.isExpired() ) {
				if(logger.isDebugEnabled()) {
					logger.debug("Subrequirement cache hit found for "+reqMain.getComp_id().toString());
				}			
				// cache 4 holds a set, the form that initializeReqMain also keeps there
				return new ArrayList<SubReq>((Set<SubReq>) elem.getObjectValue());
		} else {
			if(logger.isDebugEnabled()) {
				logger.debug("Subrequirements not found (or cache disabled) for key: "+reqMain.getComp_id().toString());
			}
			String hql="from SubReq where instidq=? and instid=? and instcd=? and rname=? and rqfyt=? order by userSeqNo asc";
			Query query =getCurrentSession().createQuery(hql);
			// rightPad adds trailing spaces up to the width but never truncates: "A" becomes "A ",
			// while a three-character value stays three characters.
			query.setParameter(0,StringUtils.rightPad(reqMain.getComp_id().getInstidq(),2));
			query.setParameter(1,StringUtils.rightPad(reqMain.getComp_id().getInstid(),8));
			query.setParameter(2,StringUtils.rightPad(reqMain.getComp_id().getInstcd(),3));
			query.setParameter(3,StringUtils.rightPad(reqMain.getComp_id().getRname(),9));
			query.setParameter(4,StringUtils.rightPad(reqMain.getComp_id().getRqfyt(),6));
			query.setReadOnly(true);
			List<SubReq> list = query.list();
			//detach the loaded objects and copy them into a non-persistent list, cached as a set
			getCurrentSession().evict(list);
			getCurrentSession().clear();
			List<SubReq> nonpers=new ArrayList<SubReq>(list);
			// A LinkedHashSet keeps the userSeqNo order of the query and drops entries that are
			// equal by equals.
			saveToCache(SUBREQ_CACHE_ID, new Element(key, new LinkedHashSet<SubReq>(nonpers)));
			getCurrentSession().setDefaultReadOnly(false);
			return nonpers;
		}
	}

	/**
	 * Initialize the SubReq objects of reqMain and load them into the cache,
	 * or take them from the cache unless forceRefresh is true.
	 */
	public ReqMain initializeReqMain(ReqMain reqMain, boolean forceRefresh) {
		String key = createKey(reqMain.getComp_id().getInstidq(),reqMain.getComp_id().getInstid(), reqMain.getComp_id().getInstcd(), reqMain.getComp_id().getRname(), reqMain.getComp_id().getRqfyt());
		Element elem = loadFromCache(SUBREQ_CACHE_ID, key);
		//If an element with the key exists in the cache, and that element is not expired
		if ( !forceRefresh && ( elem != null ) && !elem.isExpired()) {
			reqMain.setSubReqs((Set<SubReq>) elem.getObjectValue());
			if(logger.isDebugEnabled()) {
				logger.debug("Subrequirement cache hit found for "+reqMain.getComp_id().toString());
			}			
			return reqMain;
		} else {
			if(logger.isDebugEnabled()) {
				logger.debug("Subrequirements not found (or cache disabled) for key: "+reqMain.getComp_id().toString());
			}			
			// Entities loaded from here on come back read-only until the flag is reset after
			// caching.
			getCurrentSession().setDefaultReadOnly(true);
			// refresh rereads reqMain from the database, giving it a fresh lazy set whatever it held
			getCurrentSession().refresh(reqMain);
			// The set is loaded now because once reqMain is evicted Hibernate can no longer fill
			// an uninitialized collection.
			Hibernate.initialize(reqMain.getSubReqs());
			Set<SubReq> set = reqMain.getSubReqs();
			//detach reqMain and its subrequirement set before caching the set
			getCurrentSession().evict(reqMain);
			getCurrentSession().evict(set);
			getCurrentSession().clear();
			saveToCache(SUBREQ_CACHE_ID, new Element(key, set));
			getCurrentSession().setDefaultReadOnly(false);
			return reqMain;
		}
	}
	
	
	/**
	 * Loads subrequirements, texts and xys together and neither reads nor writes either cache
	 * region.
	 */
	public ReqMain initializeFullReqMainSkipCache(ReqMain reqMain) {
		getCurrentSession().setDefaultReadOnly(true);
		getCurrentSession().refresh(reqMain);
	    Hibernate.initialize(reqMain.getSubReqs());
	    Hibernate.initialize(reqMain.getReqTexts());
	    Hibernate.initialize(reqMain.getReqXys());
	    getCurrentSession().evict(reqMain);
	    getCurrentSession().clear();
	    getCurrentSession().setDefaultReadOnly(false);	    
	    return reqMain;
	}
	
	
/**
 * Load requirements and their texts
 */
	public List<ReqMain> findByYearTerm(ReqMainPK reqMainPK, boolean forceRefresh) {
		// Returns one ReqMain per stored version whose range, from rqfyt through lyt, contains the
		// requested term; comparisons are on the padded strings, so a request for "201101" matches
		// a row with rqfyt "200801" and lyt "201299".
		getCurrentSession().setDefaultReadOnly(true);
		//find the rqfyt values whose range (rqfyt to lyt) contains the requested year term,
		//then load each requirement, checking the cache first
		String hql="select comp_id.rqfyt from ReqMain reqMain where reqMain.comp_id.instidq=? and reqMain.comp_id.instid=? and reqMain.comp_id.instcd=? and reqMain.comp_id.rname=? and reqMain.comp_id.rqfyt<=? and reqMain.lyt>=?";
		// formatPK pads the caller's own PK object in place, so the caller sees the padded values
		// afterwards.
		reqMainPK=formatPK(reqMainPK);	
		Query query=getCurrentSession().createQuery(hql);
		query.setParameter(0, reqMainPK.getInstidq());
		query.setParameter(1, reqMainPK.getInstid());
		query.setParameter(2, reqMainPK.getInstcd());
		query.setParameter(3, reqMainPK.getRname());
		query.setParameter(4, reqMainPK.getRqfyt());
		query.setParameter(5, reqMainPK.getRqfyt());
		query.setReadOnly(true);
		List<String> list=query.list();
		List<ReqMain> returnlist = new ArrayList<ReqMain>();
		for(String rqfyt:list){
			// Each rqfyt is padded again so the PK and cache key take the same six-character form
			// that formatPK produces.
			ReqMainPK targetReqPK= new ReqMainPK(reqMainPK.getInstidq(), reqMainPK.getInstid(), reqMainPK.getInstcd(), reqMainPK.getRname(), StringUtils.rightPad(rqfyt, 6));
			ReqMain reqMain = null;
			String key = createKey(
					targetReqPK.getInstidq(),
					targetReqPK.getInstid(),
					targetReqPK.getInstcd(),
					targetReqPK.getRname(),
					targetReqPK.getRqfyt());
					Element elem = loadFromCache(CACHE_ID, key);
				//If an element with the key exists in the cache, and that element is not expired
				if ( !forceRefresh && ( elem != null ) && !elem.isExpired()) {
						if(logger.isDebugEnabled()) {
							logger.debug("Requirement cache hit found for "+targetReqPK.toString());
						}
						// The cached instance itself is returned, so every caller that hits the
						// cache gets the same object.
						returnlist.add((ReqMain) elem.getObjectValue());
						//go on with the other rqfyt, as a cache miss does
						continue;
				} else {
					if(logger.isDebugEnabled()) {
						logger.debug("Requirement not found in cache (or cache disabled), loading from database for key "+targetReqPK.toString());
					}
					try{
						// load can hand back a proxy; the initialize calls below then read the row
						// and the texts and xys collections.
						reqMain = (ReqMain) getCurrentSession().load(ReqMain.class,targetReqPK);
					}catch(Exception e){
						logger.error("Requirement not found",e);
					}
					if(reqMain!=null){
						logger.debug("Requirement found for key: "+targetReqPK.toString());
					}else{
						logger.warn( "Requirement not found matching key: "+targetReqPK.toString());
					}	
					//Don't initialize subrequirements
					Hibernate.initialize(reqMain.getReqTexts());
					Hibernate.initialize(reqMain.getReqXys());
					// Evicting and clearing leaves the cached ReqMain detached; clear also
					// detaches everything else the session holds.
					getCurrentSession().evict(reqMain);
					getCurrentSession().clear();
	
					saveToCache(CACHE_ID, new Element(key, reqMain));
					returnlist.add(reqMain);
				}
		}
		
		// An empty list means no stored row had a range covering the requested term.
		if(returnlist.size()==0){
			logger.warn( "No requirement found (no rqfyt found actually) matching key: "+reqMainPK.toString());
		}			
		getCurrentSession().setDefaultReadOnly(false);
		return returnlist;
	}


	/**
	 * Plain concatenation with no separator, e.g. "UG"+"12345678"+"ABC"+"MAJOR    "+"201001" gives
	 * "UG12345678ABCMAJOR    201001".
	 */
	private String createKey(String instidq, String instid, String instcd, String rname, String fyt) {
		return instidq+instid+instcd+rname+fyt;
	}
	
	/**
	 * Returns the SubReqAr list of whichever SubReq the first matching ReqMain's set yields first,
	 * or an empty list when nothing matches or that set is empty; nothing here uses the cache or
	 * evicts.
	 */
	public List<SubReqAr> getCourseListByRequirement(ReqMainPK reqMainPK) {
		reqMainPK=formatPK(reqMainPK);		
		String hql="from ReqMain reqMain where reqMain.comp_id.instidq=? and reqMain.comp_id.instid=? and reqMain.comp_id.instcd=? and reqMain.comp_id.rname=? and reqMain.comp_id.rqfyt<=? and reqMain.lyt>=?";
		Query query=getCurrentSession().createQuery(hql);
		query.setParameter(0, reqMainPK.getInstidq());
		query.setParameter(1, reqMainPK.getInstid());
		query.setParameter(2, reqMainPK.getInstcd());
		query.setParameter(3, reqMainPK.getRname());
		query.setParameter(4, reqMainPK.getRqfyt());
		query.setParameter(5, reqMainPK.getRqfyt());
		query.setReadOnly(true);
		List<ReqMain> list=query.list();
		if(CollectionUtils.isEmpty(list)){
			return new ArrayList<SubReqAr>();
		}else{
			Set<SubReq> subreqSet = list.get(0).getSubReqs();
			Iterator<SubReq> iter =subreqSet.iterator();
			if(iter.hasNext()){
				SubReq sub= iter.next();
				return sub.getSubReqArsAsList();
			}else{
				return new ArrayList<SubReqAr>();
			}
		}	
	}

	public List<ReqMain> findByYearTerm(ReqMain reqMain, boolean forceRefresh) {
		return findByYearTerm(reqMain.getComp_id(), forceRefresh);
	}

	/**
	 * Pads each key field with trailing spaces to its column width and returns the same object it
	 * changed.
	 */
	private ReqMainPK formatPK(ReqMainPK pk){
		pk.setInstcd(StringUtils.rightPad(pk.getInstcd(),3));
		pk.setInstid(StringUtils.rightPad(pk.getInstid(),8));
		pk.setInstidq(StringUtils.rightPad(pk.getInstidq(),2));
		pk.setRname(StringUtils.rightPad(pk.getRname(),9));
		pk.setRqfyt(StringUtils.rightPad(pk.getRqfyt(),6));	
		return pk;
	}
	
	
	/**
	 * Returns the first SubReq with this intSeqNo, or null when none is found.
	 */
	public SubReq loadSubReq(Integer id) {
		String hql="from SubReq where intSeqNo=?";
		Query query=getCurrentSession().createQuery(hql);
		query.setParameter(0, id);
		query.setReadOnly(true);
		List list=query.list();
		if(list!=null && list.size()>0){
			return (SubReq) list.get(0);
		}
		return null;

	}
	
	/**
	 * Only rows whose matchctl is "L" are returned; an empty result gives a new empty list, and
	 * any exception from the query is rethrown wrapped in a RuntimeException.
	 */
	public List<SubReqAr> loadSubReqArCourseLists(Integer id) {
		String hql="from SubReqAr where subReq.intSeqNo=? and matchctl=?";
		try{
			Query query=getCurrentSession().createQuery(hql);
			query.setParameter(0, id);
			query.setParameter(1, "L");
			query.setReadOnly(true);
			List list=query.list();
			if(list!=null && list.size()>0){
				return new ArrayList(list);
			}
			return new ArrayList<SubReqAr>();
		}catch(Exception e){
			throw new RuntimeException("SubreqAr's not found", e);
		}
	}

	/**
	 * Passing true skips the cache lookup but still stores what was loaded.
	 */
	public List<ReqMain> findByYearTerm(ReqMainPK reqMainPK) {
		return findByYearTerm(reqMainPK, true);
	}


	public List<ReqMain> findByYearTerm(ReqMain reqMain) {
		return findByYearTerm(reqMain, true);
	}

	public ReqMain initializeReqMain(ReqMain reqMain) {
		return initializeReqMain(reqMain, true);
	}

	public List<SubReq> loadRequirementSubreqs(ReqMain reqMain) {
		return loadRequirementSubreqs(reqMain, true);
	}

}

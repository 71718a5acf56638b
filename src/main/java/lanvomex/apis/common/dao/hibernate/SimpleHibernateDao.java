/*
 * Implements the generic persistence contract on Hibernate by forwarding each call to the session
 * bound to the current context of the injected SessionFactory, so a current session must exist
 * before any method runs. Subclasses get helpers for positional and bean-driven HQL queries, for
 * fixed-width parameter padding with matching cache keys, and for stateless sessions. Read and
 * write failures in the load methods become DataRetrievalFailureException with the class and key
 * in the message. The setters must be called before use.
 */
package lanvomex.apis.common.dao.hibernate;

import java.io.Serializable;
import java.util.List;

import net.sf.ehcache.Element;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.jdbc.core.JdbcTemplate;

import lanvomex.apis.common.LanvomexCacheManager;
import lanvomex.apis.common.dao.LanvomexDao;

public class SimpleHibernateDao implements LanvomexDao {
	protected static final Logger logger = Logger.getLogger(SimpleHibernateDao.class);

	private LanvomexCacheManager lanvomexCacheManager;

	/**
	 * Injected by setJdbcTemplate for subclasses that run plain JDBC next to Hibernate.
	 */
	protected JdbcTemplate jdbcTemplate;
	protected SessionFactory sessionFactory;

	/**
	 * Delegates to the injected cache manager, so setLanvomexCacheManager must have been called
	 * first.
	 */
	protected Element loadFromCache(int cache_id, Object key) {
		return lanvomexCacheManager.loadFromCache(cache_id, key);
	}

	protected void saveToCache(int cache_id, Element elem) {
		lanvomexCacheManager.saveToCache(cache_id, elem);
	}

	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	/**
	 * The HQL must hold three positional parameters in the order qualifier, id, code. Each value
	 * is right-padded with spaces to 2, 8 and 3 characters to match fixed-width columns, e.g.
	 * instid "123" becomes "123" plus five spaces; longer values are not cut.
	 */
	protected Query createSupportTableQuery(String hql, String instidq, String instid, String instcd) {
		Query query = sessionFactory.getCurrentSession().createQuery(hql);
		query.setString(0, StringUtils.rightPad(instidq, 2));
		query.setString(1, StringUtils.rightPad(instid, 8));
		query.setString(2, StringUtils.rightPad(instcd, 3));
		return query;
	}

	/**
	 * Trims each part before joining, so padded and unpadded inputs give the same key: prefix "S"
	 * with "A ", "123     " and "B  " yields "SA123B".
	 */
	protected String createSupportTableKey(String iv, String instidq, String instid, String instcd) {
		return iv + StringUtils.trim(instidq) + StringUtils.trim(instid) + StringUtils.trim(instcd);
	}

	/**
	 * Opens a new stateless session that is not tied to the current context, so the caller owns it
	 * and must close it.
	 */
	protected StatelessSession createStatelessSession() {
		return sessionFactory.openStatelessSession();
	}

	/**
	 * Find by HQL query. Syntax for paramaterized queries is: "from
	 * SchoolDaysPeriod where period_type_cd=? and skday_no=?"
	 * 
	 * @param hql the HQL query
	 * @param params the array of params where the position is the param number.
	 *        ie: params: { "mis", new some date }
	 * @return list
	 */
	public List find(String hql, Object[] params) {
		Query query = getCurrentSession().createQuery(hql);
		// Parameters bind by zero-based position in array order; params must not be null, and an
		// empty array runs the query without bindings.
		for (int i = 0; i < params.length; i++) {
			query.setParameter(i, params[i]);
		}
		return query.list();
	}

	/**
	 * Find with a JavaBean like Value Object to supply the field values for
	 * named paramaters. Syntax for named parametrized queries is: "from
	 * SchoolDaysPeriod where period_type_cd = :period_type_cd and skday_no =
	 * :skday_no"
	 * 
	 * @param hql the HQL query
	 * @param o any VO (JavaBean like object) Field names are required to be the
	 *        same as the named paramaters in the query.
	 * @return list
	 */
	public List findByValueBean(String hql, Object o) {
		Query query = getCurrentSession().createQuery(hql);
		// Each named parameter in the HQL is filled from the bean property of the same name, so
		// every parameter needs a readable property on o.
		String[] namedParams = query.getNamedParameters();
		BeanWrapperImpl impl = new BeanWrapperImpl(o);
		for (int i = 0; i < namedParams.length; i++) {
			query.setParameter(namedParams[i], impl.getPropertyValue(namedParams[i]));
		}
		return query.list();
	}

	public void saveOrUpdate(Object obj) {
		getCurrentSession().saveOrUpdate(obj);
	}

	public Object merge(Object obj) {
		return getCurrentSession().merge(obj);
	}

	public Serializable save(Object obj) {
		return getCurrentSession().save(obj);
	}

	public void update(Object obj) {
		getCurrentSession().update(obj);
	}

	public List findAll(Class clazz) {
		// A criteria with no restrictions, so every row of the mapped class is returned.
		return getCurrentSession().createCriteria(clazz).list();
	}

	public Object loadReadOnly(Class clazz, Serializable id) {

		if (logger.isDebugEnabled()) {
			logger.debug("attempting to load record of type [" + clazz.getName()
					+ "] with primary key of type [" + id.getClass().getName() + "] with contents [" + id.toString() + "]");
		}

		Object loaded;
		try {
			// Marks entities loaded by this session read-only by default so Hibernate skips dirty
			// checking for them; the finally block sets the default back.
			getCurrentSession().setDefaultReadOnly(true);
			// Session.load may return an uninitialised proxy, so a missing row can surface on
			// first access rather than here.
			loaded = getCurrentSession().load(clazz, id);

			if (logger.isDebugEnabled()) {
				logger.debug("loaded record of type [" + clazz.getName() + "]");
			}
			return loaded;
		} catch (DataAccessException e)
		{
			// Wraps the failure in a DataRetrievalFailureException that names class and key, logs
			// it at warn level and rethrows it.
			String errorMsg = "could not load record of type [" + clazz.getName()
					+ "] with primary key of type [" + id.getClass().getName() + "] with contents [" + id.toString()
					+ "] - (it doesn't exist)";
			DataRetrievalFailureException drfe = new DataRetrievalFailureException(errorMsg, e);
			logger.warn(errorMsg, e);
			throw drfe;
		} finally {
			// Runs on success and failure; it restores false rather than whatever default the
			// session had before.
			getCurrentSession().setDefaultReadOnly(false);
		}
	}

	public Object load(Class clazz, Serializable id) {

		if (logger.isDebugEnabled()) {
			logger.debug("attempting to load record of type [" + clazz.getName()
					+ "] with primary key of type [" + id.getClass().getName() + "] with contents [" + id.toString() + "]");
		}

		Object loaded;
		try {
			loaded = getCurrentSession().load(clazz, id);

			if (logger.isDebugEnabled()) {
				logger.debug("loaded record of type [" + clazz.getName() + "]");
			}
			return loaded;
		} catch (DataAccessException e)
		{
			String errorMsg = "could not load record of type [" + clazz.getName()
					+ "] with primary key of type [" + id.getClass().getName() + "] with contents [" + id.toString()
					+ "] - (it doesn't exist)";
			DataRetrievalFailureException drfe = new DataRetrievalFailureException(errorMsg, e);
			logger.warn(errorMsg, e);
			throw drfe;
		}
	}

	public void delete(Object obj) {
		if (logger.isDebugEnabled()) {
			logger.debug("about to delete object [" + obj + "]");
		}

		getCurrentSession().delete(obj);

		if (logger.isDebugEnabled()) {
			logger.debug("deleted object [" + obj + "]");
		}
	}

	public Object get(Class clazz, Serializable id) {
		// Unlike load, Session.get returns null when no row matches instead of a proxy.
		return getCurrentSession().get(clazz, id);
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	public void evict(Object obj) {
		// Detaches obj from the session so later changes to it are not flushed.
		getCurrentSession().evict(obj);
	}

	public LanvomexCacheManager getLanvomexCacheManager() {
		return lanvomexCacheManager;
	}

	public void setLanvomexCacheManager(LanvomexCacheManager 
			lanvomexCacheManager) {
		this.lanvomexCacheManager = lanvomexCacheManager;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
}

/*
 * Loads the rows of one mapped class for a job queue sequence number through a Hibernate stateless
 * session. loadRecords builds a Criteria on the class from getTargetClass, lets the subclass's
 * addDefaultCriteria add its filters and ordering, then applies each configured Criterion before
 * the query runs. A session is opened and closed within each call.
 */
package lanvomex.apis.audit.jobqueueloader.record;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;
import org.springframework.beans.factory.annotation.Required;

public abstract class AbstractJobQueueHibernateRecordLoader implements JobQueueRecordLoader {
	private Logger logger = Logger.getLogger(getClass());
	private SessionFactory sessionFactory;
	/**
	 * Insertion-ordered by default, so criteria apply in the order they were added; setCriteria
	 * swaps in whatever Set it is given.
	 */
	private Set<Criterion> criteria = new LinkedHashSet<Criterion>();
	
	/** Return destination class */
	protected abstract Class getTargetClass();
	
	/* Open stateless session */
	protected StatelessSession getSession() {
		if (sessionFactory.getCurrentSession() != null) {
			logger.debug("Opening stateless session");
			// Opens the stateless session on the JDBC connection of the current session.
			return sessionFactory.openStatelessSession(sessionFactory.getCurrentSession().connection());
		}
		else {
			logger.debug("Using current session");
			return sessionFactory.openStatelessSession();
		}
	}
	
	/**
	 * Add additional criteria classes to already existing criteria.
	 *  
	 *  @param criteria Existing criteria 
	 */
	public void addExtraCriteria(Object criteria) {
		Criteria c = (Criteria) criteria;
		for (Criterion criterion: getCriteria()) {
			criterion.applyTo(c);
		}
	}
	
	public List loadRecords(Integer intSeqNo, List parentRecords) {
		StatelessSession session = getSession();
		Criteria c = session.createCriteria(getTargetClass());
		addDefaultCriteria(c, intSeqNo, parentRecords);
		addExtraCriteria(c);
		
		List records = null;
		try {
			records = c.list();
		}
		catch (HibernateException e) {
			throw e;
		}
		finally {
			// Runs whether or not list() throws, so the session is always closed.
			session.close();
		}
		return records;
	}
	
	/* SETTER / GETTER */
	
	@Required
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
		
	public void setCriteria(Set<Criterion> criteria) {
		this.criteria = criteria;
	}


	public Set<Criterion> getCriteria() {
		return criteria;
	}
	
}

package lanvomex.apis.audit.jobqueueloader.record.support;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.util.Assert;

import lanvomex.apis.audit.JobQueueAccept;
import lanvomex.apis.audit.JobQueueCourse;
import lanvomex.apis.audit.JobQueueReq;
import lanvomex.apis.audit.JobQueueReqText;
import lanvomex.apis.audit.JobQueueSubreq;
import lanvomex.apis.audit.JobQueueSubreqText;

/**
 *
 * This class defines a few utility methods for working with job queue.
 *
 *
 */

public abstract class JobQueueUtils {

	/**
	 * Adds an <tt>IN</tt> clause to the supplied <tt>criteria</tt> based on the supplied
	 * <tt>parentRecords</tt> and <tt>propertyName</tt>.
	 * 
	 * @param parentRecords the records to build the <tt>IN</tt> clause on
	 * @param c the hibernate <tt>criteria</tt> to alter
	 * @param propertyName the object property to use in conjunction with the list of <tt>parentRecords</tt>
	 */
	
	public static void addInClause(final List parentRecords, final Criteria c, final String propertyName) {
		Assert.notNull(parentRecords, "parentRecords");
		Assert.notNull(c, "criteria");
		Assert.notNull(propertyName, "propertyName");
		
		// An empty parent list adds no restriction at all, so the query is not narrowed by parent.
		// It does not turn into an empty IN.
		if (parentRecords.size() > 0) {
			// The property name may be a dotted path, e.g. comp_id.rtabx reads
			// getComp_id().getRtabx(). The HashSet drops repeated values, so parents sharing a key
			// add it once.
			final Collection values = CollectionUtils.collect(parentRecords, new SimplePropertyTransformer(propertyName));
			c.add(Restrictions.in(propertyName, new HashSet(values)));
		}
	}
	
	/**
	 * Adds an <tt>IN</tt> clause to the supplied <tt>criteria</tt> based on the supplied
	 * <tt>parentRecords</tt>, <tt>childPropertyName</tt> and <tt>parentPropertyName</tt>.
	 * 
	 * @param parentRecords the records to build the <tt>IN</tt> clause on
	 * @param c the hibernate <tt>criteria</tt> to alter
	 * @param childPropertyName the child property name - used in the actual criteria <tt>IN</tt> clause
	 * @param parentPropertyName the parent property name - used to obtain the values for the <tt>IN</tt> clause
	 */
	
	public static void addInClause(final List parentRecords, final Criteria c, 
								   final String childPropertyName, final String parentPropertyName) {
		
		Assert.notNull(parentRecords, "parentRecords");
		Assert.notNull(c, "criteria");
		Assert.notNull(childPropertyName, "childPropertyName");
		Assert.notNull(parentPropertyName, "parentPropertyName");
		
		// Same empty-list rule as above: no parents means no filter.
		if (parentRecords.size() > 0) {
			// Values are read from each parent by parentPropertyName and matched against
			// childPropertyName, so the two paths may differ.
			final Collection values = CollectionUtils.collect(parentRecords, new SimplePropertyTransformer(parentPropertyName));
			c.add(Restrictions.in(childPropertyName, new HashSet(values)));
		}
	}
	
	/**
	 * Assert that the supplied <tt>jobQueueAccept</tt> primary key attributes are not null.
	 * 
	 * @param jobQueueAccept the record to check
	 * @throws IllegalArgumentException if the <tt>jobQueueAccept</tt> primary key values are not stored correctly
	 */
	
	public static void assertPKNotNull(final JobQueueAccept jobQueueAccept) {
		// The parent subrequirement must be set. If getJobQueueSubreq() returns null, this fails
		// with a NullPointerException rather than an IllegalArgumentException.
		Assert.notNull(jobQueueAccept, "jobQueueAccept");
		Assert.notNull(jobQueueAccept.getJobQueueSubreq().getComp_id());
		Assert.notNull(jobQueueAccept.getJobQueueSubreq().getComp_id().getStabx());
	}
	
	/**
	 * Assert that the supplied <tt>jobQueueCourse</tt> primary key attributes are not null.
	 * 
	 * @param jobQueueCourse the record to check
	 * @throws IllegalArgumentException if the <tt>jobQueueCourse</tt> primary key values are not stored correctly
	 */
	
	public static void assertPKNotNull(final JobQueueCourse jobQueueCourse) {
		Assert.notNull(jobQueueCourse, "jobQueueCourse");
		Assert.notNull(jobQueueCourse.getJobQueueSubreq().getComp_id());
		Assert.notNull(jobQueueCourse.getJobQueueSubreq().getComp_id().getStabx());
	}
	
	/**
	 * Assert that the supplied <tt>jobQueueSubreq</tt> primary key attributes are not null.
	 * 
	 * @param jobQueueSubreq the record to check
	 * @throws IllegalArgumentException if the <tt>jobQueueSubreq</tt> primary key values are not stored correctly
	 */
	
	public static void assertPKNotNull(final JobQueueSubreq jobQueueSubreq) {
		Assert.notNull(jobQueueSubreq, "jobQueueSubreq");
		// Only stabx is checked here. A null comp_id throws a NullPointerException.
		Assert.notNull(jobQueueSubreq.getComp_id().getStabx());
	}
	
	/**
	 * Assert that the supplied <tt>jobQueueReq</tt> primary key attributes are not null.
	 * 
	 * @param jobQueueReq the record to check
	 * @throws IllegalArgumentException if the <tt>jobQueueReq</tt> primary key values are not stored correctly
	 */
	
	public static void assertPKNotNull(final JobQueueReq jobQueueReq) {
		Assert.notNull(jobQueueReq, "jobQueueReq");
		Assert.notNull(jobQueueReq.getComp_id().getRtabx());
	}
	
	/**
	 * Checks to see if the supplied <tt>jobQueueAccept</tt> record and the supplied <tt>jobQueueSubreq</tt>
	 * are part of the same subrequirement (share the same <tt>rtabx</tt> and <tt>stabx</tt>).
	 * 
	 * @param jobQueueAccept the record to check
	 * @param jobQueueSubreq the parent record to check against
	 * @return <code>true</code> if the records are part of the same <tt>jobQueueSubreq</tt>
	 */
	
	public static boolean belongsTo(final JobQueueAccept jobQueueAccept, final JobQueueSubreq jobQueueSubreq) {
		// equals is called on the child's keys, so those must be non-null. The parent's keys may
		// be null and simply give false.
		return jobQueueAccept.getRtabx().equals(jobQueueSubreq.getComp_id().getRtabx()) && 
				jobQueueAccept.getStabx().equals(jobQueueSubreq.getComp_id().getStabx());
	}
	
	/**
	 * Checks to see if the supplied <tt>jobQueueCourse</tt> record and the supplied <tt>jobQueueSubreq</tt>
	 * are part of the same subrequirement (share the same <tt>rtabx</tt> and <tt>stabx</tt>).
	 * 
	 * @param jobQueueCourse the record to check
	 * @param jobQueueSubreq the parent record to check against
	 * @return <code>true</code> if the records are part of the same <tt>jobQueueSubreq</tt>
	 */
	
	public static boolean belongsTo(final JobQueueCourse jobQueueCourse, final JobQueueSubreq jobQueueSubreq) {
		return jobQueueCourse.getRtabx().equals(jobQueueSubreq.getComp_id().getRtabx()) && 
				jobQueueCourse.getStabx().equals(jobQueueSubreq.getComp_id().getStabx());
	}
	
	/**
	 * Checks to see if the supplied <tt>jobQueueSubreq</tt> record and the supplied <tt>jobQueueReq</tt>
	 * are part of the same requirement (share the same <tt>rtabx</tt>).
	 * 
	 * @param jobQueueSubreq the record to check
	 * @param jobQueueReq the parent record to check against
	 * @return <code>true</code> if the records are part of the same <tt>jobQueueReq</tt>
	 */
	
	public static boolean belongsTo(final JobQueueSubreq jobQueueSubreq, final JobQueueReq jobQueueReq) {
		// Compares rtabx only; stabx plays no part in this match.
		return jobQueueSubreq.getComp_id().getRtabx().equals(jobQueueReq.getComp_id().getRtabx());
	}
	
	/**
	 * Checks to see if the supplied <tt>jobQueueSubreq</tt> record is part
	 * of the supplied <tt>jobQueueReq</tt> collection of <tt>jobQueueSubreq</tt> records.
	 * 
	 * @param jobQueueSubreq the record to look for
	 * @param jobQueueReq the record whose <tt>jobQueueSubreq</tt> records are searched
	 * @return <code>true</code> if the <tt>jobQueueSubreq</tt>
	 * is in the <tt>jobQueueReq</tt> collection of <tt>jobQueueSubreq</tt> records
	 */
	
	public static boolean isRtabxEqual(final JobQueueSubreq jobQueueSubreq, final JobQueueReq jobQueueReq) {
		// Membership goes through the collection's contains, so the result depends on
		// JobQueueSubreq.equals rather than on comparing rtabx directly.
		return jobQueueReq.getJobQueueSubreqs().contains(jobQueueSubreq);
	}
	
	/**
	 * Checks to see if the supplied <tt>jobQueueReqText</tt> record's <tt>rtabx</tt> is the same
	 * as the supplied <tt>jobQueueReq</tt>'s.
	 * 
	 * @param jobQueueReqText the record to check
	 * @param jobQueueReq the record to compare with
	 * @return <code>true</code> if the <tt>rtabx</tt> values are equal
	 */
	
	public static boolean belongsTo(final JobQueueReqText jobQueueReqText, final JobQueueReq jobQueueReq) {
		return jobQueueReqText.getComp_id().getRtabx().equals(jobQueueReq.getComp_id().getRtabx());
	}
	
	/**
	 * Checks to see if the supplied <tt>jobQueueSubreqText</tt> record's <tt>rtabx</tt> and <tt>stabx</tt>
	 * are the same as the supplied <tt>jobQueueSubreq</tt>'s.
	 * 
	 * @param jobQueueSubreqText the record to check
	 * @param jobQueueSubreq the record to compare with
	 * @return <code>true</code> if the <tt>jobQueueSubreq</tt> records are shared
	 */
	
	public static boolean belongsTo(final JobQueueSubreqText jobQueueSubreqText, final JobQueueSubreq jobQueueSubreq) {
		// Both rtabx and stabx must match, and the child's keys must be non-null or equals throws.
		return jobQueueSubreqText.getComp_id().getRtabx().equals(jobQueueSubreq.getComp_id().getRtabx()) 
			&& jobQueueSubreqText.getComp_id().getStabx().equals(jobQueueSubreq.getComp_id().getStabx());
	}
}

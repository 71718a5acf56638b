/*
 * Loads subrequirement records of one job queue entry, sorted by stabx and filtered by sequence
 * number. When parents are supplied, the rows are also filtered by the rtabx values read from
 * those parents.
 */
package lanvomex.apis.audit.jobqueueloader.record.jqsubreq;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.JobQueueSubreq;
import lanvomex.apis.audit.jobqueueloader.record.AbstractJobQueueHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.support.JobQueueUtils;

public class JQSubreqHibernateRecordLoader extends AbstractJobQueueHibernateRecordLoader {
	@Override
	public void addDefaultCriteria(Object criteria, Integer intSeqNo, List parentRecords) {
		Criteria c = (Criteria) criteria;
		c.addOrder(Order.asc("comp_id.stabx"));
		 c.add( Restrictions.eq("comp_id.jobqSeqNo", intSeqNo) );
		// The three-argument form reads the parent value and restricts on the same path,
		// comp_id.rtabx, so each parent must expose that nested property. An empty list leaves the
		// rtabx filter off.
		JobQueueUtils.addInClause(parentRecords, c, "comp_id.rtabx");
	}
	@Override
	protected Class getTargetClass() {
		return JobQueueSubreq.class;
	}
}

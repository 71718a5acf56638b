/*
 * Loads JobQueueOut rows for one job queue sequence number in ascending userSeqNo order;
 * parentRecords is not used.
 */
package lanvomex.apis.audit.jobqueueloader.record.jqout;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.JobQueueOut;
import lanvomex.apis.audit.jobqueueloader.record.AbstractJobQueueHibernateRecordLoader;

public class JQOutHibernateRecordLoader extends AbstractJobQueueHibernateRecordLoader {
	@Override
	protected Class getTargetClass() {
		return JobQueueOut.class;
	}

	@Override
	public void addDefaultCriteria(Object criteria, Integer intSeqNo, List parentRecords) {
		Criteria c = (Criteria) criteria;
		c.add(Restrictions.eq("jobqSeqNo", intSeqNo));
		// Without this order the rows would come back in no defined sequence.
		c.addOrder(Order.asc("userSeqNo"));
	}
}

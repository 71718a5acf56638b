/*
 * Loads JobQueueReport rows that match the given job queue sequence number. parentRecords is
 * ignored and no order is added, so row order is whatever the database returns.
 */
package lanvomex.apis.audit.jobqueueloader.record.jqreport;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.JobQueueReport;
import lanvomex.apis.audit.jobqueueloader.record.AbstractJobQueueHibernateRecordLoader;

public class JQReportHibernateRecordLoader extends AbstractJobQueueHibernateRecordLoader {
	@Override
	protected Class getTargetClass() {
		return JobQueueReport.class;
	}

	@Override
	public void addDefaultCriteria(Object criteria, Integer intSeqNo, List parentRecords) {
		Criteria c = (Criteria) criteria;
		c.add(Restrictions.eq("jobqSeqNo", intSeqNo));
	}
}

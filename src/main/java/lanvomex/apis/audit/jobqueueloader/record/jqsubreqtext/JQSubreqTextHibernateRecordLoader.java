/*
 * Loads subrequirement text records of one job queue entry, ordered by rtabx and then stabx, for
 * the given sequence number. The result can be narrowed to the rtabx and stabx values of the
 * supplied parent records.
 */
package lanvomex.apis.audit.jobqueueloader.record.jqsubreqtext;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.JobQueueSubreqText;
import lanvomex.apis.audit.jobqueueloader.record.AbstractJobQueueHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.support.JobQueueUtils;

public class JQSubreqTextHibernateRecordLoader 
	extends AbstractJobQueueHibernateRecordLoader
{

	@Override
	protected Class getTargetClass() {
		return JobQueueSubreqText.class;
	}
	@Override
	public void addDefaultCriteria(Object criteria, Integer intSeqNo, List parentRecords) {
		Criteria c = (Criteria) criteria;
		c.addOrder(Order.asc("comp_id.rtabx"));
		 c.addOrder(Order.asc("comp_id.stabx"));
		 c.add( Restrictions.eq("comp_id.jobqSeqNo", intSeqNo) );
		// The two IN clauses are built separately from the same parents, so a row passes when its
		// rtabx is in one set and its stabx is in the other. For example, parents (1,A) and (2,B)
		// also admit a row (1,B).
		JobQueueUtils.addInClause(parentRecords, c, "comp_id.rtabx", "comp_id.rtabx");
		JobQueueUtils.addInClause(parentRecords, c, "comp_id.stabx", "comp_id.stabx");
	}
}

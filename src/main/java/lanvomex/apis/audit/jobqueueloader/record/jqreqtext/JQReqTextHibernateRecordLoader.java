/*
 * Loads requirement text records for one job queue entry. The Hibernate criteria are sorted by
 * rtabx and limited to the given sequence number. When parent records are supplied, they are also
 * limited to the rtabx values those parents carry.
 */
package lanvomex.apis.audit.jobqueueloader.record.jqreqtext;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.JobQueueReqText;
import lanvomex.apis.audit.jobqueueloader.record.AbstractJobQueueHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.support.JobQueueUtils;

public class JQReqTextHibernateRecordLoader 
	extends AbstractJobQueueHibernateRecordLoader
{
	@Override
	protected Class getTargetClass() {
		return JobQueueReqText.class;
	}
	@Override
	public void addDefaultCriteria(Object criteria, Integer intSeqNo, List parentRecords) {
		Criteria c = (Criteria) criteria;
		c.addOrder(Order.asc("comp_id.rtabx"));
		 c.add( Restrictions.eq("comp_id.jobqSeqNo", intSeqNo) );
		// Parent values are read from comp_id.rtabx and matched against the same path. An empty
		// parentRecords list adds no IN clause, so every text row of the sequence is returned.
		JobQueueUtils.addInClause(parentRecords, c, "comp_id.rtabx", "comp_id.rtabx");
	}


}

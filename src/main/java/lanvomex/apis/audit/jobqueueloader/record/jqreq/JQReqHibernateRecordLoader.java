/*
 * Loads JobQueueReq rows for one sequence number, sorted by rtabx; parentRecords is not used.
 */
package lanvomex.apis.audit.jobqueueloader.record.jqreq;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.JobQueueReq;
import lanvomex.apis.audit.jobqueueloader.record.AbstractJobQueueHibernateRecordLoader;

public class JQReqHibernateRecordLoader extends AbstractJobQueueHibernateRecordLoader {
		
	@Override
	public void addDefaultCriteria(Object criteria, Integer intSeqNo,
			List parentRecords) {
		Criteria c = (Criteria) criteria;
		// Both the sort and the filter reach their properties through the comp_id path, unlike the
		// plain jobqSeqNo used by the other loaders.
		c.addOrder(Order.asc("comp_id.rtabx"));
    	c.add(Restrictions.eq("comp_id.jobqSeqNo", intSeqNo));
		
	}

	@Override
	protected Class getTargetClass() {
		return JobQueueReq.class;
	}
	
}

/*
 * Loads JobQueueAccept rows for one sequence number, sorted by stabx and then userSeqNo. Parent
 * records go to JobQueueUtils.addInClause once for the stabx key and once for the rtabx key.
 */
package lanvomex.apis.audit.jobqueueloader.record.jqaccept;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.JobQueueAccept;
import lanvomex.apis.audit.jobqueueloader.record.AbstractJobQueueHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.support.JobQueueUtils;

public class JQAcceptHibernateRecordLoader extends AbstractJobQueueHibernateRecordLoader {
	@Override
	public void addDefaultCriteria(Object criteria, Integer intSeqNo,
			List parentRecords) {
		Criteria c = (Criteria) criteria;
		// The order of the addOrder calls sets precedence: stabx is the primary sort key and
		// userSeqNo breaks ties.
		c.addOrder(Order.asc("stabx"));
    	c.addOrder(Order.asc("userSeqNo"));
    	c.add(Restrictions.eq("jobqSeqNo", intSeqNo));
    	
    	JobQueueUtils.addInClause(parentRecords, c, "stabx", "comp_id.stabx");
    	JobQueueUtils.addInClause(parentRecords, c, "rtabx", "comp_id.rtabx");
	}

	@Override
	protected Class getTargetClass() {
		return JobQueueAccept.class;
	}


}

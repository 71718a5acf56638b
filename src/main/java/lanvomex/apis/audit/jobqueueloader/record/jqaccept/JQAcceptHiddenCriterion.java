/*
 * Single restriction added to the accept loader's criteria.
 */
package lanvomex.apis.audit.jobqueueloader.record.jqaccept;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.jobqueueloader.record.AbstractHibernateCriterion;

/**
 * Exclude accepts marked hidden.
 * 
 */
public class JQAcceptHiddenCriterion extends AbstractHibernateCriterion {
	@Override
	public void doApplyTo(Criteria c) {
		// Null hidden values fail this test too, as SQL <> is never true for NULL.
		c.add(Restrictions.ne("hidden", "H"));

	}

}

/*
 * Single restriction applied to accept queries.
 */
package lanvomex.apis.audit.jobqueueloader.record.jqaccept;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.jobqueueloader.record.AbstractHibernateCriterion;

/**
 * Exclude courses to be rejected.
 *
 */
public class JQAcceptRejectCriterion extends AbstractHibernateCriterion {
	@Override
	public void doApplyTo(Criteria c) {
		// Rows with a null reject value fail this test too, as SQL <> is never true for NULL.
		c.add(Restrictions.ne("reject", "1"));
	}
}

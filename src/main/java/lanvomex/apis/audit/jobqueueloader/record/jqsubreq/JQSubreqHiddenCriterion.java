/*
 * Adds a restriction that keeps only subrequirement rows whose hidden property is not H.
 */
package lanvomex.apis.audit.jobqueueloader.record.jqsubreq;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.jobqueueloader.record.AbstractHibernateCriterion;

public class JQSubreqHiddenCriterion extends AbstractHibernateCriterion {

	@Override
	public void doApplyTo(Criteria c) {
		c.add(Restrictions.ne("hidden", "H"));
	}

}

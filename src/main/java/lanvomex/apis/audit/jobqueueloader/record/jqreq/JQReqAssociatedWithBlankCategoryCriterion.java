package lanvomex.apis.audit.jobqueueloader.record.jqreq;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.jobqueueloader.record.AbstractHibernateCriterion;

/**
 * Do not load requirements whose category is null, empty or blank.
 * 
 *
 */
public class JQReqAssociatedWithBlankCategoryCriterion extends AbstractHibernateCriterion {
	@Override
	public void doApplyTo(Criteria c) {
		c.add(Restrictions.isNotNull("category"));
		c.add(Restrictions.ne("category", ""));
		c.add(Restrictions.ne("category", "               "));
	}
}

package lanvomex.apis.audit.jobqueueloader.record.jqreq;

import org.hibernate.Criteria;
import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.jobqueueloader.record.AbstractHibernateCriterion;

/**
 * Load criteria that is NOT associated with a category marked [DO NOT DISPLAY] or
 * category is included in schema
 * 
 *
 */
public class JQReqAssociatedWithHiddenCategoryCriterion extends AbstractHibernateCriterion {
	@Override
	public void doApplyTo(Criteria c) {
		// Keeps rows forced into the schema, or rows whose hidefromchart is not T. A null
		// hidefromchart fails the not-equal test.
		Conjunction conj = Restrictions.conjunction();
		conj.add(Restrictions.ne("hidefromchart", "T"));
		
		Disjunction disj = Restrictions.disjunction();
		disj.add(Restrictions.eq("forceschemainclude", "T"));
		disj.add(conj);
		
		c.add(disj);
	}
}

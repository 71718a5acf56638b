/*
 * Keeps a row when forceschemainclude is 'T' or when totalGpa is not 'T'.
 */
package lanvomex.apis.audit.jobqueueloader.record.jqreq;

import org.hibernate.Criteria;
import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.jobqueueloader.record.AbstractHibernateCriterion;

/**
 * Exclude requirements flagged as total GPA, unless forced into the schema.
 */
public class JQReqAssociatedWithTotalGpaCategoryCriterion extends AbstractHibernateCriterion {
	@Override
	public void doApplyTo(Criteria c) {
		Conjunction conj = Restrictions.conjunction();
		conj.add(Restrictions.ne("totalGpa", "T"));
		
		Disjunction disj = Restrictions.disjunction();
		// Example: a row with totalGpa 'T' is kept only if forceschemainclude is 'T'. A null
		// totalGpa fails the <> test, so it also needs the force flag.
		disj.add(Restrictions.eq("forceschemainclude", "T"));
		disj.add(conj);
		
		c.add(disj);
	}
}

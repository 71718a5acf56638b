/*
 * Keeps a requirement row when forceschemainclude is 'T' or when hidden is not 'H'.
 */
package lanvomex.apis.audit.jobqueueloader.record.jqreq;

import org.hibernate.Criteria;
import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.jobqueueloader.record.AbstractHibernateCriterion;

/**
 * Exclude hidden requirements, unless they are forced into the schema.
 * 
 *
 */
public class JQReqHiddenCriterion extends AbstractHibernateCriterion {
	@Override
	public void doApplyTo(Criteria c) {
		Conjunction conj = Restrictions.conjunction();
		conj.add(Restrictions.ne("hidden", "H"));
		
		Disjunction disj = Restrictions.disjunction();
		// Example: a row with hidden 'H' stays if forceschemainclude is 'T' and is dropped with
		// any other flag. A row with a null hidden value is dropped as well unless it has the
		// force flag.
		disj.add(Restrictions.eq("forceschemainclude", "T"));
		disj.add(conj);
		
		c.add(disj);
	}
}

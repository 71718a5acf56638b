/*
 * Adds a restriction that keeps only subrequirement rows whose estReqhrs value differs from a
 * BigDecimal zero.
 */
package lanvomex.apis.audit.jobqueueloader.record.jqsubreq;

import java.math.BigDecimal;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

import lanvomex.apis.audit.jobqueueloader.record.AbstractHibernateCriterion;

public class JQSubreqNoRequiredHoursCriterion extends AbstractHibernateCriterion {

	@Override
	public void doApplyTo(Criteria c) {
		c.add(Restrictions.ne("estReqhrs", BigDecimal.valueOf(0L)));
	}

}

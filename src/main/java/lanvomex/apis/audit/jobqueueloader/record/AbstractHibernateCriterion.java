package lanvomex.apis.audit.jobqueueloader.record;

import org.hibernate.Criteria;

import lanvomex.apis.common.util.enable.AbstractEnabled;

public abstract class AbstractHibernateCriterion extends AbstractEnabled implements Criterion {
	/**
	 * Make changes to the Criteria object prior to querying for records
	 */
	protected abstract void doApplyTo(Criteria criteria);

	@Override
	public void applyTo(Object c) {
		// Callers must pass a Hibernate Criteria; any other object fails with ClassCastException.
		doApplyTo((Criteria) c);
	}
}

/*
 * Contract for one query condition, applied to an untyped criteria object.
 */
package lanvomex.apis.audit.jobqueueloader.record;

public interface Criterion {
	public void applyTo(Object criteria);
}

package lanvomex.apis.common.batchinserts;

import lanvomex.apis.common.batchinserts.audit.JobQueueDataCollector;

/**
 * Contract for persisting one collected job queue run and returning its key.
 */
public interface JobQueueRunBulkSaver {
	 public Integer saveJobQueueRun(JobQueueDataCollector collector);
}

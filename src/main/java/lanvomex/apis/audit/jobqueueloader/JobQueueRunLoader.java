/*
 * Contract for fetching a job queue run by sequence number or job id, either fully, with only its
 * report, or as XML text.
 */
package lanvomex.apis.audit.jobqueueloader;

import lanvomex.apis.audit.JobQueueRun;

public interface JobQueueRunLoader {
    JobQueueRun loadJobQueueRun(Integer intSeqNo);

    JobQueueRun loadJobQueueRun(String jobid);

    JobQueueRun loadJobQueueRunWithReportOnly(String jobid, Integer intSeqNo);

    String loadJobQueueRunAsXml(Integer intSeqNo) throws Exception;

    String loadJobQueueRunAsXml(String jobId) throws Exception;
}

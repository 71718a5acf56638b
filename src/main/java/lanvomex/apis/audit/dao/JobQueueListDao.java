/*
 * Declares the job queue list operations: adding audit requests, fetching requests to process,
 * reading a job's status as an int code, updating status, host and detail status, deleting a job
 * and loading it by job id. The three checkJobQueueStatus overloads take the key, the entity or
 * the four key strings.
 */
package lanvomex.apis.audit.dao;

import java.util.List;

import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.JobQueueListPK;
import lanvomex.apis.common.dao.LanvomexDao;

public interface JobQueueListDao extends LanvomexDao {
	public void insertAuditRequest(JobQueueList jql);
	public List<JobQueueList> findRequestsToProcess(JobQueueList jql);
	int checkJobQueueStatus(JobQueueListPK jqlpk);
	int checkJobQueueStatus(JobQueueList jql);
	int checkJobQueueStatus(String instidq, String instid, String instcd, String jobid);
	Object simpleRequestAudit(String instidq, String instid, String instcd,
							  String jobid, String userid, String servername,
							  String stuno, String evalsw, String comkey);
	int cDelete(JobQueueList jql);
	int updateStatus(JobQueueList jql);
	int updateHost(JobQueueList jql);
	JobQueueList loadJobQueueListByJobid(String jobid);
	int updateDetailStatus(Integer intSeqNo, String status);
}

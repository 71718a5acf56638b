package lanvomex.apis.audit.dao;

import java.io.Serializable;
import java.util.List;

import lanvomex.apis.audit.IncludeText;
import lanvomex.apis.audit.JobQueueReport;
import lanvomex.apis.audit.JobQueueRun;
import lanvomex.apis.common.dao.LanvomexDao;
import lanvomex.apis.support.InstitutionKey;

public interface JobQueueRunDao extends LanvomexDao {
	Integer findRowCount(Integer intSeqNo, String jobid);
	Integer findRowCount(Integer intSeqNo, String jobid, String userid);
	Integer findRowCount(String instidq, String instid, String instcd, String jobid);
	Integer findRowCount(String instidq, String instid, String instcd, String jobid, String userid);
	/**
	 * Counts by institution qualifier and id alone, with no code or job filter.
	 */
	Integer findRowCount(String instidq, String instid);
	JobQueueRun load(String instidq, String instid, String instcd, String jobid);
	JobQueueRun load(String instidq, String instid, String instcd, String jobid, String userid);
	JobQueueRun load(String jobid);
	/**
	 * Variants that take a list match any of the given institution codes.
	 */
	List<JobQueueRun> load(String instidq, String instid, List<String> instcds, String jobid);
	List<JobQueueRun> load(String instidq, String instid, List<String> instcds, String jobid, String userid);
	Integer findIntSeqNoByJobid(String jobid);
	List<IncludeText> findIncludeText(String instidq, String instid, String instcd);
	List<IncludeText> findIncludeText(InstitutionKey inst);
	Serializable saveJobQeuueRunNotHiddens(JobQueueRun jqr);
	Serializable saveJobQueueRunOnlyReport(JobQueueRun jqr);
	Serializable saveJobQueueRunWithoutAccepts(JobQueueRun jqr);
	Serializable saveJobQueueRunWithText(JobQueueRun jqr);
	Serializable saveJobQueueRunWithoutText(JobQueueRun jqr);
	Serializable saveJobQueueRunAll(JobQueueRun jqr);
	int[] deleteAudits(Integer[] intSeqNos);
	int[] deleteAudits(List<Integer> intSeqNos);

	JobQueueReport findJobQueueReportByJobqSeqNo(Integer jobqSeqNo);
}

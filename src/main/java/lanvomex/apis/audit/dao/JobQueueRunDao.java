/*
 * Declares the data operations on job queue runs: counting and loading runs by job id with
 * optional student, dprog, catlyt and report type filters, listing a student's runs across several
 * institution codes, mapping a job id to its sequence number, reading include text for an
 * institution, six save variants, deleting runs by sequence numbers and fetching the report for a
 * job queue sequence number.
 */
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
	Integer findRowCount(Integer intSeqNo, String jobid, String stuno);
	Integer findRowCount(String jobid, String stuno, String dprog, String catlyt);
	Integer findRowCount(String jobid, String stuno, String reportType, String dprog, String catlyt);
	/**
	 * Counts the runs of a job for a student, with no program or report type filter.
	 */
	Integer findRowCount(String jobid, String stuno);
	JobQueueRun load(String jobid, String stuno, String dprog, String catlyt);
	JobQueueRun load(String jobid, String stuno, String reportType, String dprog, String catlyt);
	JobQueueRun load(String jobid);
	/**
	 * Here instid comes before instidq, the reverse of the four-string findIncludeText order, so
	 * swapped arguments still compile but match other rows.
	 */
	List<JobQueueRun> load(String instid, String instidq, List<String> instcds, String stuno);
	List<JobQueueRun> load(String instid, String instidq, List<String> instcds, String stuno, String soprid);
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

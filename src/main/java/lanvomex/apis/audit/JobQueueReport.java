/*
 * Carries one stored report for a queued job: a type label and the raw report bytes, tied to a job
 * by jobqSeqNo and optionally to the JobQueueRun object itself. setJobQueueRun derives jobqSeqNo
 * from the run, and the three-argument constructor sets the id directly with no run attached.
 */
package lanvomex.apis.audit;

import java.io.Serializable;

public class JobQueueReport implements Serializable {
	private static final long serialVersionUID = -6434589801492540551L;
	private Integer intSeqNo;
	private JobQueueRun jobQueueRun;
	private Integer jobqSeqNo;
	private String reportType;
	private byte[] report;
	
	public JobQueueReport() {
		super();
	}

	/**
	 * Leaves intSeqNo and jobQueueRun null. Only the run's id is recorded.
	 */
	public JobQueueReport(Integer jobqSeqNo, String reportType, byte[] report) {
		super();
		this.jobqSeqNo = jobqSeqNo;
		this.reportType = reportType;
		this.report = report;
	}

	public Integer getJobqSeqNo() {
		return jobqSeqNo;
	}

	public void setJobqSeqNo(Integer jobqSeqNo) {
		this.jobqSeqNo = jobqSeqNo;
	}

	public Integer getIntSeqNo() {
		return intSeqNo;
	}

	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}

	public JobQueueRun getJobQueueRun() {
		return jobQueueRun;
	}
	
	/**
	 * A null run also clears jobqSeqNo, so the id always reflects the last run passed here.
	 */
	public void setJobQueueRun(JobQueueRun jobQueueRun) {
		this.jobQueueRun = jobQueueRun;
		this.jobqSeqNo = jobQueueRun != null ? jobQueueRun.getIntSeqNo() : null;
	}

	public String getReportType() {
		return reportType;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	public byte[] getReport() {
		return report;
	}

	public void setReport(byte[] report) {
		this.report = report;
	}

	/**
	 * Ignores reportType and report bytes. For example, intSeqNo null and jobqSeqNo 7 give
	 * 31*1+0=31, then 31*31+7=968.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((intSeqNo == null) ? 0 : intSeqNo.hashCode());
		result = prime * result
				+ ((jobqSeqNo == null) ? 0 : jobqSeqNo.hashCode());
		return result;
	}

	/**
	 * Compares only intSeqNo and jobqSeqNo, matching hashCode, so two reports with different bytes
	 * for the same ids are equal.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		JobQueueReport other = (JobQueueReport) obj;
		if (intSeqNo == null) {
			if (other.intSeqNo != null)
				return false;
		} else if (!intSeqNo.equals(other.intSeqNo))
			return false;
		if (jobqSeqNo == null) {
			if (other.jobqSeqNo != null)
				return false;
		} else if (!jobqSeqNo.equals(other.jobqSeqNo))
			return false;
		return true;
	}
	
}

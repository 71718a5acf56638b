/*
 * Forms the key of a JobQueueReq from a run reference, an Integer sequence number and an rtabx
 * string. Equality and hashing use only jobqSeqNo and rtabx, so the run object never affects
 * identity. setJobQueueRun copies the run's sequence number into jobqSeqNo to keep the two
 * aligned.
 */
package lanvomex.apis.audit;

import java.io.Serializable;

import redlantern.commons.model.IJobQueueReqPK;
import redlantern.commons.model.IJobQueueRun;

/**
 * Composite primary key for JobQueueReq.
 */
public class JobQueueReqPK implements IJobQueueReqPK, Serializable {
	private static final long serialVersionUID = -6536175080596568109L;

	private JobQueueRun jobQueueRun;
	
	private Integer jobqSeqNo;
	
	private String rtabx;

	/**
	 * Default constructor
	 */
	public JobQueueReqPK() {
	}

	/**
	 * Leaves jobQueueRun null, but the key is still complete for equals and hashCode.
	 */
	public JobQueueReqPK(
		Integer jobqSeqNo, 
		String rtabx
	) {
		this.jobqSeqNo = jobqSeqNo;
		this.rtabx = rtabx;
	}

	/**
	 * Return the jobQueueRun.
	 * @return JobQueueRun
	 */
	public JobQueueRun getJobQueueRun() {
		return this.jobQueueRun;
	}
	
	/**
	 * Return the jobQueueRun.
	 * @return IJobQueueRun
	 */
	public JobQueueRun getIJobQueueRun() {
		return this.jobQueueRun;
	}
	
	/**
	 * Set the jobQueueRun.
	 * @param jobQueueRun
	 */
	public void setJobQueueRun(IJobQueueRun jobQueueRun) {
		// The argument must be a non-null JobQueueRun, because the cast rejects other
		// implementations and the next line dereferences it. Any jobqSeqNo set earlier, for
		// example by the constructor, is overwritten.
		this.jobQueueRun = (JobQueueRun) jobQueueRun;
		this.jobqSeqNo = jobQueueRun.getIntSeqNo();
	}
	
	/**
	 * Return the rtabx.
	 * @return String
	 */
	public String getRtabx() {
		return this.rtabx;
	}
	
	/**
	 * Set the rtabx.
	 * @param rtabx
	 */
	public void setRtabx(String rtabx) {
		this.rtabx = rtabx;
	}
	
	/**
	 * Return the jobqSeqNo.
	 * @return Integer
	 */
	public Integer getJobqSeqNo() {
		return this.jobqSeqNo;
	}
	
	/**
	 * Set the jobqSeqNo.
	 * @param jobqSeqNo
	 */
	public void setJobqSeqNo(Integer jobqSeqNo) {
		this.jobqSeqNo = jobqSeqNo;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// Shows jobQueueRun and rtabx but not jobqSeqNo. The hex part comes from the overridden
		// hashCode, so equal keys print the same hex.
		buffer.append(this.getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
		buffer.append("jobQueueRun").append("='").append(getJobQueueRun()).append("' ");
		buffer.append("rtabx").append("='").append(getRtabx()).append("' ");
		buffer.append("]");
		return buffer.toString();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// For example, jobqSeqNo 5 and rtabx null give 31*(31+5)+0 = 1116.
		result = prime * result
				+ ((jobqSeqNo == null) ? 0 : jobqSeqNo.hashCode());
		result = prime * result + ((rtabx == null) ? 0 : rtabx.hashCode());
		return result;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		JobQueueReqPK other = (JobQueueReqPK) obj;
		if (jobqSeqNo == null) {
			if (other.jobqSeqNo != null)
				return false;
		} else if (!jobqSeqNo.equals(other.jobqSeqNo))
			return false;
		if (rtabx == null) {
			if (other.rtabx != null)
				return false;
		} else if (!rtabx.equals(other.rtabx))
			return false;
		return true;
	}
	
}

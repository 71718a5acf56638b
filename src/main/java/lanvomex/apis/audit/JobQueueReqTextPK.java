/*
 * Key value made of a parent request, that request's sequence number and rtabx, and a
 * one-character text type. Setting the parent copies the sequence number and rtabx out of its
 * comp_id. Equality and hashing then use only those two copied values and textType, never the
 * parent reference.
 */
package lanvomex.apis.audit;

import java.io.Serializable;

public class JobQueueReqTextPK implements Serializable {

	private static final long serialVersionUID = -577732134887419236L;
	
	private JobQueueReq jobQueueReq;
	private Integer jobqSeqNo;
	private String rtabx;
	private char textType;
	
	public JobQueueReq getJobQueueReq() {
		return jobQueueReq;
	}

	/**
	 * Throws NullPointerException when the argument or its getComp_id() is null. A later
	 * setJobqSeqNo or setRtabx call overrides the copied values, so the key can drift from the
	 * parent it holds.
	 */
	public void setJobQueueReq(JobQueueReq jobQueueReq) {
		this.jobQueueReq = jobQueueReq;
		this.jobqSeqNo = jobQueueReq.getComp_id().getJobqSeqNo();
		this.rtabx = jobQueueReq.getComp_id().getRtabx();
	}

	public Integer getJobqSeqNo() {
		return jobqSeqNo;
	}

	public void setJobqSeqNo(Integer jobqSeqNo) {
		this.jobqSeqNo = jobqSeqNo;
	}

	public String getRtabx() {
		return rtabx;
	}

	public void setRtabx(String rtabx) {
		this.rtabx = rtabx;
	}
	
	public char getTextType() {
		return textType;
	}

	public void setTextType(char textType) {
		this.textType = textType;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The standard 31-multiplier fold; a null field contributes 0, matching how equals treats
		// two nulls as equal.
		result = prime * result
				+ ((jobqSeqNo == null) ? 0 : jobqSeqNo.hashCode());
		result = prime * result + ((rtabx == null) ? 0 : rtabx.hashCode());
		// The char adds its code point, so text type 'A' adds 65 after the other fields have been
		// folded in.
		result = prime * result + textType;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		JobQueueReqTextPK other = (JobQueueReqTextPK) obj;
		// The null checks keep equals consistent with hashCode: two keys with null jobqSeqNo and
		// equal remaining fields compare equal.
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
		if (textType != other.textType)
			return false;
		return true;
	}

}

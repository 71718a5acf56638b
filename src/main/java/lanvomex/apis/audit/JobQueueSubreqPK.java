/*
 * Serializable composite key of jobqSeqNo, rtabx and stabx, with equals and hashCode over exactly
 * those three values. It also holds a JobQueueReq reference, and its setter copies the first two
 * parts from that object's composite id, so stabx must be set on its own.
 */
package lanvomex.apis.audit;

import java.io.Serializable;

public class JobQueueSubreqPK implements Serializable {
    private static final long serialVersionUID = 4954388895193524156L;

    private Integer jobqSeqNo;

    private String rtabx;
    private String stabx;
    
    /**
     * Excluded from equals and hashCode, so linking or relinking it never changes how the key
     * compares.
     */
    private JobQueueReq jobQueueReq;

    public JobQueueSubreqPK() {
    }

    public JobQueueSubreqPK(Integer jobqSeqNo, String rtabx, String stabx) {
        this.jobqSeqNo = jobqSeqNo;
        this.rtabx = rtabx;
        this.stabx = stabx;
    }

    public JobQueueReq getJobQueueReq() {
		return jobQueueReq;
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

	/**
	 * Needs a non-null argument with a non-null composite id; earlier jobqSeqNo and rtabx values
	 * are overwritten, while stabx keeps its value.
	 */
	public void setJobQueueReq(JobQueueReq jobQueueReq) {
		this.jobQueueReq = jobQueueReq;
		
		jobqSeqNo = jobQueueReq.getComp_id().getJobqSeqNo();
		rtabx = jobQueueReq.getComp_id().getRtabx();
	}

    public String getStabx() {
        return stabx;
    }

    public void setStabx(String stabx) {
        this.stabx = stabx;
    }
    
    /**
     * Shows the linked JobQueueReq and stabx but not jobqSeqNo or rtabx; the hex part is this
     * key's hashCode.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getClass().getName()).append("@").append(
                Integer.toHexString(hashCode())).append(" [");
        buffer.append("jobQueueReq").append("='").append(getJobQueueReq()).append("' ");
        buffer.append("stabx").append("='").append(getStabx()).append("' ");
        buffer.append("]");
        return buffer.toString();
    }
    
    /**
     * Null parts count as 0; for example jobqSeqNo 5 with both strings null gives 31+5=36, then
     * 36*31=1116, then 1116*31=34596.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((jobqSeqNo == null) ? 0 : jobqSeqNo.hashCode());
        result = prime * result + ((rtabx == null) ? 0 : rtabx.hashCode());
        result = prime * result + ((stabx == null) ? 0 : stabx.hashCode());
        return result;
    }

    /**
     * Requires the exact same class, so an instance of any other class, a subclass included, never
     * matches; a null part matches only a null part.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final JobQueueSubreqPK other = (JobQueueSubreqPK) obj;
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
        if (stabx == null) {
            if (other.stabx != null)
                return false;
        } else if (!stabx.equals(other.stabx))
            return false;
        return true;
    }

}

/*
 * Serializable composite key for a text row: the parts jobqSeqNo, rtabx and stabx plus a textType
 * character. setJobQueueSubreq links the key to a JobQueueSubreq and copies the three parts from
 * that object's composite id, leaving textType untouched. equals and hashCode use all four values,
 * while compareTo orders keys by textType alone.
 */
package lanvomex.apis.audit;

import java.io.Serializable;

public class JobQueueSubreqTextPK implements Serializable, Comparable<JobQueueSubreqTextPK> {
    private static final long serialVersionUID = -916961627128599677L;

    private Integer jobqSeqNo;

    private String rtabx;

    private String stabx;

    private char textType;
    
    private JobQueueSubreq jobQueueSubreq;

    public JobQueueSubreq getJobQueueSubreq() {
		return jobQueueSubreq;
	}

	/**
	 * Needs a non-null argument with a non-null composite id; overwrites any previously set
	 * jobqSeqNo, rtabx and stabx.
	 */
	public void setJobQueueSubreq(JobQueueSubreq jobQueueSubreq) {
		this.jobQueueSubreq = jobQueueSubreq;

        jobqSeqNo = jobQueueSubreq.getComp_id().getJobqSeqNo();
        rtabx = jobQueueSubreq.getComp_id().getRtabx();
        stabx = jobQueueSubreq.getComp_id().getStabx();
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

    public String getStabx() {
        return stabx;
    }

    public void setStabx(String stabx) {
        this.stabx = stabx;
    }

    public char getTextType() {
        return textType;
    }

    public void setTextType(char textType) {
        this.textType = textType;
    }

    /**
     * textType is added as its numeric char value; for example with the other three parts null and
     * textType 'A' (65) the steps give 31, 961, 29791, then 29791*31+65=923586.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((jobqSeqNo == null) ? 0 : jobqSeqNo.hashCode());
        result = prime * result + ((rtabx == null) ? 0 : rtabx.hashCode());
        result = prime * result + ((stabx == null) ? 0 : stabx.hashCode());
        result = prime * result + textType;
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final JobQueueSubreqTextPK other = (JobQueueSubreqTextPK) obj;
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
        if (textType != other.textType)
            return false;
        return true;
    }

	/**
	 * Keys with the same textType compare as 0 even when their other parts differ, so sorting
	 * orders keys by text type only.
	 */
	@Override
	public int compareTo(JobQueueSubreqTextPK other) {
		return new Character(getTextType()).compareTo(new Character(other.getTextType()));
	}
}

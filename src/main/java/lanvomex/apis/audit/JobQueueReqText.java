/*
 * Holds one text row attached to a JobQueueReq, keyed by a JobQueueReqTextPK whose sequence number
 * and rtabx are copied from the parent's key. Equality and hashing use only that key.
 */
package lanvomex.apis.audit;

import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;

public class JobQueueReqText implements Serializable {
	private static final long serialVersionUID = -8996173559227920475L;
	
	private JobQueueReqTextPK comp_id;
    
    private JobQueueReq jobQueueReq;    
    private String text;
        
	public JobQueueReqTextPK getComp_id() {
		return this.comp_id;
	}
        
	public void setComp_id(JobQueueReqTextPK comp_id) {
		this.comp_id = comp_id;
	}
    
	public void setJobQueueReq(JobQueueReq jobQueueReq) {
		// Creates the key on first use, then copies the parent's jobqSeqNo and rtabx into it, so
		// the parent and its comp_id must be non-null. The values are copied at this moment, so
		// later changes to the parent's key are not reflected.
		if (this.comp_id == null) {
			this.comp_id = new JobQueueReqTextPK();
		}
		this.jobQueueReq = jobQueueReq;
		this.comp_id.setJobQueueReq(jobQueueReq);
		this.comp_id.setJobqSeqNo(jobQueueReq.getComp_id().getJobqSeqNo());
		this.comp_id.setRtabx(jobQueueReq.getComp_id().getRtabx());
	}
    
	public JobQueueReq getJobQueueReq() {
		return this.jobQueueReq;
	}
        
	public String getText() {
		return this.text;
	}
        
	public void setText(String text) {
		this.text = text;
	}
	
	public Reader getTextAsReader() {
		// Builds a fresh reader on each call; text must be set, because StringReader rejects null.
		Reader r = new StringReader(this.text); 
		return r;
	}
    
    public String toString() {
		// Needs comp_id to be set, which setJobQueueReq or setComp_id provides.
		return comp_id.toString();
	} 

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((comp_id == null) ? 0 : comp_id.hashCode());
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
		JobQueueReqText other = (JobQueueReqText) obj;
		if (comp_id == null) {
			if (other.comp_id != null)
				return false;
		} else if (!comp_id.equals(other.comp_id))
			return false;
		return true;
	}
    
}

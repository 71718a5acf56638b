/*
 * Holds one output record of a queued job: an internal id, a user id, a set of status and text
 * columns, and an optional link to its JobQueueRun. Linking a run through setJobQueueRun also
 * copies that run's id into jobqSeqNo, so the object and the id stay paired. Equality and hashing
 * use only intSeqNo and userSeqNo, so two records with different column values or runs still count
 * as equal.
 */
package lanvomex.apis.audit;

import java.io.Serializable;

import redlantern.commons.model.IJobQueueOut;
import redlantern.commons.model.IJobQueueRun;

public class JobQueueOut implements IJobQueueOut, Serializable {
	
	private Integer intSeqNo;
    private Integer userSeqNo;
    private String rtabx;
    private String reqstatus;
    private String stabx;
    private String srno;
    private String srstatus;
    private String optline;
    private String lasera;
    private String laserb;
    private String darout;
    /**
     * Declared as the concrete JobQueueRun, while the interface getter and the setter work with
     * IJobQueueRun.
     */
    private JobQueueRun jobQueueRun;
        
	/**
	 * Holds the linked run's id. setJobQueueRun keeps it in step with jobQueueRun; the
	 * constructors and setJobqSeqNo do not.
	 */
	private Integer jobqSeqNo;

	public JobQueueOut() {
	}

	/**
	 * Stores the run but leaves jobqSeqNo null, because the setter that derives the id is
	 * bypassed.
	 */
	public JobQueueOut(JobQueueRun jobQueueRun) {
		this.jobQueueRun = jobQueueRun;
	}
	
	/**
	 * Assigns every field except intSeqNo and jobqSeqNo, so both stay null until set.
	 */
	public JobQueueOut(Integer userSeqNo, String rtabx, String reqstatus, String stabx,
			String srno, String srstatus, String optline, String lasera,
			String laserb, String darout, JobQueueRun jobQueueRun) {
			
		this.userSeqNo = userSeqNo;
		this.rtabx = rtabx;
		this.reqstatus = reqstatus;
		this.stabx = stabx;	
		this.srno = srno;
		this.srstatus = srstatus;
		this.optline = optline;
		this.lasera = lasera;
		this.laserb = laserb;
		this.darout = darout;
		this.jobQueueRun = jobQueueRun;
	}

	public Integer getIntSeqNo() {
		return intSeqNo;
	}
	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}
	public Integer getUserSeqNo() {
		return userSeqNo;
	}
	public void setUserSeqNo(Integer userSeqNo) {
		this.userSeqNo = userSeqNo;
	}
	public String getRtabx() {
		return rtabx;
	}
	public void setRtabx(String rtabx) {
		this.rtabx = rtabx;
	}
	public String getReqstatus() {
		return reqstatus;
	}
	public void setReqstatus(String reqstatus) {
		this.reqstatus = reqstatus;
	}
	public String getStabx() {
		return stabx;
	}
	public void setStabx(String stabx) {
		this.stabx = stabx;
	}
	
	public String getSrno() {
		return srno;
	}
	public void setSrno(String srno) {
		this.srno = srno;
	}
	public String getSrstatus() {
		return srstatus;
	}
	public void setSrstatus(String srstatus) {
		this.srstatus = srstatus;
	}
	public String getOptline() {
		return optline;
	}
	public void setOptline(String optline) {
		this.optline = optline;
	}
	public String getLasera() {
		return lasera;
	}
	public void setLasera(String lasera) {
		this.lasera = lasera;
	}
	public String getLaserb() {
		return laserb;
	}
	public void setLaserb(String laserb) {
		this.laserb = laserb;
	}
	public String getDarout() {
		return darout;
	}
	public void setDarout(String darout) {
		this.darout = darout;
	}
	
	public JobQueueRun getJobQueueRun() {
		return jobQueueRun;
	}
	
	/**
	 * Returns the same field as getJobQueueRun, typed as the interface.
	 */
	public IJobQueueRun getIJobQueueRun() {
		return jobQueueRun;
	}
	
	/**
	 * Callers must pass a JobQueueRun instance, since the cast throws ClassCastException for any
	 * other IJobQueueRun type. A null argument clears both the run and its id together.
	 */
	public void setJobQueueRun(IJobQueueRun jobQueueRun) {
		if (jobQueueRun != null) {
			this.jobQueueRun = (JobQueueRun)jobQueueRun;
			this.jobqSeqNo = jobQueueRun.getIntSeqNo();
		} else {
		    this.jobQueueRun = null;
		    this.jobqSeqNo = null;
		}
	}	
	
	/**
	 * Prints only the class name, identity hash and intSeqNo, not the other columns.
	 */
	public String toString() {	
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getName()).append("@").append(
		Integer.toHexString(hashCode())).append(" [");
		buffer.append("intSeqNo").append("='").append(getIntSeqNo()).append(
		"' ");
		buffer.append("]");
		return buffer.toString();
	}
	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		JobQueueOut other = (JobQueueOut) obj;
		if (intSeqNo == null) {
			if (other.intSeqNo != null)
				return false;
		} else if (!intSeqNo.equals(other.intSeqNo))
			return false;
		if (userSeqNo == null) {
			if (other.userSeqNo != null)
				return false;
		} else if (!userSeqNo.equals(other.userSeqNo))
			return false;
		return true;
	}

	/**
	 * Matches equals by hashing only intSeqNo and userSeqNo. For example, intSeqNo 5 and userSeqNo
	 * null give 31*1+5=36, then 31*36+0=1116.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((intSeqNo == null) ? 0 : intSeqNo.hashCode());
		result = prime * result + ((userSeqNo == null) ? 0 : userSeqNo.hashCode());
		return result;
	}

	public Integer getJobqSeqNo() {
		return jobqSeqNo;
	}

	/**
	 * Sets the id alone and leaves jobQueueRun unchanged.
	 */
	public void setJobqSeqNo(Integer jobqSeqNo) {
		this.jobqSeqNo = jobqSeqNo;
	}

}

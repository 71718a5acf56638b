/*
 * Carries the parameters of one audit request in a job queue: a student number, program and
 * catalog codes, institution ids, option switches and a status, mostly as short strings, plus a
 * link to the owning JobQueueList. Hibernate Validator annotations declare the non-null fields and
 * the maximum lengths, but nothing in the setters enforces them, so the limits apply only where a
 * validator is run. Identity rests on intSeqNo alone. The list is typed concretely here but is
 * also read and written through IJobQueueList.
 */
package lanvomex.apis.audit;

import java.io.Serializable;

import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

import redlantern.commons.model.IJobQueueDetail;
import redlantern.commons.model.IJobQueueList;

public class JobQueueDetail implements IJobQueueDetail, Serializable {
	private static final long serialVersionUID = -5233193032110646887L;
	private Integer intSeqNo;
    @NotNull
    private Integer userSeqNo;
    @Length(max = 13)
    private String stuno;
    @Length(max = 5)
    private String comkey;
    @Length(max = 1)
    private String evalsw;
    @Length(max = 1)
    private String f1or2;
    @Length(max = 1)
    private String report;
    @Length(max = 1)
    private String pntreq;
    @Length(max = 1)
    private String listall;
    @Length(max = 1)
    private String test;
    @Length(max = 15)
    private String fdprog;
    @Length(max = 6)
    private String fcatlyt;
    @Length(max = 8)
    private String sinstid;
    @Length(max = 3)
    private String sinstcd;
    @Length(max = 15)
    private String fdpmask;
    @Length(max = 6)
    private String timeToken;
    @Length(max = 1)
    private String lasertext;
    @Length(max = 1)
    private String format;
    @Length(max = 8)
    private String parseflg;
    @Length(max = 1)
    private String revart;
    @Length(max = 8)
    private String binstid;
    @Length(max = 3)
    private String binstcd;
    @Length(max = 6)
    private String bytaken;
    @Length(max = 8)
    private String soprid;
    @Length(max = 1)
    private String status;
    /**
     * Starts as a single space when built by the no-argument or single-argument constructor; the
     * full constructor replaces it with its whatif argument, null included.
     */
    private String dwhatif = " ";
    
    @NotNull
    private JobQueueList jobQueueList;

    public JobQueueDetail() {
    }

    /**
     * Sets only userSeqNo and leaves intSeqNo null, so every instance made this way equals every
     * other one until intSeqNo is assigned.
     */
    public JobQueueDetail(Integer userSeqNo) {
        this.userSeqNo = userSeqNo;
    }

    /**
     * Assigns every field from its arguments with no checks, so values longer than the declared
     * limits, or a null userSeqNo or jobQueueList, pass through unchanged; the whatif argument
     * lands in dwhatif.
     */
    public JobQueueDetail(Integer intSeqNo, Integer userSeqNo, String stuno,
			String comkey, String evalsw, String f1or2, String report,
			String pntreq, String listall, String test, String fdprog,
			String fcatlyt, String sinstid, String sinstcd, String fdpmask,
			String timeToken, String lasertext, String format,
			String parseflg, String revart, String binstid, String binstcd,
			String bytaken, String soprid, String status, String whatif,
			JobQueueList jobQueueList) {
		this.intSeqNo = intSeqNo;
		this.userSeqNo = userSeqNo;
		this.stuno = stuno;
		this.comkey = comkey;
		this.evalsw = evalsw;
		this.f1or2 = f1or2;
		this.report = report;
		this.pntreq = pntreq;
		this.listall = listall;
		this.test = test;
		this.fdprog = fdprog;
		this.fcatlyt = fcatlyt;
		this.sinstid = sinstid;
		this.sinstcd = sinstcd;
		this.fdpmask = fdpmask;
		this.timeToken = timeToken;
		this.lasertext = lasertext;
		this.format = format;
		this.parseflg = parseflg;
		this.revart = revart;
		this.binstid = binstid;
		this.binstcd = binstcd;
		this.bytaken = bytaken;
		this.soprid = soprid;
		this.status = status;
		this.dwhatif=whatif;
		this.jobQueueList = jobQueueList;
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

	public String getStuno() {
		return stuno;
	}

	public void setStuno(String stuno) {
		this.stuno = stuno;
	}

	public String getComkey() {
		return comkey;
	}

	public void setComkey(String comkey) {
		this.comkey = comkey;
	}

	public String getEvalsw() {
		return evalsw;
	}

	public void setEvalsw(String evalsw) {
		this.evalsw = evalsw;
	}

	public String getF1or2() {
		return f1or2;
	}

	public void setF1or2(String f1or2) {
		this.f1or2 = f1or2;
	}

	public String getReport() {
		return report;
	}

	public void setReport(String report) {
		this.report = report;
	}

	public String getPntreq() {
		return pntreq;
	}

	public void setPntreq(String pntreq) {
		this.pntreq = pntreq;
	}

	public String getListall() {
		return listall;
	}

	public void setListall(String listall) {
		this.listall = listall;
	}

	public String getTest() {
		return test;
	}

	public void setTest(String test) {
		this.test = test;
	}

	public String getFdprog() {
		return fdprog;
	}

	public void setFdprog(String fdprog) {
		this.fdprog = fdprog;
	}

	public String getFcatlyt() {
		return fcatlyt;
	}

	public void setFcatlyt(String fcatlyt) {
		this.fcatlyt = fcatlyt;
	}

	public String getSinstid() {
		return sinstid;
	}

	public void setSinstid(String sinstid) {
		this.sinstid = sinstid;
	}

	public String getSinstcd() {
		return sinstcd;
	}

	public void setSinstcd(String sinstcd) {
		this.sinstcd = sinstcd;
	}

	public String getFdpmask() {
		return fdpmask;
	}

	public void setFdpmask(String fdpmask) {
		this.fdpmask = fdpmask;
	}

	public String getTimeToken() {
		return timeToken;
	}

	public void setTimeToken(String timeToken) {
		this.timeToken = timeToken;
	}

	public String getLasertext() {
		return lasertext;
	}

	public void setLasertext(String lasertext) {
		this.lasertext = lasertext;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getParseflg() {
		return parseflg;
	}

	public void setParseflg(String parseflg) {
		this.parseflg = parseflg;
	}

	public String getRevart() {
		return revart;
	}

	public void setRevart(String revart) {
		this.revart = revart;
	}

	public String getBinstid() {
		return binstid;
	}

	public void setBinstid(String binstid) {
		this.binstid = binstid;
	}

	public String getBinstcd() {
		return binstcd;
	}

	public void setBinstcd(String binstcd) {
		this.binstcd = binstcd;
	}

	public String getBytaken() {
		return bytaken;
	}

	public void setBytaken(String bytaken) {
		this.bytaken = bytaken;
	}

	public String getSoprid() {
		return soprid;
	}

	public void setSoprid(String soprid) {
		this.soprid = soprid;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public JobQueueList getJobQueueList() {
        return jobQueueList;
    }
    public IJobQueueList getIJobQueueList() {
        return jobQueueList;
    }
    /**
     * Casts to JobQueueList, so another IJobQueueList implementation throws ClassCastException;
     * afterwards getJobQueueList and getIJobQueueList return the same object.
     */
    public void setJobQueueList(IJobQueueList jobQueueList) {
        this.jobQueueList = (JobQueueList) jobQueueList;
    }
    /**
	 * @return the dwhatif
	 */
	public String getDwhatif() {
		return dwhatif;
	}
	/**
	 * A second accessor name for the same dwhatif field, alongside getDwhatif; both return the
	 * identical value.
	 */
	public String getDWhatif() {
		return dwhatif;
	}

	/**
	 * @param whatif the dwhatif to set
	 */
	public void setDwhatif(String whatif) {
		this.dwhatif = whatif;
	}
	
	/**
	 * Same as setDwhatif; either setter overwrites the one field read by both getters.
	 */
	public void setDWhatif(String whatif) {
		this.dwhatif = whatif;
	}

    @Override
    public String toString() {
		// Prints only the list, stuno, status and evalsw; a null field shows as the text null
		// through string concatenation.
		return "JobQueueDetail [jobQueueList=" + jobQueueList + ", stuno="
				+ stuno + ", status=" + status + ", evalsw=" + evalsw + "]";
	}

	@Override
	public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JobQueueDetail))
            return false;
        JobQueueDetail castOther = (JobQueueDetail) other;
        // The == check covers two null ids and the same Integer object, and the second branch
        // compares values, so 200 and a separately boxed 200 still match. userSeqNo and all other
        // fields are ignored, and the instanceof test lets a subclass compare equal.
        return (this.getIntSeqNo() == castOther.getIntSeqNo())
                || (this.getIntSeqNo() != null && castOther.getIntSeqNo() != null && this
                        .getIntSeqNo().equals(castOther.getIntSeqNo()));
    }

	@Override
    public int hashCode() {
        // Uses intSeqNo only, consistent with equals: intSeqNo 3 gives 37*17+3 = 632, and a null
        // id gives 629.
        int result = 17;
        result = 37 * result
                + (getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode());
        return result;
    }

}

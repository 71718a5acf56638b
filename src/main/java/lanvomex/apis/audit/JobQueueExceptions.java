package lanvomex.apis.audit;

import java.io.Serializable;
import java.util.Date;

import org.hibernate.validator.Length;

/**
 * Row attached to a JobQueueRun. Identity rests on intSeqNo alone, so two instances with equal
 * intSeqNo are equal whatever their other fields hold.
 */
public class JobQueueExceptions implements Serializable {
	private static final long serialVersionUID = -4545584467406674098L;

	private Integer 					intSeqNo			;
	private Integer						jobqSeqNo			;
	private Integer						userSeqNo			;
	
	@Length(max = 2)
	private String						ctlcd				;
	private Character					action				;
	private Character					ruflg				;
	@Length(max = 15)
	private String 						course				;
	@Length(max = 15)
	private String						rcourse				;
	@Length(max = 27)
	private String						cline				;
	@Length(max = 15)
	private String 						psname				;
	@Length(max = 9)
	private String						rname				;
	@Length(max = 255)
	private String						memo				;
	@Length(max = 30)
	private String						authId				;
	/**
	 * authDate is free text of at most 12 characters. It is not a Date, so no format is enforced
	 * here.
	 */
	@Length(max = 12)
	private String						authDate			;
	@Length(max = 10)
	private String						authCode			;
	private String 						lastModUser			;
	private Date 						lastModDate			;
	private JobQueueRun					jobQueueRun			;
	
	/**
	 * @return the intSeqNo
	 */
	public Integer getIntSeqNo() {
		return intSeqNo;
	}
	/**
	 * @param intSeqNo the intSeqNo to set
	 */
	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}
	/**
	 * @return the jobqSeqNo
	 */
	public Integer getJobqSeqNo() {
		return jobqSeqNo;
	}
	/**
	 * @param jobqSeqNo the jobqSeqNo to set
	 */
	public void setJobqSeqNo(Integer jobqSeqNo) {
		this.jobqSeqNo = jobqSeqNo;
	}
	/**
	 * @param jobQueueRun the jobQueueRun to set
	 */
	public void setJobQueueRun(JobQueueRun jobQueueRun) {
		// The run's intSeqNo is copied into jobqSeqNo so that both fields name the same run. A
		// null run throws NullPointerException before either field changes.
		this.jobqSeqNo = jobQueueRun.getIntSeqNo();
		this.jobQueueRun = jobQueueRun;
	}
	/**
	 * @return the userSeqNo
	 */
	public Integer getUserSeqNo() {
		return userSeqNo;
	}
	/**
	 * @param userSeqNo the userSeqNo to set
	 */
	public void setUserSeqNo(Integer userSeqNo) {
		this.userSeqNo = userSeqNo;
	}
	/**
	 * @return the ctlcd
	 */
	public String getCtlcd() {
		return ctlcd;
	}
	/**
	 * @param ctlcd the ctlcd to set
	 */
	public void setCtlcd(String ctlcd) {
		this.ctlcd = ctlcd;
	}
	/**
	 * @return the action
	 */
	public Character getAction() {
		return action;
	}
	/**
	 * @param action the action to set
	 */
	public void setAction(Character action) {
		this.action = action;
	}
	/**
	 * @return the ruflg
	 */
	public Character getRuflg() {
		return ruflg;
	}
	/**
	 * @param ruflg the ruflg to set
	 */
	public void setRuflg(Character ruflg) {
		this.ruflg = ruflg;
	}
	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}
	/**
	 * @param memo the memo to set
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/**
	 * @return the lastModUser
	 */
	public String getLastModUser() {
		return lastModUser;
	}
	/**
	 * @param lastModUser the lastModUser to set
	 */
	public void setLastModUser(String lastModUser) {
		this.lastModUser = lastModUser;
	}
	/**
	 * @return the lastModDate
	 */
	public Date getLastModDate() {
		return lastModDate;
	}
	/**
	 * @param lastModDate the lastModDate to set
	 */
	public void setLastModDate(Date lastModDate) {
		this.lastModDate = lastModDate;
	}
	/**
	 * @return the course
	 */
	public String getCourse() {
		return course;
	}
	/**
	 * @param course the course to set
	 */
	public void setCourse(String course) {
		this.course = course;
	}
	/**
	 * @return the rcourse
	 */
	public String getRcourse() {
		return rcourse;
	}
	/**
	 * @param rcourse the rcourse to set
	 */
	public void setRcourse(String rcourse) {
		this.rcourse = rcourse;
	}
	/**
	 * @return the cline
	 */
	public String getCline() {
		return cline;
	}
	/**
	 * @param cline the cline to set
	 */
	public void setCline(String cline) {
		this.cline = cline;
	}
	/**
	 * @return the psname
	 */
	public String getPsname() {
		return psname;
	}
	/**
	 * @param psname the psname to set
	 */
	public void setPsname(String psname) {
		this.psname = psname;
	}
	/**
	 * @return the rname
	 */
	public String getRname() {
		return rname;
	}
	/**
	 * @param rname the rname to set
	 */
	public void setRname(String rname) {
		this.rname = rname;
	}
	
	public String getAuthId() {
		return authId;
	}
	public void setAuthId(String authId) {
		this.authId = authId;
	}
	public String getAuthDate() {
		return authDate;
	}
	public void setAuthDate(String authDate) {
		this.authDate = authDate;
	}
	public String getAuthCode() {
		return authCode;
	}
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
	public JobQueueRun getJobQueueRun() {
		return jobQueueRun;
	}
    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
	public int hashCode() {
        // The hash uses only intSeqNo, matching equals. All unsaved instances with a null intSeqNo
        // hash to 31 and compare equal.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((intSeqNo == null) ? 0 : intSeqNo.hashCode());
        return result;
    }
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
	public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // This is an exact class match, so an instance of a subclass never equals a plain
        // JobQueueExceptions, even with the same intSeqNo.
        if (getClass() != obj.getClass()) {
            return false;
        }
        JobQueueExceptions other = (JobQueueExceptions) obj;
        if (intSeqNo == null) {
            if (other.intSeqNo != null) {
                return false;
            }
        } else if (!intSeqNo.equals(other.intSeqNo)) {
            return false;
        }
        return true;
    }		

}

package lanvomex.apis.audit;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.BitSet;

public class JobQueueCourse implements Serializable {
	/**
	 * Keep this fixed: a serialized instance reads back only into a class with the same value.
	 */
	private static final long serialVersionUID = -3970678212663140712L;
	private Integer intSeqNo;
	private JobQueueSubreq jobQueueSubreq;
	private Integer jobqSeqNo;
	private String rtabx;
	private String stabx;
	private String yt;
	private String editYt;
	private String course;
	private String xcourse;
	private BigDecimal rcredit;
	private BigDecimal credit;
	private BigDecimal acredit;
	private BigDecimal gpahrs;
	private BigDecimal gpapts;
	private BigDecimal gpa;
	private String grade;
	private String rgrade;
	private String rtext; // additional required text (except blanks)
	private String ip;
	private String whatif;
	private String ctitle; //catalog title (RET1)
	private String rtitle; // required course title (RET2)
	private String passfail; //course passfail option - this option overrides credit depending on college (COM1)
	private Integer addct; // addt'l credit hours to add to this course (if must be subtracted then put a minus number here) (COM1)
	private String cLine; //course line that triggered the course (COM9 fields)
	private String stitle;//standardized title (RET9) (long title from COM1) this name comes from com1stitled
	private String cvttitle;//converted title (RET14) this name comes from com1cvttitled
	private String alttitle;//alternat title  (RET15) this name comes from com1alttitled
	private String memo;//actual memo  (RET16) this name comes from MEMO
	private String courseExceptionNotes;//courseExceptionNotes  (CEN)
	private Integer userSeqNo;
	private BitSet condCodes;
	private Boolean adjustedCourse; //If more than one course on one line, this will be set to true for all but the first course.
	private Boolean pseudo; //This means the YT is for a substitution and should be replaced with @@PSUEDO@@ - for transcript sake
	/**
	 * Defaults to false, unlike adjustedCourse and pseudo, which stay null until set. Unboxing
	 * those into a boolean before they are set throws NullPointerException.
	 */
	private Boolean suppressCredit = false; //careful this is only for rare situations.  Intent is to suppress credit with pssing grade, but no credit.
	private Boolean skipCourse = false; //careful this is only for rare situations.  Intent is to skip a course without fully making it a nonapl course
	private String evalflg; //audits have the option to suspend course evaluation, thus they aren't deleted.
	private String sourceId;
	private String sourceCd;

	public JobQueueCourse() {
	}

	public JobQueueCourse(String alttitle, String course, BigDecimal credit,
			String ctitle, String cvttitle, String editYt, BigDecimal gpa,
			BigDecimal gpahrs, BigDecimal gpapts, String grade,
			Integer intSeqNo, String ip, Integer jobqSeqNo, BigDecimal rcredit,
			String rgrade, String rtabx, String rtitle, String stabx,
			String stitle, Integer userSeqNo, String whatif, String xcourse,
			String yt) {
		this.alttitle = alttitle;
		this.course = course;
		this.credit = credit;
		this.ctitle = ctitle;
		this.cvttitle = cvttitle;
		this.editYt = editYt;
		this.gpa = gpa;
		this.gpahrs = gpahrs;
		this.gpapts = gpapts;
		this.grade = grade;
		this.intSeqNo = intSeqNo;
		this.ip = ip;
		this.jobqSeqNo = jobqSeqNo;
		this.rcredit = rcredit;
		this.rgrade = rgrade;
		this.rtabx = rtabx;
		this.rtitle = rtitle;
		this.stabx = stabx;
		this.stitle = stitle;
		this.userSeqNo = userSeqNo;
		this.whatif = whatif;
		this.xcourse = xcourse;
		this.yt = yt;
		// Only this constructor creates the BitSet. After the no-argument constructor, condCodes
		// stays null until setCondCodes is called. The subreq and the fields not listed here also
		// stay null.
		condCodes = new BitSet();
	}

	public Integer getIntSeqNo() {
		return intSeqNo;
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

	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}

	public JobQueueSubreq getJobQueueSubreq() {
		return jobQueueSubreq;
	}

	public void setJobQueueSubreq(JobQueueSubreq jobQueueSubreq) {
		this.jobQueueSubreq = jobQueueSubreq;
		// The subreq's comp_id supplies jobqSeqNo, rtabx and stabx at this moment only. A later
		// change to that comp_id is not seen here, and a later setJobqSeqNo, setRtabx or setStabx
		// can make these fields disagree with it. A null subreq throws NullPointerException.
		jobqSeqNo = jobQueueSubreq.getComp_id().getJobqSeqNo();
		rtabx = jobQueueSubreq.getComp_id().getRtabx();
		stabx = jobQueueSubreq.getComp_id().getStabx();
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getEditYt() {
		return editYt;
	}

	public void setEditYt(String editYt) {
		this.editYt = editYt;
	}

	public String getCourse() {
		return course;
	}
	
	public void setCourse(String course) {
		this.course = course;
	}

	public String getXcourse() {
		return xcourse;
	}

	public void setXcourse(String xcourse) {
		this.xcourse = xcourse;
	}
	
	public BigDecimal getRcredit() {
		return rcredit;
	}

	public void setRcredit(BigDecimal rcredit) {
		this.rcredit = rcredit;
	}
	
	public BigDecimal getCredit() {
		return credit;
	}
	
	public void setAcredit(BigDecimal acredit) {
		this.acredit = acredit;
	}
	
	public BigDecimal getAcredit() {
		return acredit;
	}
	
	public void setCredit(BigDecimal credit) {
		this.credit = credit;
	}

	public BigDecimal getGpahrs() {
		return gpahrs;
	}

	public void setGpahrs(BigDecimal gpahrs) {
		this.gpahrs = gpahrs;
	}

	public BigDecimal getGpapts() {
		return gpapts;
	}

	public void setGpapts(BigDecimal gpapts) {
		this.gpapts = gpapts;
	}

	public BigDecimal getGpa() {
		return gpa;
	}

	public void setGpa(BigDecimal gpa) {
		this.gpa = gpa;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getRgrade() {
		return rgrade;
	}

	public void setRgrade(String rgrade) {
		this.rgrade = rgrade;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getWhatif() {
		return whatif;
	}

	public void setWhatif(String whatif) {
		this.whatif = whatif;
	}

	public String getCtitle() {
		return ctitle;
	}

	public void setCtitle(String ctitle) {
		this.ctitle = ctitle;
	}
	
	public String getRtitle() {
		return rtitle;
	}
	
	public void setRtitle(String rtitle) {
		this.rtitle = rtitle;
	}

	public String getCLine() {
		return cLine;
	}
	
	public void setCLine(String cLine) {
		this.cLine = cLine;
	}
	
	public String getStitle() {
		return stitle;
	}

	public void setStitle(String stitle) {
		this.stitle = stitle;
	}
	
	public String getCvttitle() {
		return cvttitle;
	}

	public void setCvttitle(String cvttitle) {
		this.cvttitle = cvttitle;
	}
	
	public String getAlttitle() {
		return alttitle;
	}
	
	public void setAlttitle(String alttitle) {
		this.alttitle = alttitle;
	}
	
	public String getMemo() {
		return memo;
	}
	
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getCourseExceptionNotes() {
		return courseExceptionNotes;
	}

	public void setCourseExceptionNotes(String courseExceptionNotes) {
		this.courseExceptionNotes = courseExceptionNotes;
	}
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getName()).append("@").append(
				Integer.toHexString(hashCode())).append(" [");
		buffer.append("intSeqNo").append("='").append(getIntSeqNo()).append(
				"' ");
		// The output includes the subreq's own toString, so its format follows that class.
		buffer.append("jobQueueSubreq").append("='").append(
				getJobQueueSubreq()).append("' ");
		buffer.append("]");
		return buffer.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash uses only jobqSeqNo and userSeqNo, matching equals, and a null counts as 0.
		// Example: jobqSeqNo 2 and userSeqNo 5 give 31 * (31 + 2) + 5 = 1028; both null give 961.
		result = prime * result + ((jobqSeqNo == null) ? 0 : jobqSeqNo.hashCode());
		result = prime * result + ((userSeqNo == null) ? 0 : userSeqNo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so a subclass instance is never equal to a
		// JobQueueCourse.
		if (getClass() != obj.getClass())
			return false;
		JobQueueCourse other = (JobQueueCourse) obj;
		// Equality ignores intSeqNo, the course fields and the subreq. Two rows with the same
		// jobqSeqNo and userSeqNo (or both null) are equal, so a hashed set keeps only one of
		// them. Changing either field while the object sits in a hashed collection makes it
		// unfindable.
		if (jobqSeqNo == null) {
			if (other.jobqSeqNo != null)
				return false;
		} else if (!jobqSeqNo.equals(other.jobqSeqNo))
			return false;
		if (userSeqNo == null) {
			if (other.userSeqNo != null)
				return false;
		} else if (!userSeqNo.equals(other.userSeqNo))
			return false;
		return true;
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
	 * @param condCodes the condCodes to set
	 */
	public void setCondCodes(BitSet condCodes) {
		this.condCodes = condCodes;
	}

	/**
	 * @return the condCodes
	 */
	public BitSet getCondCodes() {
		// Returns the stored BitSet itself, so setting a bit on the result changes this course's
		// codes. setCondCodes likewise keeps the caller's instance.
		return condCodes;
	}

	/**
	 * @return the adjustedCourse
	 */
	public Boolean isAdjustedCourse() {
		// This is a boxed Boolean, so it is null when never set, not false.
		return adjustedCourse;
	}

	/**
	 * @param adjustedCourse the adjustedCourse to set
	 */
	public void setAdjustedCourse(Boolean adjustedCourse) {
		this.adjustedCourse = adjustedCourse;
	}

	public String getPassfail() {
		return passfail;
	}

	public void setPassfail(String passfail) {
		this.passfail = passfail;
	}

	public Integer getAddct() {
		return addct;
	}

	public void setAddct(Integer addct) {
		this.addct = addct;
	}

	public String getRtext() {
		return rtext;
	}

	public void setRtext(String rtext) {
		this.rtext = rtext;
	}

	public Boolean getPseudo() {
		return pseudo;
	}

	public void setPseudo(Boolean pseudo) {
		this.pseudo = pseudo;
	}

	public Boolean getSuppressCredit() {
		return suppressCredit;
	}

	public void setSuppressCredit(Boolean suppressCredit) {
		this.suppressCredit = suppressCredit;
	}
	
	public Boolean getSkipCourse() {
		return skipCourse;
	}

	public void setSkipCourse(Boolean skipCourse) {
		this.skipCourse = skipCourse;
	}

	public String getEvalflg() {
		return evalflg;
	}

	public void setEvalflg(String evalflg) {
		this.evalflg = evalflg;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceid) {
		this.sourceId = sourceid;
	}

	public String getSourceCd() {
		return sourceCd;
	}

	public void setSourceCd(String sourcecd) {
		this.sourceCd = sourcecd;
	}
}

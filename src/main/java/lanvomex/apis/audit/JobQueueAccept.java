/*
 * One accepted-course line belonging to a JobQueueSubreq, carrying course, title, range, flag and
 * position fields as loose strings and integers. Its identity rests only on intSeqNo: equals and
 * hashCode ignore every other field, including the parent link. Linking a parent through
 * setJobQueueSubreq also copies three parts of the parent's key into jobqSeqNo, rtabx and stabx.
 * After that, the copies and the parent can drift apart if either side is changed. Most fields
 * start null. matchCtl starts as a space and courseFlag as an empty string, and neither the full
 * constructor nor any other code here changes them except their own setters.
 * getEscapedSymbolBefore offers a second view of symbolBefore in which "&" is spelled out as
 * "AND".
 */
package lanvomex.apis.audit;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * JobQueueAccept entity.
 */

public class JobQueueAccept implements Serializable {

	// Fields

	private static final long serialVersionUID = 3895079780634633291L;
	/**
	 * The sole field read by equals and hashCode, so it must be set and left unchanged before
	 * instances go into hash-based collections.
	 */
	private Integer intSeqNo;
	private Integer jobqSeqNo;
	private String rtabx;
	private String stabx;
	/**
	 * Set only through setJobQueueSubreq; the full constructor never sets it.
	 */
	private JobQueueSubreq jobQueueSubreq;
	private String course;
	private String title;
	private String reject;
	private String used;
	private String logic;
	private String required;
	private String cmprtitle;
	private String rangecourse;
	private String lowyt;
	private String highyt;
	private String hidden;
	private Integer userSeqNo;
	private String dept;
	private String crsno;
	private String pseudoFlag;
	private String selectFromLine;
	private String innerMem;
	private String innerBgn;
	private String innerEnd;
	private String outerMem;
	private String outerBgn;
	private String outerEnd;
	private String symbolBefore;
	private char   matchCtl = ' ';
	/**
	 * Starts empty rather than null, unlike creditLimit, which starts null.
	 */
	private String courseFlag = "";
	private String creditLimit;
	
	

	// Constructors

	/** default constructor */
	public JobQueueAccept() {
	}

	/** full constructor */


	public JobQueueAccept(String cmprtitle, String course, String crsno, String dept, String hidden,
			String highyt, String innerBgn, String innerEnd, String innerMem, Integer intSeqNo,
			Integer jobqSeqNo, String logic, String lowyt, String outerBgn, String outerEnd,
			String outerMem, String pseudoFlag, String rangecourse, String reject, String required,
			String rtabx, String selectFromLine, String stabx, String symbolBefore, String title,
			String used, Integer userSeqNo) {
		// The parameters are assigned in alphabetical order. jobQueueSubreq stays null, and
		// matchCtl, courseFlag and creditLimit keep their field defaults.
		this.cmprtitle = cmprtitle;
		this.course = course;
		this.crsno = crsno;
		this.dept = dept;
		this.hidden = hidden;
		this.highyt = highyt;
		this.innerBgn = innerBgn;
		this.innerEnd = innerEnd;
		this.innerMem = innerMem;
		this.intSeqNo = intSeqNo;
		this.jobqSeqNo = jobqSeqNo;
		this.logic = logic;
		this.lowyt = lowyt;
		this.outerBgn = outerBgn;
		this.outerEnd = outerEnd;
		this.outerMem = outerMem;
		this.pseudoFlag = pseudoFlag;
		this.rangecourse = rangecourse;
		this.reject = reject;
		this.required = required;
		this.rtabx = rtabx;
		this.selectFromLine = selectFromLine;
		this.stabx = stabx;
		this.symbolBefore = symbolBefore;
		this.title = title;
		this.used = used;
		this.userSeqNo = userSeqNo;
	}

	// Property accessors
	public Integer getJobqSeqNo() {
		return this.jobqSeqNo;
	}

	/**
	 * Any value set here is overwritten by a later call to setJobQueueSubreq, and a later call
	 * here overwrites the value copied from the parent.
	 */
	public void setJobqSeqNo(Integer jobqSeqNo) {
		this.jobqSeqNo = jobqSeqNo;
	}

	public String getRtabx() {
		return this.rtabx;
	}

	public void setRtabx(String rtabx) {
		this.rtabx = rtabx;
	}

	public String getStabx() {
		return this.stabx;
	}

	public void setStabx(String stabx) {
		this.stabx = stabx;
	}

	public Integer getIntSeqNo() {
		return intSeqNo;
	}

	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}

	public JobQueueSubreq getJobQueueSubreq() {
		return jobQueueSubreq;
	}

	/**
	 * Stores the parent, then copies jobqSeqNo, rtabx and stabx from its composite id. Passing
	 * null stores null and then throws NullPointerException on getComp_id, so the three copied
	 * fields keep their old values. A parent whose getComp_id returns null fails the same way
	 * after the reference is stored.
	 */
	public void setJobQueueSubreq(JobQueueSubreq jobQueueSubreq) {
		this.jobQueueSubreq = jobQueueSubreq;
		this.jobqSeqNo = jobQueueSubreq.getComp_id().getJobqSeqNo();
		this.rtabx = jobQueueSubreq.getComp_id().getRtabx();
		this.stabx = jobQueueSubreq.getComp_id().getStabx();
	}

	public String getCourse() {
		return this.course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getReject() {
		return this.reject;
	}

	public void setReject(String reject) {
		this.reject = reject;
	}

	public String getUsed() {
		return this.used;
	}

	public void setUsed(String used) {
		this.used = used;
	}

	public String getLogic() {
		return this.logic;
	}

	public void setLogic(String logic) {
		this.logic = logic;
	}

	public String getRequired() {
		return this.required;
	}

	public void setRequired(String required) {
		this.required = required;
	}

	public String getCmprtitle() {
		return this.cmprtitle;
	}

	public void setCmprtitle(String cmprtitle) {
		this.cmprtitle = cmprtitle;
	}

	public String getRangecourse() {
		return this.rangecourse;
	}

	public void setRangecourse(String rangecourse) {
		this.rangecourse = rangecourse;
	}

	public String getLowyt() {
		return this.lowyt;
	}

	public void setLowyt(String lowyt) {
		this.lowyt = lowyt;
	}

	public String getHighyt() {
		return this.highyt;
	}

	public void setHighyt(String highyt) {
		this.highyt = highyt;
	}

	public String getHidden() {
		return this.hidden;
	}

	public void setHidden(String hidden) {
		this.hidden = hidden;
	}

	/**
	 * Output takes the form ClassName@hex [intSeqNo='…' jobQueueSubreq='…' ]. The hex part comes
	 * from hashCode, so intSeqNo 5 gives 31 + 5 = 36, shown as "24", and a null intSeqNo gives 31,
	 * shown as "1f". The parent is printed through its own toString.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getName()).append("@").append(Integer.toHexString(hashCode()))
				.append(" [");
		buffer.append("intSeqNo").append("='").append(getIntSeqNo()).append("' ");
		buffer.append("jobQueueSubreq").append("='").append(getJobQueueSubreq()).append("' ");
		buffer.append("]");
		return buffer.toString();
	}

	 
	/**
	 * Uses intSeqNo only, matching equals. For example, intSeqNo 5 hashes to 31 × 1 + 5 = 36.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((intSeqNo == null) ? 0 : intSeqNo.hashCode());
		return result;
	}

	 
	/**
	 * Two lines are equal when their intSeqNo values are equal, whatever their course, parent or
	 * other fields hold. Two lines with null intSeqNo are also equal.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact runtime classes means a subclass instance is never equal to a plain
		// JobQueueAccept, unlike the instanceof checks in the key classes.
		if (getClass() != obj.getClass())
			return false;
		final JobQueueAccept other = (JobQueueAccept) obj;
		if (intSeqNo == null) {
			if (other.intSeqNo != null)
				return false;
		} else if (!intSeqNo.equals(other.intSeqNo))
			return false;
		return true;
	}

	public Integer getUserSeqNo() {
		return userSeqNo;
	}

	public void setUserSeqNo(Integer userSeqNo) {
		this.userSeqNo = userSeqNo;
	}

	public String getDept() {
		return this.dept;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public String getCrsno() {
		return this.crsno;
	}

	public void setCrsno(String crsno) {
		this.crsno = crsno;
	}

	public String getPseudoFlag() {
		return this.pseudoFlag;
	}

	public void setPseudoFlag(String pseudoFlag) {
		this.pseudoFlag = pseudoFlag;
	}

	public String getSelectFromLine() {
		return this.selectFromLine;
	}

	public void setSelectFromLine(String selectFromLine) {
		this.selectFromLine = selectFromLine;
	}

	public String getInnerMem() {
		return this.innerMem;
	}

	public void setInnerMem(String innerMem) {
		this.innerMem = innerMem;
	}

	public String getInnerBgn() {
		return this.innerBgn;
	}

	public void setInnerBgn(String innerBgn) {
		this.innerBgn = innerBgn;
	}

	public String getInnerEnd() {
		return this.innerEnd;
	}

	public void setInnerEnd(String innerEnd) {
		this.innerEnd = innerEnd;
	}

	public String getOuterMem() {
		return this.outerMem;
	}

	public void setOuterMem(String outerMem) {
		this.outerMem = outerMem;
	}

	public String getOuterBgn() {
		return this.outerBgn;
	}

	public void setOuterBgn(String outerBgn) {
		this.outerBgn = outerBgn;
	}

	public String getOuterEnd() {
		return this.outerEnd;
	}

	public void setOuterEnd(String outerEnd) {
		this.outerEnd = outerEnd;
	}

	public String getSymbolBefore() {
		return this.symbolBefore;
	}

	/**
	 * Replaces exactly "&" with "AND" and returns every other value unchanged, including null,
	 * since StringUtils.equals handles null without throwing. For example, "|" comes back as "|".
	 */
	public String getEscapedSymbolBefore() {
		if (StringUtils.equals("&",symbolBefore)) {
				return "AND";
		}
		return symbolBefore;
	}

	public void setSymbolBefore(String symbolBefore) {
		this.symbolBefore = symbolBefore;
	}

	public void setMatchCtl(char matchCtl) {
		this.matchCtl = matchCtl;
	}

	public char getMatchCtl() {
		return matchCtl;
	}

	public String getCreditLimit() {
		return creditLimit;
	}

	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}

	public String getCourseFlag() {
		return courseFlag;
	}

	public void setCourseFlag(String courseFlag) {
		this.courseFlag = courseFlag;
	}
}

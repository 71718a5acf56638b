/*
 * Holds one student exception record. It combines institution, department and program codes,
 * single-character control and action flags, a term value, course and replacement-course codes,
 * and numeric values in BigDecimal and Short. It also keeps authorization text and
 * last-modification data. It owns a list of StuExcCourse lines, each of which can point back here
 * through its own stuException field, and it refers to a StuMaster. Like StuExcCourse it defines
 * no equals or hashCode, so instances compare by identity. Length constraints cover most String
 * fields, while numeric fields have no range constraints.
 */
package lanvomex.apis.student;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.validator.Length;

/**
 * StuException entity.
 */

public class StuException implements Serializable {

	private static final long serialVersionUID = -4775701252667716206L;
	// Fields
	private Integer intSeqNo;
	/**
	 * Allows 20 characters here, while the instcd of StuEvalgrp is limited to 3.
	 */
	@Length(max = 20)
	private String instcd;
	@Length(max = 15)
	private String dpmask;
	@Length(max = 15)
	private String dprog;
	private Integer userSeqNo;
	@Length(max = 2)
	private String ctlcd;
	@Length(max = 1)
	private String action;
	@Length(max = 1)
	private String ruflg;
	@Length(max = 6)
	private String yeartm;
	@Length(max = 1)
	private String ac1;
	@Length(max = 1)
	private String ac2;
	@Length(max = 1)
	private String rc1;
	@Length(max = 1)
	private String rc2;
	@Length(max = 15)
	private String course;
	@Length(max = 15)
	private String rcourse;
	@Length(max = 27)
	private String cline;
	/**
	 * BigDecimal keeps decimal values exact, with no binary rounding. Its equals also compares
	 * scale, so 3.0 and 3.00 are not equal even though compareTo reports them as the same.
	 */
	private BigDecimal reqhrs;
	private BigDecimal maxhrs;
	/**
	 * These Short fields are boxed, so null is a valid state. Unboxing a null one into a short
	 * throws NullPointerException.
	 */
	private Short reqsrq;
	private Short maxct;
	private Short val;
	@Length(max = 1)
	private String matchctl;
	@Length(max = 12)
	private String effdte;
	private BigDecimal reqgpa;
	@Length(max = 1)
	private String assignc;
	@Length(max = 1)
	private String maxhrsck;
	@Length(max = 15)
	private String psname;
	@Length(max = 9)
	private String rname;
	@Length(max = 255)
	private String memo;
	@Length(max = 30)
	private String authId;
	/**
	 * Kept as text of up to 12 characters, like effdte, so no date parsing or validation happens
	 * in this class.
	 */
	@Length(max = 12)
	private String authDate;
	@Length(max = 10)
	private String authCode;
	private String lastModUser;
	private Timestamp lastModDate;
	/**
	 * Starts as an empty list rather than null. The getter returns this same list, so adding or
	 * removing through it changes the entity directly.
	 */
	private List<StuExcCourse> stuExcCourses = new ArrayList<StuExcCourse>(0);
	private StuMaster stuMaster;

	// Constructors

	/** default constructor */
	public StuException() {
	}

	/** minimal constructor */
	public StuException(String instcd, String dpmask, String dprog
			) {
		this.instcd = instcd;
		this.dpmask = dpmask;
		this.dprog = dprog;
	}

	/** full constructor */
	public StuException(Integer intSeqNo, String instcd, String dpmask,
			String dprog, Integer userSeqNo, String ctlcd, String action,
			String ruflg, String yeartm, String ac1, String ac2, String rc1,
			String rc2, String course, String rcourse, String cline,
			BigDecimal reqhrs, BigDecimal maxhrs, Short reqsrq, Short maxct,
			Short val, String matchctl, String effdte, BigDecimal reqgpa,
			String assignc, String maxhrsck, String psname, String rname, String memo,
			String authId, String authDate, String authCode, String lastModUser, Timestamp lastModDate,
			List<StuExcCourse> stuExcCourses
			, StuMaster stuMaster) {
		this.intSeqNo = intSeqNo;
		this.instcd = instcd;
		this.dpmask = dpmask;
		this.dprog = dprog;
		this.userSeqNo = userSeqNo;
		this.ctlcd = ctlcd;
		this.action = action;
		this.ruflg = ruflg;
		this.yeartm = yeartm;
		this.ac1 = ac1;
		this.ac2 = ac2;
		this.rc1 = rc1;
		this.rc2 = rc2;
		this.course = course;
		this.rcourse = rcourse;
		this.cline = cline;
		this.reqhrs = reqhrs;
		this.maxhrs = maxhrs;
		this.reqsrq = reqsrq;
		this.maxct = maxct;
		this.val = val;
		this.matchctl = matchctl;
		this.effdte = effdte;
		this.reqgpa = reqgpa;
		this.assignc = assignc;
		this.maxhrsck = maxhrsck;
		this.psname = psname;
		this.rname = rname;
		this.memo = memo;
		this.authId = authId;
		this.authDate = authDate;
		this.authCode = authCode;
		this.lastModUser = lastModUser;
		this.lastModDate = lastModDate;
		// Stores the caller's list reference as is, so a null argument leaves the field null. The
		// StuExcCourse elements are not given this object as their stuException here; each
		// element's own link is set separately.
		this.stuExcCourses = stuExcCourses;
		// Assigns the StuMaster directly, and nothing here adds this exception to any collection
		// on the StuMaster side.
		this.stuMaster = stuMaster;
	}

	// Property accessors

	public Integer getIntSeqNo() {
		return this.intSeqNo;
	}

	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}

	public String getInstcd() {
		return this.instcd;
	}

	public void setInstcd(String instcd) {
		this.instcd = instcd;
	}

	public String getDpmask() {
		return this.dpmask;
	}

	public void setDpmask(String dpmask) {
		this.dpmask = dpmask;
	}

	public String getDprog() {
		return this.dprog;
	}

	public void setDprog(String dprog) {
		this.dprog = dprog;
	}

	public Integer getUserSeqNo() {
		return this.userSeqNo;
	}

	public void setUserSeqNo(Integer userSeqNo) {
		this.userSeqNo = userSeqNo;
	}

	public String getCtlcd() {
		return this.ctlcd;
	}

	public void setCtlcd(String ctlcd) {
		this.ctlcd = ctlcd;
	}

	public String getAction() {
		return this.action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getRuflg() {
		return this.ruflg;
	}

	public void setRuflg(String ruflg) {
		this.ruflg = ruflg;
	}

	public String getYeartm() {
		return this.yeartm;
	}

	public void setYeartm(String yeartm) {
		this.yeartm = yeartm;
	}

	public String getAc1() {
		return this.ac1;
	}

	public void setAc1(String ac1) {
		this.ac1 = ac1;
	}

	public String getAc2() {
		return this.ac2;
	}

	public void setAc2(String ac2) {
		this.ac2 = ac2;
	}

	public String getRc1() {
		return this.rc1;
	}

	public void setRc1(String rc1) {
		this.rc1 = rc1;
	}

	public String getRc2() {
		return this.rc2;
	}

	public void setRc2(String rc2) {
		this.rc2 = rc2;
	}

	public String getCourse() {
		return this.course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getRcourse() {
		return this.rcourse;
	}

	public void setRcourse(String rcourse) {
		this.rcourse = rcourse;
	}

	public String getCline() {
		return this.cline;
	}

	public void setCline(String cline) {
		this.cline = cline;
	}

	public BigDecimal getReqhrs() {
		return this.reqhrs;
	}

	public void setReqhrs(BigDecimal reqhrs) {
		this.reqhrs = reqhrs;
	}

	public BigDecimal getMaxhrs() {
		return this.maxhrs;
	}

	public void setMaxhrs(BigDecimal maxhrs) {
		this.maxhrs = maxhrs;
	}

	public Short getReqsrq() {
		return this.reqsrq;
	}

	public void setReqsrq(Short reqsrq) {
		this.reqsrq = reqsrq;
	}

	public Short getMaxct() {
		return this.maxct;
	}

	public void setMaxct(Short maxct) {
		this.maxct = maxct;
	}

	public Short getVal() {
		return this.val;
	}

	public void setVal(Short val) {
		this.val = val;
	}

	public String getMatchctl() {
		return this.matchctl;
	}

	public void setMatchctl(String matchctl) {
		this.matchctl = matchctl;
	}

	public String getEffdte() {
		return this.effdte;
	}

	public void setEffdte(String effdte) {
		this.effdte = effdte;
	}

	public BigDecimal getReqgpa() {
		return this.reqgpa;
	}

	public void setReqgpa(BigDecimal reqgpa) {
		this.reqgpa = reqgpa;
	}

	public String getAssignc() {
		return this.assignc;
	}

	public void setAssignc(String assignc) {
		this.assignc = assignc;
	}

	public String getMaxhrsck() {
		return this.maxhrsck;
	}

	public void setMaxhrsck(String maxhrsck) {
		this.maxhrsck = maxhrsck;
	}

	public String getPsname() {
		return this.psname;
	}

	public void setPsname(String psname) {
		this.psname = psname;
	}

	public String getRname() {
		return this.rname;
	}

	public void setRname(String rname) {
		this.rname = rname;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getAuthId() {
		return this.authId;
	}

	public void setAuthId(String authId) {
		this.authId = authId;
	}

	public String getAuthDate() {
		return this.authDate;
	}

	public void setAuthDate(String authDate) {
		this.authDate = authDate;
	}

	public String getLastModUser() {
		return this.lastModUser;
	}

	public void setLastModUser(String lastModUser) {
		this.lastModUser = lastModUser;
	}

	public Timestamp getLastModDate() {
		return this.lastModDate;
	}

	public void setLastModDate(Timestamp lastModDate) {
		this.lastModDate = lastModDate;
	}

	public List<StuExcCourse> getStuExcCourses() {
		return this.stuExcCourses;
	}

	/**
	 * Replaces the whole list reference without copying or re-linking the elements, so each
	 * element's back-reference stays as it was.
	 */
	public void setStuExcCourses(List<StuExcCourse> stuExcCourses) {
		this.stuExcCourses = stuExcCourses;
	}

	public StuMaster getStuMaster() {
		return this.stuMaster;
	}

	public void setStuMaster(StuMaster stuMaster) {
		this.stuMaster = stuMaster;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

}

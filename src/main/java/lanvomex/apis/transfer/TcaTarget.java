/*
 * Holds one target course entry of a rule: its course and prefix flags, five indicator flags,
 * three numbered alternate courses with their flags and hidden counterparts, audit data and a link
 * to the owning TcaRule. The full constructor fills every value except intSeqNo, tcaRuleSeqNo,
 * courseCode and deptAbbrev. TcaRule.setTcaTarget renumbers a target to userSeqNo 1 and points it
 * at the rule. equals and hashCode look only at intSeqNo, so targets not yet given one stay
 * distinct inside a rule's set.
 */
package lanvomex.apis.transfer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import redlantern.commons.model.ITcaTarget;

/**
 * TCA Target DTO. Has the following data:
 *   - target course info
 *   - parent rule info
 *
 */
public class TcaTarget implements Serializable, ITcaTarget {
	
	private static final long serialVersionUID = -4351102358980641893L;

	/**
	 * Sole basis of equals and hashCode; it is null until set, and while null the target equals
	 * only itself.
	 */
	private Integer intSeqNo;
	
	/**
	 * Plain int, so it reads 0 until set; TcaRule.setTcaTarget overwrites it with 1.
	 */
	private int userSeqNo;

	/**
	 * Defaults to 0 and is independent of tcaRule: no constructor sets it, and neither equals nor
	 * hashCode reads it.
	 */
	private int tcaRuleSeqNo;
	
	private String course;
	
	private String courseCode;
	
	private String deptAbbrev;
		
	private String pflg;
	
	private String ctitle;
	
	private String tflg;
	
	private BigDecimal limhrs;
	
	/**
	 * Kept as a String code, unlike limhrs, which is a BigDecimal.
	 */
	private String forcehrs;
	
	private String cond;
	
	private String iflg1;
	
	private String iflg2;
	
	private String iflg3;
	
	private String iflg4;
	
	private String iflg5;
	
	/**
	 * Pairs with apflg1 and hideAcourse1 by number, as slots 2 and 3 do with theirs.
	 */
	private String acourse1;
	
	private String apflg1;
	
	private String acourse2;
	
	private String apflg2;
	
	private String acourse3;
	
	private String apflg3;
	
	private String lastModUser;
	
	private Timestamp lastModDate;
	
	private String tastatus;
	
	private String hideAcourse1;
	
	private String hideAcourse2;
	
	private String hideAcourse3;
	
	/**
	 * A single String beside the five separate iflg fields.
	 */
	private String hideIflgs;
	
	/**
	 * Back-link to the owning rule, set by TcaRule.setTcaTarget; toString prints it.
	 */
	private TcaRule tcaRule;
	
	
	public TcaTarget() {
	}
	

	/**
	 * @param userSeqNo sequence no of the course
	 * @param course course number
	 * @param pflg prefix flag
	 * @param ctitle course title
	 * @param tflg tseg flag
	 * @param limhrs limit hours
	 * @param forcehrs force hour code
	 * @param cond advisor condition code
	 * @param iflg1 indicator flag one
	 * @param iflg2 indicator flag two
	 * @param iflg3 indicator flag three
	 * @param iflg4 indicator flag four
	 * @param iflg5 indicator flag five
	 * @param acourse1 alternate course one
	 * @param apflg1 alternate prefix flag one
	 * @param acourse2 alternate course two
	 * @param apflg2 alternate prefix flag two
	 * @param acourse3 alternate course three
	 * @param apflg3 alternate prefix flag three
	 * @param _lastModUser last modification by user
	 * @param _lastModDate last modification date
	 * @param _tastatus TCA action taken status
	 * @param hideAcourse1 hidden alternate course one
	 * @param hideAcourse2 hidden alternate course two
	 * @param hideAcourse3 hidden alternate course three
	 * @param hideIflgs hidden indicator flags
	 * @param tcaRule parent rule object
	 */
	public TcaTarget(int userSeqNo, String course, String pflg, String ctitle, String tflg, BigDecimal limhrs, 
			String forcehrs, String cond, String iflg1, String iflg2, String iflg3, String iflg4, String iflg5,
			String acourse1, String apflg1, String acourse2, String apflg2, String acourse3, 
			String apflg3, String _lastModUser, Timestamp _lastModDate, String _tastatus,
			String hideAcourse1, String hideAcourse2, String hideAcourse3, String hideIflgs, 
			TcaRule tcaRule) {
		// From forcehrs through apflg3 every argument is a String, with each alternate course
		// passed just before its prefix flag, so a swapped pair compiles and lands in the wrong
		// fields.
		this.userSeqNo = userSeqNo;
		this.course = course;
		this.pflg = pflg;
		this.ctitle = ctitle;
		this.tflg = tflg;
		this.limhrs = limhrs;
		this.forcehrs = forcehrs;
		this.cond = cond;
		this.iflg1 = iflg1;
		this.iflg2 = iflg2;
		this.iflg3 = iflg3;
		this.iflg4 = iflg4;
		this.iflg5 = iflg5;
		this.acourse1 = acourse1;
		this.apflg1 = apflg1;
		this.acourse2 = acourse2;
		this.apflg2 = apflg2;
		this.acourse3 = acourse3;
		this.apflg3 = apflg3;
		this.lastModUser = _lastModUser;
		this.lastModDate = _lastModDate;
		this.tastatus = _tastatus;
		this.hideAcourse1 = hideAcourse1;
		this.hideAcourse2 = hideAcourse2;
		this.hideAcourse3 = hideAcourse3;
		this.hideIflgs = hideIflgs;
		this.tcaRule = tcaRule;
	}


	public Integer getIntSeqNo() {
		return intSeqNo;
	}


	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}


	public int getUserSeqNo() {
		return userSeqNo;
	}


	/**
	 * TcaRule.setTcaTarget calls this with 1 when it installs the target as the rule's only entry.
	 */
	public void setUserSeqNo(int userSeqNo) {
		this.userSeqNo = userSeqNo;
	}


	public String getCourse() {
		return course;
	}


	public void setCourse(String course) {
		this.course = course;
	}


	public String getPflg() {
		return pflg;
	}


	public void setPflg(String pflg) {
		this.pflg = pflg;
	}


	public String getCtitle() {
		return ctitle;
	}


	public void setCtitle(String ctitle) {
		this.ctitle = ctitle;
	}


	public String getTflg() {
		return tflg;
	}


	public void setTflg(String tflg) {
		this.tflg = tflg;
	}


	public BigDecimal getLimhrs() {
		return limhrs;
	}


	public void setLimhrs(BigDecimal limhrs) {
		this.limhrs = limhrs;
	}


	public String getForcehrs() {
		return forcehrs;
	}


	public void setForcehrs(String forcehrs) {
		this.forcehrs = forcehrs;
	}


	public String getCond() {
		return cond;
	}


	public void setCond(String cond) {
		this.cond = cond;
	}


	public String getIflg1() {
		return iflg1;
	}


	public void setIflg1(String iflg1) {
		this.iflg1 = iflg1;
	}


	public String getIflg2() {
		return iflg2;
	}


	public void setIflg2(String iflg2) {
		this.iflg2 = iflg2;
	}


	public String getIflg3() {
		return iflg3;
	}


	public void setIflg3(String iflg3) {
		this.iflg3 = iflg3;
	}

	
	public String getIflg4() {
		return this.iflg4;
	}

	
	public void setIflg4(String _iflg4) {
		this.iflg4 = _iflg4;
	}


	public String getIflg5() {
		return this.iflg5;
	}


	public void setIflg5(String _iflg5) {
		this.iflg5 = _iflg5;
	}


	public String getAcourse1() {
		return acourse1;
	}


	public void setAcourse1(String acourse1) {
		this.acourse1 = acourse1;
	}


	public String getApflg1() {
		return apflg1;
	}


	public void setApflg1(String apflg1) {
		this.apflg1 = apflg1;
	}


	public String getAcourse2() {
		return acourse2;
	}


	public void setAcourse2(String acourse2) {
		this.acourse2 = acourse2;
	}


	public String getApflg2() {
		return apflg2;
	}


	public void setApflg2(String apflg2) {
		this.apflg2 = apflg2;
	}


	public String getAcourse3() {
		return acourse3;
	}


	public void setAcourse3(String acourse3) {
		this.acourse3 = acourse3;
	}


	public String getApflg3() {
		return apflg3;
	}


	public void setApflg3(String apflg3) {
		this.apflg3 = apflg3;
	}


	public String getLastModUser() {
		return lastModUser;
	}


	public void setLastModUser(String _lastModUser) {
		this.lastModUser = _lastModUser;
	}


	public Timestamp getLastModDate() {
		return lastModDate;
	}


	public void setLastModDate(Timestamp _lastModDate) {
		this.lastModDate = _lastModDate;
	}


	public String getTastatus() {
		return tastatus;
	}


	public void setTastatus(String _tastatus) {
		this.tastatus = _tastatus;
	}


	public String getHideAcourse1() {
		return hideAcourse1;
	}


	public void setHideAcourse1(String hideAcourse1) {
		this.hideAcourse1 = hideAcourse1;
	}


	public String getHideAcourse2() {
		return hideAcourse2;
	}


	public void setHideAcourse2(String hideAcourse2) {
		this.hideAcourse2 = hideAcourse2;
	}


	public String getHideAcourse3() {
		return hideAcourse3;
	}


	public void setHideAcourse3(String hideAcourse3) {
		this.hideAcourse3 = hideAcourse3;
	}


	public String getHideIflgs() {
		return hideIflgs;
	}


	public void setHideIflgs(String hideIflgs) {
		this.hideIflgs = hideIflgs;
	}


	public TcaRule getTcaRule() {
		return tcaRule;
	}


	/**
	 * Setting this does not add the target to the rule's set; TcaRule.setTcaTarget does both.
	 */
	public void setTcaRule(TcaRule tcaRule) {
		this.tcaRule = tcaRule;
	}


	public String getCourseCode() {
		return this.courseCode;
	}


	public void setCourseCode(String courseCode) {
		this.courseCode = courseCode;
	}


	public String getDeptAbbrev() {
		return this.deptAbbrev;
	}


	public void setDeptAbbrev(String deptAbbrev) {
		this.deptAbbrev = deptAbbrev;
	}


	/**
	 * Embeds the parent rule's toString, which shows the rule's master and identity fields.
	 */
	public String toString() {
    	return "TcaTarget [course=" + course +
                ", pflg=" + pflg +
                ", iflg1=" + iflg1 + 
                ", acourse1=" + acourse1 + 
                ", tcaRule=" + tcaRule + "]";
    }
	
	@Override
	public int hashCode() {
		// Hashes intSeqNo alone to agree with equals: 31*1+5=36 for intSeqNo 5, and 31 when it is
		// null. Changing intSeqNo while the target is in a rule's LinkedHashSet leaves it under
		// its old hash.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((intSeqNo == null) ? 0 : intSeqNo.hashCode());
		return result;
	}

	
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof TcaTarget) ) return false;
		// The cast cannot fail: only TcaTarget passes the instanceof check, and it implements
		// ITcaTarget.
		ITcaTarget castOther = (ITcaTarget)other;
		// Course fields and the rule link play no part. A null intSeqNo on the other side gives
		// false, and the test below also fails when only this side is null. So two targets still
		// without an id never match, and a set keeps both.
		if (castOther.getIntSeqNo() == null)
			return false;
		return ( (this.getIntSeqNo()==castOther.getIntSeqNo()) || ( this.getIntSeqNo()!=null 
				&& castOther.getIntSeqNo()!=null && this.getIntSeqNo().equals(castOther.getIntSeqNo()) ) );
	}


	/**
	 * Not consulted by equals, hashCode or toString.
	 */
	public int getTcaRuleSeqNo() {
		return tcaRuleSeqNo;
	}


	public void setTcaRuleSeqNo(int tcaRuleSeqNo) {
		this.tcaRuleSeqNo = tcaRuleSeqNo;
	}
}

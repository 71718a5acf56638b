package lanvomex.apis.transfer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import redlantern.commons.model.ITcaSource;

/**
 * TCA Source DTO. Has the following fields:
 *   - source course info
 *   - parent rule info
 *
 */
public class TcaSource implements Serializable, ITcaSource {
	
	private static final long serialVersionUID = 6848406529749389244L;

	/**
	 * Identity is intSeqNo alone: two sources with the same intSeqNo are equal even when course,
	 * flags and parent rule all differ.
	 */
	private Integer intSeqNo;
	
	private int userSeqNo;
	
	/**
	 * Kept apart from the tcaRule reference; nothing in this class keeps this number in step with
	 * that rule's intSeqNo, so either can change without the other.
	 */
	private int tcaRuleSeqNo;
	
	private String course;
	
	private String courseCode;
	
	private String deptAbbrev;
	
	private String pflg;
	
	private String ctitle;
	
	private String tflg;
	
	private BigDecimal limhrs;
	
	private String ctlcd;
	
	private String ac;
	
	private String rc;
	
	private String cond;
	
	private String effdte;
	
	private String loweffdte;
	
	private String hieffdte;
	
	private String lastModUser;
	
	private Timestamp lastModDate;
	
	private TcaRule tcaRule;

	
	public TcaSource() {
	}


	/**
	 * @param userSeqNo sequence no of the course
	 * @param course course number
	 * @param pflg prefix flag
	 * @param ctitle course title
	 * @param tflg tseg flag
	 * @param limhrs limit hours
	 * @param ctlcd control code
	 * @param ac academic action
	 * @param rc rule code
	 * @param cond advisor condition code
	 * @param effdte effective date
	 * @param loweffdte lowest effective date
	 * @param hieffdte highest effective date
	 * @param _lastModUser last modification user
	 * @param _lastModDate last modification date
	 * @param tcaRule parent rule object
	 */
	public TcaSource(int userSeqNo, String course, String pflg, String ctitle, String tflg, BigDecimal limhrs, 
			String ctlcd, String ac, String rc, String cond, String effdte, String loweffdte, String hieffdte,
			String _lastModUser, Timestamp _lastModDate, TcaRule tcaRule) {
		// courseCode, deptAbbrev, tcaRuleSeqNo and intSeqNo are not set here and stay null or 0
		// until their setters run.
		this.userSeqNo = userSeqNo;
		this.course = course;
		this.pflg = pflg;
		this.ctitle = ctitle;
		this.tflg = tflg;
		this.limhrs = limhrs;
		this.ctlcd = ctlcd;
		this.ac = ac;
		this.rc = rc;
		this.cond = cond;
		this.effdte = effdte;
		this.loweffdte = loweffdte;
		this.hieffdte = hieffdte;
		this.lastModUser = _lastModUser;
		this.lastModDate = _lastModDate;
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


	public String getCtlcd() {
		return ctlcd;
	}


	public void setCtlcd(String ctlcd) {
		this.ctlcd = ctlcd;
	}


	public String getAc() {
		return ac;
	}


	public void setAc(String ac) {
		this.ac = ac;
	}


	public String getRc() {
		return rc;
	}


	public void setRc(String rc) {
		this.rc = rc;
	}


	public String getCond() {
		return cond;
	}


	public void setCond(String cond) {
		this.cond = cond;
	}


	public String getEffdte() {
		return effdte;
	}


	public void setEffdte(String effdte) {
		this.effdte = effdte;
	}


	public String getLoweffdte() {
		return loweffdte;
	}


	public void setLoweffdte(String loweffdte) {
		this.loweffdte = loweffdte;
	}


	public String getHieffdte() {
		return hieffdte;
	}


	public void setHieffdte(String hieffdte) {
		this.hieffdte = hieffdte;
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


	public TcaRule getTcaRule() {
		return tcaRule;
	}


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
	 * Prints the parent rule through TcaRule.toString, which does not print its sources or
	 * targets, so this does not recurse back here.
	 */
	public String toString() {
    	return "TcaSource [course=" + course +
                ", pflg=" + pflg +
                ", ac=" + ac + 
                ", rc=" + rc + 
                ", tcaRule=" + tcaRule + "]";
    }

	
	/**
	 * Compares two TcaSource objects.
	 * @param other object to be compared against
	 * @return true if the objects are equal, false otherwise
	 */
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof TcaSource) ) return false;
		ITcaSource castOther = (ITcaSource)other;
		// A null intSeqNo on the other object gives false, so sources without intSeqNo equal only
		// themselves and each stays a separate entry in the rule's set.
		if (castOther.getIntSeqNo() == null)
			return false;
		return ( (this.getIntSeqNo()==castOther.getIntSeqNo()) || ( this.getIntSeqNo()!=null 
				&& castOther.getIntSeqNo()!=null && this.getIntSeqNo().equals(castOther.getIntSeqNo()) ) );
	}
	
	
	/**
	 * Returns hashcode of object 
	 * 
	 */
	@Override
	public int hashCode() {
    	// Example: intSeqNo 10 gives 17*37+10 = 639. Every source with a null intSeqNo hashes to
    	// 629, so such sources share one bucket. Set intSeqNo before adding to a hash-based set;
    	// changing it afterwards leaves the entry under the old hash.
    	int result = 17;
    	result = 37 * result + ( getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode() );
    	return result;
	}


	public int getTcaRuleSeqNo() {
		return tcaRuleSeqNo;
	}


	public void setTcaRuleSeqNo(int tcaRuleSeqNo) {
		this.tcaRuleSeqNo = tcaRuleSeqNo;
	}
}

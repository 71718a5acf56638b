package lanvomex.apis.requirement;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Row of a SubReq identified by intSeqNo. equals compares intSeqNo alone, so two instances with
 * the same intSeqNo are equal whatever their other fields hold.
 */
public class SubReqAr implements Serializable {
	
	/**
	 * Changing this value stops instances serialized under the old value from being deserialized.
	 */
	private static final long serialVersionUID = 102894267858842985L;
	
	private Integer intSeqNo;
	
	private Integer userSeqNo;
	private String arType;
	private String course;
	private String matchctl;
	private String ctitle;
	private String tflg;
	private String creditlim;
	private String crsflag;
	private String ac;
	private String rc;
	private String effdte;
	private String memo;
    private String lastModUser;
    private Timestamp lastModDate;
	
	private SubReq subReq;
	
	public SubReqAr() {
	}
	
	/**
	 * Only arType is set. Every other field, intSeqNo included, stays null.
	 */
	public SubReqAr(String arType) {
		this.arType = arType;
	}
	
	
	/**
	 * Sets every field except intSeqNo, which stays null until setIntSeqNo is called.
	 */
	public SubReqAr(Integer userSeqNo, String arType, String course,
			String matchctl, String ctitle, String tflg, String creditlim,
			String crsflag, String ac, String rc, String effdte, String memo,
			String lastModUser, Timestamp lastModDate,
			SubReq subReq) {
		super();
		this.userSeqNo = userSeqNo;
		this.arType = arType;
		this.course = course;
		this.matchctl = matchctl;
		this.ctitle = ctitle;
		this.tflg = tflg;
		this.creditlim = creditlim;
		this.crsflag = crsflag;
		this.ac = ac;
		this.rc = rc;
		this.effdte = effdte;
		this.memo = memo;
		this.lastModUser = lastModUser;
		this.lastModDate = lastModDate;
		this.subReq = subReq;
	}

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
	 * @return the arType
	 */
	public String getArType() {
		return arType;
	}
	/**
	 * @param arType the arType to set
	 */
	public void setArType(String arType) {
		this.arType = arType;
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
	 * @return the matchctl
	 */
	public String getMatchctl() {
		return matchctl;
	}
	/**
	 * @param matchctl the matchctl to set
	 */
	public void setMatchctl(String matchctl) {
		this.matchctl = matchctl;
	}
	/**
	 * @return the ctitle
	 */
	public String getCtitle() {
		return ctitle;
	}
	/**
	 * @param ctitle the ctitle to set
	 */
	public void setCtitle(String ctitle) {
		this.ctitle = ctitle;
	}
	/**
	 * @return the tflg
	 */
	public String getTflg() {
		return tflg;
	}
	/**
	 * @param tflg the tflg to set
	 */
	public void setTflg(String tflg) {
		this.tflg = tflg;
	}
	/**
	 * @return the creditlim
	 */
	public String getCreditlim() {
		return creditlim;
	}
	/**
	 * @param creditlim the creditlim to set
	 */
	public void setCreditlim(String creditlim) {
		this.creditlim = creditlim;
	}
	/**
	 * @return the crsflag
	 */
	public String getCrsflag() {
		return crsflag;
	}
	/**
	 * @param crsflag the crsflag to set
	 */
	public void setCrsflag(String crsflag) {
		this.crsflag = crsflag;
	}
	/**
	 * @return the ac
	 */
	public String getAc() {
		return ac;
	}
	/**
	 * @param ac the ac to set
	 */
	public void setAc(String ac) {
		this.ac = ac;
	}
	/**
	 * @return the rc
	 */
	public String getRc() {
		return rc;
	}
	/**
	 * @param rc the rc to set
	 */
	public void setRc(String rc) {
		this.rc = rc;
	}
	/**
	 * @return the effdte
	 */
	public String getEffdte() {
		return effdte;
	}
	/**
	 * @param effdte the effdte to set
	 */
	public void setEffdte(String effdte) {
		this.effdte = effdte;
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
	public Timestamp getLastModDate() {
		return lastModDate;
	}

	/**
	 * @param lastModDate the lastModDate to set
	 */
	public void setLastModDate(Timestamp lastModDate) {
		this.lastModDate = lastModDate;
	}

	/**
	 * @return the subReq
	 */
	public SubReq getSubReq() {
		return subReq;
	}
	/**
	 * @param subReq the subReq to set
	 */
	public void setSubReq(SubReq subReq) {
		this.subReq = subReq;
	}
	/**
	 * Only intSeqNo and subReq are printed, and subReq goes through its own toString. The hex part
	 * comes from the hashCode below, not the identity hash.
	 */
	public String toString() {
		  StringBuffer buffer = new StringBuffer();
		  buffer.append(getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
		  buffer.append("intSeqNo").append("='").append(getIntSeqNo()).append("' ");			
		  buffer.append("subReq").append("='").append(getSubReq()).append("' ");			
		  buffer.append("]");		
		  return buffer.toString();
	 }
	/**
	 * Two null intSeqNo values count as equal, so any two instances that have not yet been given
	 * an intSeqNo compare equal to each other.
	 */
	public boolean equals(Object other) {
		  if ( (this == other ) ) return true;
		  if ( (other == null ) ) return false;
		  if ( !(other instanceof SubReqAr) ) return false;
		  SubReqAr castOther = (SubReqAr) other; 			 
		  return ( (this.getIntSeqNo()==castOther.getIntSeqNo()) || ( this.getIntSeqNo()!=null && castOther.getIntSeqNo()!=null && this.getIntSeqNo().equals(castOther.getIntSeqNo()) ) );
		  
	}

	/**
	 * Starts at 17 and folds in intSeqNo, the field equals compares, as 37 * result + hash, with
	 * null counting as 0. With intSeqNo 5: 37*17+5 = 634. With null the result is 629.
	 */
	public int hashCode() {
		  int result = 17;
		  result = 37 * result + ( getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode() );
		  return result;			
	}
	   




}

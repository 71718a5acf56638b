/*
 * Holds one record's scalar fields together with an ordered list of StringCrse children,
 * identified by intSeqNo alone. setStringCrsesX and setStringCrse keep the link two-way by
 * numbering each child's userSeqNo and pointing its stringTable back at this instance.
 * setStringCrses and the full constructor store a list without touching the children. toString
 * prints intSeqNo and the instidq, instid and instcd fields but never the children, and equality
 * ignores everything but intSeqNo.
 */
package lanvomex.apis.support;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class StringTable implements Serializable {
	
	private static final long serialVersionUID = 2843844232990295480L;

	/**
	 * Sole identity field; no constructor sets it, so instances with a null intSeqNo compare equal
	 * to one another and hash to 629.
	 */
	private Integer intSeqNo;
	private String instidq;
	private String instid;
	private String instcd;
	private Integer userSeqNo;
	private String stype;
	private String stypeq;
	private String cond;
	private Integer limct;
	private BigDecimal limhrs;
	private String ctlcd;
	private String ac;
	private String rc;
	private String aeflg;
	private String memo;
	private String lastModUser;
	private Timestamp lastModDate;

	/**
	 * Starts as an empty list so a no-argument instance can be read without a null check; the full
	 * constructor, setStringCrses and setStringCrsesX replace it and can leave it null.
	 */
	private List<StringCrse> stringCrses = new ArrayList<>(0);

	public StringTable() {
	}

	/**
	 * The given list is stored as is; the children's userSeqNo and stringTable are not updated
	 * here, unlike in setStringCrsesX.
	 */
	public StringTable(String instidq, String instid, String instcd,
			Integer userSeqNo, String stype, String stypeq, String cond,
			Integer limct, BigDecimal limhrs, String ctlcd, String ac,
			String rc, String aeflg, String memo,
			String lastModUser, Timestamp lastModDate,
			List<StringCrse> stringCrses) {
		this.instidq = instidq;
		this.instid = instid;
		this.instcd = instcd;
		this.userSeqNo = userSeqNo;
		this.stype = stype;
		this.stypeq = stypeq;
		this.cond = cond;
		this.limct = limct;
		this.limhrs = limhrs;
		this.ctlcd = ctlcd;
		this.ac = ac;
		this.rc = rc;
		this.aeflg = aeflg;
		this.memo = memo;
		this.lastModUser = lastModUser;
		this.lastModDate = lastModDate;
		this.stringCrses = stringCrses;
	}

	public Integer getIntSeqNo() {
		return this.intSeqNo;
	}

	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}

	public String getInstidq() {
		return this.instidq;
	}

	public void setInstidq(String instidq) {
		this.instidq = instidq;
	}

	public String getInstid() {
		return this.instid;
	}

	public void setInstid(String instid) {
		this.instid = instid;
	}

	public String getInstcd() {
		return this.instcd;
	}

	public void setInstcd(String instcd) {
		this.instcd = instcd;
	}

	public Integer getUserSeqNo() {
		return this.userSeqNo;
	}

	public void setUserSeqNo(Integer userSeqNo) {
		this.userSeqNo = userSeqNo;
	}

	public String getStype() {
		return this.stype;
	}

	public void setStype(String stype) {
		this.stype = stype;
	}

	public String getStypeq() {
		return this.stypeq;
	}

	public void setStypeq(String stypeq) {
		this.stypeq = stypeq;
	}

	public String getCond() {
		return this.cond;
	}

	public void setCond(String cond) {
		this.cond = cond;
	}

	public Integer getLimct() {
		return this.limct;
	}

	public void setLimct(Integer limct) {
		this.limct = limct;
	}

	public BigDecimal getLimhrs() {
		return this.limhrs;
	}

	public void setLimhrs(BigDecimal limhrs) {
		this.limhrs = limhrs;
	}

	public String getCtlcd() {
		return this.ctlcd;
	}

	public void setCtlcd(String ctlcd) {
		this.ctlcd = ctlcd;
	}

	public String getAc() {
		return this.ac;
	}

	public void setAc(String ac) {
		this.ac = ac;
	}

	public String getRc() {
		return this.rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	public String getAeflg() {
		return this.aeflg;
	}

	public void setAeflg(String aeflg) {
		this.aeflg = aeflg;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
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

	/**
	 * Returns the live list, so adding to it skips the numbering and back-linking done by
	 * setStringCrsesX.
	 */
	public List<StringCrse> getStringCrses() {
		return this.stringCrses;
	}

	public void setStringCrses(List<StringCrse> stringCrses) {
		this.stringCrses = stringCrses;
	}

	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getName())
		.append("@")
		.append(Integer.toHexString(hashCode()))
		.append(" [");
		buffer.append("intSeqNo").append("='")
		.append(getIntSeqNo()).append("' ");
		buffer.append("instidq").append("='")
		.append(getInstidq()).append("' ");
		buffer.append("instid").append("='")
		.append(getInstid()).append("' ");
		buffer.append("instcd").append("='")
		.append(getInstcd()).append("' ");
		buffer.append("]");
		return buffer.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof StringTable) ) return false;
		StringTable castOther = (StringTable) other;
		return ( (this.getIntSeqNo()==castOther.getIntSeqNo()) 
				|| ( this.getIntSeqNo()!=null && castOther.getIntSeqNo()!=null && this.getIntSeqNo().equals(castOther.getIntSeqNo()) ) 
				);
	}

	@Override
	public int hashCode() {
		int result = 17;
		result = 37 * result + ( getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode() );
		return result;
	}	

	// Numbers the given courses in list order and links each back to this table.
	public void setStringCrsesX(List<StringCrse> stringCrses) {
		if(this.getStringCrses() == null){
			this.setStringCrses(new ArrayList<StringCrse>());
		}
		int i = 0;
		// Numbering starts at 0 and follows the list's iteration order: courses A, B, C get
		// userSeqNo 0, 1, 2 and each gets this table as parent, overwriting any earlier number or
		// parent. A null or empty list skips the loop.
		if(stringCrses!=null && stringCrses.size()>0){
			for(StringCrse sc: stringCrses){
				sc.setUserSeqNo(i);
				i++;
				sc.setStringTable(this);
			}
		}
		// Stores the caller's list object itself, so later changes to it appear here; a null
		// argument leaves stringCrses null.
		this.setStringCrses(stringCrses);
	}
	
	/**
	 * Replaces the whole child list with a new one holding just this course, which becomes
	 * userSeqNo 0; a null argument does nothing and keeps the current list.
	 */
	public void setStringCrse(StringCrse stringCrse)
	{
		if(stringCrse!=null){
			List<StringCrse> list = new ArrayList<StringCrse>();
			list.add(stringCrse);
			this.setStringCrsesX(list);
		}
	}
}

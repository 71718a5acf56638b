/*
 * Holds one course entry belonging to a StringTable, with a back-reference to that parent.
 * Identity rests on intSeqNo alone, which neither constructor sets. userSeqNo is the position
 * StringTable assigns when courses are attached through its numbering setters.
 */
package lanvomex.apis.support;

import java.io.Serializable;
import java.sql.Timestamp;

public class StringCrse implements Serializable {


	private static final long serialVersionUID = 4917186879387012680L;
	
	/**
	 * Sole identity field; left null by both constructors, so it must be assigned through
	 * setIntSeqNo before instances can be told apart.
	 */
	private Integer intSeqNo;
	/**
	 * Position within the parent's list, 0-based when set by StringTable.setStringCrsesX.
	 */
	private Integer userSeqNo;
	private String course;
	private String ctitle;
	private String ac;
	private String rc;
	private String aeflg;
	private String pflg;
	private String effdte;
	private String lastModUser;
	private Timestamp lastModDate;

	/**
	 * Parent link; set by StringTable.setStringCrsesX, or by hand when the parent's plain
	 * setStringCrses is used.
	 */
	private StringTable stringTable;

	public StringCrse() {
	}

	/**
	 * Takes every field except intSeqNo, which stays null.
	 */
	public StringCrse(Integer userSeqNo, String course, String ctitle,
			String ac, String rc, String aeflg, String pflg, String effdte,
			String lastModUser, Timestamp lastModDate,
			StringTable stringTable) {
		this.userSeqNo = userSeqNo;
		this.course = course;
		this.ctitle = ctitle;
		this.ac = ac;
		this.rc = rc;
		this.aeflg = aeflg;
		this.pflg = pflg;
		this.effdte = effdte;
		this.lastModUser = lastModUser;
		this.lastModDate = lastModDate;
		this.stringTable = stringTable;
	}

	public Integer getIntSeqNo() {
		return this.intSeqNo;
	}

	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}

	public Integer getUserSeqNo() {
		return this.userSeqNo;
	}

	public void setUserSeqNo(Integer userSeqNo) {
		this.userSeqNo = userSeqNo;
	}

	public String getCourse() {
		return this.course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getCtitle() {
		return this.ctitle;
	}

	public void setCtitle(String ctitle) {
		this.ctitle = ctitle;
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

	public String getPflg() {
		return this.pflg;
	}

	public void setPflg(String pflg) {
		this.pflg = pflg;
	}

	public String getEffdte() {
		return this.effdte;
	}

	public void setEffdte(String effdte) {
		this.effdte = effdte;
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

	public StringTable getStringTable() {
		return this.stringTable;
	}

	public void setStringTable(StringTable stringTable) {
		this.stringTable = stringTable;
	}

	
	/**
	 * Prints only intSeqNo and does not follow stringTable.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getName())
		.append("@")
		.append(Integer.toHexString(hashCode()))
		.append(" [");
		buffer.append("intSeqNo").append("='")
		.append(getIntSeqNo()).append("' ");
		buffer.append("]");
		return buffer.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof StringCrse) ) return false;
		StringCrse castOther = (StringCrse) other;
		// While intSeqNo is null on both sides, any two instances compare equal, so several new
		// courses collapse into one entry in a HashSet.
		return ( (this.getIntSeqNo()==castOther.getIntSeqNo()) 
				|| ( this.getIntSeqNo()!=null && castOther.getIntSeqNo()!=null && this.getIntSeqNo().equals(castOther.getIntSeqNo()) ) 
				);
	}

	@Override
	public int hashCode() {
		// Computes 17 times 37 plus the intSeqNo hash, which for an Integer is its value: intSeqNo
		// 5 gives 634, and null gives 629.
		int result = 17;
		result = 37 * result + ( getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode() );
		return result;
	}	

}

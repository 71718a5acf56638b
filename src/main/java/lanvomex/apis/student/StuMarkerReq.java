/*
 * Holds one marker request entry linked to a StuDprog, as a serializable bean whose string fields
 * carry Hibernate Validator length limits. Identity rests on intSeqNo alone: equals and hashCode
 * read nothing else. Neither argument constructor sets intSeqNo, so it stays null until
 * setIntSeqNo is called, and until then every such instance equals every other one.
 */
package lanvomex.apis.student;

import java.io.Serializable;
import java.sql.Timestamp;

import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

public class StuMarkerReq implements Serializable {
	
	private static final long serialVersionUID = -6237494799343813175L;
	
	/**
	 * The only field read by equals and hashCode; it is set only through setIntSeqNo.
	 */
	private Integer intSeqNo;
    private Integer userSeqNo;
    @Length(max=9)
    private String marker;
    @Length(max=15)
    private String drval;
    @Length(max=1)
    private String drtype;
    @Length(max=3)
    private String drinstcd;
    @Length(max=6)
    private String drcatlyt;
    @Length(max=255)
    private String memo;
    private String lastModUser;
    private Timestamp lastModDate;
	@NotNull
    private StuDprog stuDprog;

	
    public StuMarkerReq() {
    	
    }
    
	public StuMarkerReq(Integer userSeqNo, String marker, String drval,
			String drtype, String drinstcd, String drcatlyt, String memo,
			String lastModUser, Timestamp lastModDate, StuDprog stuDprog) {
		super();
		this.userSeqNo = userSeqNo;
		this.marker = marker;
		this.drval = drval;
		this.drtype = drtype;
		this.drinstcd = drinstcd;
		this.drcatlyt = drcatlyt;
		this.memo = memo;
		this.lastModUser = lastModUser;
		this.lastModDate = lastModDate;
		this.stuDprog = stuDprog;
	}

	public StuMarkerReq(Integer userSeqNo, String marker, String drval,
			String drtype, String drinstcd, String drcatlyt) {
		super();
		this.userSeqNo = userSeqNo;
		this.marker = marker;
		this.drval = drval;
		this.drtype = drtype;
		this.drinstcd = drinstcd;
		this.drcatlyt = drcatlyt;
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

	public String getMarker() {
		return marker;
	}

	public void setMarker(String marker) {
		this.marker = marker;
	}

	public String getDrval() {
		return drval;
	}

	public void setDrval(String drval) {
		this.drval = drval;
	}

	public String getDrtype() {
		return drtype;
	}

	public void setDrtype(String drtype) {
		this.drtype = drtype;
	}

	public String getDrinstcd() {
		return drinstcd;
	}

	public void setDrinstcd(String drinstcd) {
		this.drinstcd = drinstcd;
	}

	public String getDrcatlyt() {
		return drcatlyt;
	}

	public void setDrcatlyt(String drcatlyt) {
		this.drcatlyt = drcatlyt;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getLastModUser() {
		return lastModUser;
	}

	public void setLastModUser(String lastModUser) {
		this.lastModUser = lastModUser;
	}

	public Timestamp getLastModDate() {
		return lastModDate;
	}

	public void setLastModDate(Timestamp lastModDate) {
		this.lastModDate = lastModDate;
	}

	public StuDprog getStuDprog() {
		return stuDprog;
	}

	public void setStuDprog(StuDprog stuDprog) {
		this.stuDprog = stuDprog;
	}

	@Override
	public boolean equals(Object other) {
	     if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof StuMarkerReq) ) return false;
		 StuMarkerReq castOther = ( StuMarkerReq ) other; 
         
		 // Two null intSeqNo values pass the == test and count as equal; == also catches the same
		 // Integer object, and equal values held in distinct objects fall through to the equals
		 // branch.
		 return (
				(this.getIntSeqNo()==castOther.getIntSeqNo()) || 
				( 	(this.getIntSeqNo()!=null && castOther.getIntSeqNo()!=null)
						&& this.getIntSeqNo().equals(castOther.getIntSeqNo()))
				);
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */	
	@Override
	public int hashCode() {
        int result = 17;
	
		// Example: intSeqNo 5 gives 37 * 17 + 5 = 634, and a null intSeqNo gives 629, which
		// matches equals treating all nulls as one key.
		result = 37 * result + (getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Only four fields are printed; intSeqNo, memo and the links are left out.
		return "StuMarkerReq [marker=" + marker + ", drval=" + drval
				+ ", drtype=" + drtype + ", drcatlyt=" + drcatlyt + "]";
	}

}

package lanvomex.apis.requirement;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Text row of a SubReq identified by intSeqNo. equals compares intSeqNo alone.
 */
public class SubReqText implements Serializable {

	/**
	 * Changing this value stops instances serialized under the old value from being deserialized.
	 */
	private static final long serialVersionUID = -3622820105361867612L;
	
	private Integer intSeqNo;
	
	private Integer userSeqNo;
	private String srtextType;
	private String text;
	private String lokovr1;
	private String lnoovr1;
    private String lastModUser;
    private Timestamp lastModDate;
	
	private SubReq subReq;
	
	public SubReqText() {}
	
	/**
	 * intSeqNo is not among the arguments and stays null until setIntSeqNo is called.
	 */
	public SubReqText(Integer userSeqNo,
			String srtextType, String text, String lokovr1, String lnoovr1,
			String lastModUser, Timestamp lastModDate,
			SubReq subReq) {
		super();
		this.userSeqNo = userSeqNo;
		this.srtextType = srtextType;
		this.text = text;
		this.lokovr1 = lokovr1;
		this.lnoovr1 = lnoovr1;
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
	 * @return the srtextType
	 */
	public String getSrtextType() {
		return srtextType;
	}

	/**
	 * @param srtextType the srtextType to set
	 */
	public void setSrtextType(String srtextType) {
		this.srtextType = srtextType;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @return the lokovr1
	 */
	public String getLokovr1() {
		return lokovr1;
	}

	/**
	 * @param lokovr1 the lokovr1 to set
	 */
	public void setLokovr1(String lokovr1) {
		this.lokovr1 = lokovr1;
	}

	/**
	 * @return the lnoovr1
	 */
	public String getLnoovr1() {
		return lnoovr1;
	}

	/**
	 * @param lnoovr1 the lnoovr1 to set
	 */
	public void setLnoovr1(String lnoovr1) {
		this.lnoovr1 = lnoovr1;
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
	 * The hex part comes from the hashCode below, not the identity hash.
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
	 * Two null intSeqNo values count as equal, so instances without an intSeqNo all compare equal
	 * to each other.
	 */
	public boolean equals(Object other) {
		  if ( (this == other ) ) return true;
		  if ( (other == null ) ) return false;
		  if ( !(other instanceof SubReqText) ) return false;
		  SubReqText castOther = (SubReqText) other; 			 
		  return ( (this.getIntSeqNo()==castOther.getIntSeqNo()) || ( this.getIntSeqNo()!=null && castOther.getIntSeqNo()!=null && this.getIntSeqNo().equals(castOther.getIntSeqNo()) ) );
		  
	}

	/**
	 * Same scheme as SubReqAr, on intSeqNo alone. With intSeqNo 2: 37*17+2 = 631.
	 */
	public int hashCode() {
		  int result = 17;
		  result = 37 * result + ( getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode() );
		  return result;			
	}

}

/*
 * Serializable record tying the three institution strings and a user sequence number to course and
 * ctitle values, a BigDecimal hmax, a flag and audit fields. The fourteen-argument constructor
 * fills every field except intSeqNo, which only its setter sets. As in Gmaster, equals and
 * hashCode use intSeqNo alone, and toString shows it together with the institution strings.
 */
package lanvomex.apis.support;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class Repeat implements Serializable {
	
	private static final long serialVersionUID = 5291522866642188312L;

	/**
	 * This is the only field that equals and hashCode read. Records with identical course data but
	 * different intSeqNo values are unequal, and records that have no intSeqNo all equal one
	 * another.
	 */
	private Integer intSeqNo;

	private String instidq;

	private String instid;

	private String instcd;
	
	private Integer userSeqNo;

	private String course;

	private String ctitle;

	private BigDecimal hmax;

	private String chflag;

	private String ac;

	private String rc;

	/**
	 * This is a plain String, and no date format is imposed or checked here.
	 */
	private String effdte;

	private String memo;

	private String lastModUser;

	private Date lastModDate;

	/****************************************************
	 * Constructors
	 ****************************************************/
	public Repeat() {
	}

	/**
	 * Stores each reference as passed, without checks. The object starts with a null intSeqNo, so
	 * set it before adding the object to a hash-based collection.
	 */
	public Repeat(String instidq, String instid, String instcd,
					Integer userSeqNo, String course, String ctitle, BigDecimal hmax,
					String chflag, String ac, String rc, String effdte, String memo,
					String lastModUser, Date lastModDate) {
		this.instidq = instidq;
		this.instid = instid;
		this.instcd = instcd;
		this.userSeqNo = userSeqNo;
		this.course = course;
		this.ctitle = ctitle;
		this.hmax = hmax;
		this.chflag = chflag;
		this.ac = ac;
		this.rc = rc;
		this.effdte = effdte;
		this.memo = memo;
		this.lastModUser = lastModUser;
		this.lastModDate = lastModDate;
	}
	
	/****************************************************
	 * GETTER / SETTER 
	 ****************************************************/

	public Integer getIntSeqNo() {
		return this.intSeqNo;
	}

	/**
	 * The hash changes with this value, so changing it while the object sits in a HashSet or
	 * serves as a HashMap key strands the entry.
	 */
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

	public BigDecimal getHmax() {
		return this.hmax;
	}

	public void setHmax(BigDecimal hmax) {
		this.hmax = hmax;
	}

	public String getChflag() {
		return this.chflag;
	}

	public void setChflag(String chflag) {
		this.chflag = chflag;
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

	public String getEffdte() {
		return this.effdte;
	}

	public void setEffdte(String effdte) {
		this.effdte = effdte;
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

	public Date getLastModDate() {
		return this.lastModDate;
	}

	public void setLastModDate(Date lastModDate) {
		this.lastModDate = lastModDate;
	}
	
	@Override
	public String toString() {
		// The hex after @ is hashCode, not identity: intSeqNo 12 gives 629 + 12 = 641, which
		// prints as 281.
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getName()).append("@").append(
				Integer.toHexString(hashCode())).append(" [");
		buffer.append("intSeqNo").append("='").append(getIntSeqNo()).append(
				"' ");
		buffer.append("instidq").append("='").append(getInstidq()).append("' ");
		buffer.append("instid").append("='").append(getInstid()).append("' ");
		buffer.append("instcd").append("='").append(getInstcd()).append("' ");
		buffer.append("]");
		return buffer.toString();
	}
	
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof Repeat))
			return false;
		Repeat castOther = (Repeat) other;
		// Two null intSeqNo values match through ==. Otherwise Integer.equals decides, since ==
		// alone can fail for equal numbers held in distinct Integer objects.
		return (this.getIntSeqNo() == castOther.getIntSeqNo())
				|| (this.getIntSeqNo() != null
						&& castOther.getIntSeqNo() != null && this
						.getIntSeqNo().equals(castOther.getIntSeqNo()));
	}
	
	@Override
	public int hashCode() {
		int result = 17;
		// The result starts from 17 * 37 = 629 and adds the Integer hash, which is the number
		// itself. A null intSeqNo therefore maps to 629, consistent with equals treating two nulls
		// as equal.
		result = 37 * result
				+ (getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode());
		return result;
	}
}

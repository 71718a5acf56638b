/*
 * Serializable record holding three institution strings plus one line's grade, credit and control
 * fields and the audit fields of its last change. Fields are filled either by the all-fields
 * constructor or by setters, but intSeqNo is set only through its setter. Identity rests on
 * intSeqNo alone: equals and hashCode read nothing else, and toString shows only that number and
 * the three institution strings.
 */
package lanvomex.apis.support;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class Gmaster implements Serializable {

	/**
	 * A fixed serial version keeps serialized forms readable while the field layout stays
	 * compatible, and changing it makes earlier serialized forms fail to load.
	 */
	private static final long serialVersionUID = 6657729306729511695L;

	/**
	 * This is the sole input to equals and hashCode, and the full constructor does not set it, so
	 * it stays null until setIntSeqNo is called.
	 */
	private Integer intSeqNo;

	// ---------- Institution
	private String instidq;

	private String instid;

	private String instcd;

	// ---------- Line Item
	private String lineType;
	
	/**
	 * This is separate from intSeqNo and ignored by equals and hashCode, so two records sharing a
	 * userSeqNo but with different intSeqNo values are unequal.
	 */
	private Integer userSeqNo;

	private String grade;

	private String rgrade;

	/**
	 * Held as BigDecimal, like lcredit and hcredit, so decimal values keep their exact scale;
	 * nothing in this class rounds or checks them.
	 */
	private java.math.BigDecimal gpapt;

	private String gpacal;

	private String addcr;

	private String addct;

	private String pseudo;

	private String force;

	private String ip;

	private String ctlcd;

	private String action;

	private String ruflg;

	private String condg;

	private String delig;

	private String replac;

	private String creditck;

	private java.math.BigDecimal lcredit;

	/**
	 * Nothing here relates lcredit to hcredit: either may be null, and no order between them is
	 * enforced.
	 */
	private java.math.BigDecimal hcredit;
	
	private String ac;

	private String rc;

	/**
	 * This is kept as a String rather than a Date, so its format is whatever the caller supplies
	 * and no parsing happens here.
	 */
	private String effdte;

	private String memo;

	private String lastModUser;

	private Date lastModDate;

	/****************************************************
	 * Constructors
	 ****************************************************/
	public Gmaster() {
	}

	/**
	 * Copies each argument as given, with no null checks or trimming. Because intSeqNo is not a
	 * parameter, each object built here starts with it null and, until it is set, equals every
	 * other such object.
	 */
	public Gmaster(String instidq, String instid, String instcd,
					String lineType, Integer userSeqNo, String grade, String rgrade, BigDecimal gpapt,
					String gpacal, String addcr, String addct, String pseudo, String force, String ip,
					String ctlcd, String action, String ruflg, String condg, String delig, String replac,
					String creditck, BigDecimal lcredit, BigDecimal hcredit, String ac, String rc,
					String effdte, String memo, String lastModUser, Date lastModDate) {
		this.instidq = instidq;
		this.instid = instid;
		this.instcd = instcd;
		this.lineType = lineType;
		this.userSeqNo = userSeqNo;
		this.grade = grade;
		this.rgrade = rgrade;
		this.gpapt = gpapt;
		this.gpacal = gpacal;
		this.addcr = addcr;
		this.addct = addct;
		this.pseudo = pseudo;
		this.force = force;
		this.ip = ip;
		this.ctlcd = ctlcd;
		this.action = action;
		this.ruflg = ruflg;
		this.condg = condg;
		this.delig = delig;
		this.replac = replac;
		this.creditck = creditck;
		this.lcredit = lcredit;
		this.hcredit = hcredit;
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
	 * The hash follows this value, so changing it while the object is in a HashSet or is a HashMap
	 * key strands the entry; set it before inserting.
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

	public String getLineType() {
		return this.lineType;
	}

	public void setLineType(String lineType) {
		this.lineType = lineType;
	}
	
	public Integer getUserSeqNo() {
		return this.userSeqNo;
	}

	public void setUserSeqNo(Integer userSeqNo) {
		this.userSeqNo = userSeqNo;
	}
	
	public String getGrade() {
		return this.grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getRgrade() {
		return this.rgrade;
	}

	public void setRgrade(String rgrade) {
		this.rgrade = rgrade;
	}

	public java.math.BigDecimal getGpapt() {
		return this.gpapt;
	}

	public void setGpapt(java.math.BigDecimal gpapt) {
		this.gpapt = gpapt;
	}

	public String getGpacal() {
		return this.gpacal;
	}

	public void setGpacal(String gpacal) {
		this.gpacal = gpacal;
	}

	public String getAddcr() {
		return this.addcr;
	}

	public void setAddcr(String addcr) {
		this.addcr = addcr;
	}

	public String getAddct() {
		return this.addct;
	}

	public void setAddct(String addct) {
		this.addct = addct;
	}

	public String getPseudo() {
		return this.pseudo;
	}

	public void setPseudo(String pseudo) {
		this.pseudo = pseudo;
	}

	public String getForce() {
		return this.force;
	}

	public void setForce(String force) {
		this.force = force;
	}

	public String getIp() {
		return this.ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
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

	public String getCondg() {
		return this.condg;
	}

	public void setCondg(String condg) {
		this.condg = condg;
	}

	public String getDelig() {
		return this.delig;
	}

	public void setDelig(String delig) {
		this.delig = delig;
	}

	public String getReplac() {
		return this.replac;
	}

	public void setReplac(String replac) {
		this.replac = replac;
	}

	public String getCreditck() {
		return this.creditck;
	}

	public void setCreditck(String creditck) {
		this.creditck = creditck;
	}

	public java.math.BigDecimal getLcredit() {
		return this.lcredit;
	}

	public void setLcredit(java.math.BigDecimal lcredit) {
		this.lcredit = lcredit;
	}

	public java.math.BigDecimal getHcredit() {
		return this.hcredit;
	}

	public void setHcredit(java.math.BigDecimal hcredit) {
		this.hcredit = hcredit;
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
		// The hex after @ is hashCode, so it follows intSeqNo, not object identity. For intSeqNo 5
		// the hash is 634, and the output begins lanvomex.apis.support.Gmaster@27a [intSeqNo='5';
		// a null field prints as null.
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
		if (!(other instanceof Gmaster))
			return false;
		Gmaster castOther = (Gmaster) other;
		// The == test covers both values being null, so two records without intSeqNo are equal.
		// Otherwise Integer.equals compares the numbers, since == on two distinct Integer objects
		// holding the same number can be false.
		return (this.getIntSeqNo() == castOther.getIntSeqNo())
				|| (this.getIntSeqNo() != null
						&& castOther.getIntSeqNo() != null && this
						.getIntSeqNo().equals(castOther.getIntSeqNo()));
	}

	@Override
	public int hashCode() {
		int result = 17;
		// 17 * 37 is 629, so intSeqNo 5 gives 634 and null gives 629, which agrees with equals
		// treating two nulls as equal.
		result = 37 * result
				+ (getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode());
		return result;
	}

}

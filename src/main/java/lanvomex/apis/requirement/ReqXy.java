/*
 * Serializable bean holding one set of settings linked to a ReqMain, identified only by intSeqNo.
 * The full constructor fills every field except intSeqNo and series, and getters and setters read
 * and replace each field directly. equals and hashCode both depend on intSeqNo alone, so instances
 * differing in every other field still compare equal, and toString prints only intSeqNo and
 * reqMain.
 */
package lanvomex.apis.requirement;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;


public class ReqXy implements Serializable {

	private static final long serialVersionUID = -4786668692844858137L;
	/**
	 * Sole identity field; it stays null after either constructor until setIntSeqNo is called.
	 */
	private Integer intSeqNo;
	private Integer userSeqNo;
	private String xyType;
	/**
	 * The byte fields hold only -128 to 127, and an int argument needs a cast before it reaches
	 * the constructor or the setters.
	 */
	private byte maxgrpc;
	private BigDecimal maxhrc;
	private String skipdup;
	private String ctcond;
	private String assignm;
	private byte maxctc;
	private byte maxsrc;
	private String ctpsname;
	private String series;
	private String lastModUser;
	private Timestamp lastModDate;
	private ReqMain reqMain;

	public ReqXy() {
	}

	/**
	 * intSeqNo and series are not parameters here, so both stay null.
	 */
	public ReqXy(Integer userSeqNo, String xyType, byte maxgrpc,
			BigDecimal maxhrc, String skipdup, String ctcond, String assignm,
			byte maxctc, byte maxsrc, String ctpsname, String lastModUser,
			Timestamp lastModDate, ReqMain reqMain) {
		this.userSeqNo = userSeqNo;
		this.xyType = xyType;
		this.maxgrpc = maxgrpc;
		this.maxhrc = maxhrc;
		this.skipdup = skipdup;
		this.ctcond = ctcond;
		this.assignm = assignm;
		this.maxctc = maxctc;
		this.maxsrc = maxsrc;
		this.ctpsname = ctpsname;
		this.lastModUser = lastModUser;
		this.lastModDate = lastModDate;
		this.reqMain = reqMain;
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

	public String getXyType() {
		return this.xyType;
	}

	public void setXyType(String xyType) {
		this.xyType = xyType;
	}

	public byte getMaxgrpc() {
		return this.maxgrpc;
	}

	public void setMaxgrpc(byte maxgrpc) {
		this.maxgrpc = maxgrpc;
	}

	public BigDecimal getMaxhrc() {
		return this.maxhrc;
	}

	public void setMaxhrc(BigDecimal maxhrc) {
		this.maxhrc = maxhrc;
	}

	public String getSkipdup() {
		return this.skipdup;
	}

	public void setSkipdup(String skipdup) {
		this.skipdup = skipdup;
	}

	public String getCtcond() {
		return this.ctcond;
	}

	public void setCtcond(String ctcond) {
		this.ctcond = ctcond;
	}

	public String getAssignm() {
		return this.assignm;
	}

	public void setAssignm(String assignm) {
		this.assignm = assignm;
	}

	public byte getMaxctc() {
		return this.maxctc;
	}

	public void setMaxctc(byte maxctc) {
		this.maxctc = maxctc;
	}

	public byte getMaxsrc() {
		return this.maxsrc;
	}

	public void setMaxsrc(byte maxsrc) {
		this.maxsrc = maxsrc;
	}

	public String getCtpsname() {
		return this.ctpsname;
	}

	public void setCtpsname(String ctpsname) {
		this.ctpsname = ctpsname;
	}

	public String getSeries() {
		return series;
	}

	public void setSeries(String series) {
		this.series = series;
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

	public ReqMain getReqMain() {
		return this.reqMain;
	}

	public void setReqMain(ReqMain reqMain) {
		this.reqMain = reqMain;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		// The output looks like "ReqXy's class name@hex [intSeqNo='5' reqMain='…' ]", where the
		// reqMain text comes from that object's own toString, or is "null" when no ReqMain is set.
		buffer.append(getClass().getName()).append("@").append(
				Integer.toHexString(hashCode())).append(" [");
		buffer.append("intSeqNo").append("='").append(getIntSeqNo()).append(
				"' ");
		buffer.append("reqMain").append("='").append(getReqMain()).append("' ");
		buffer.append("]");

		return buffer.toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		// instanceof also accepts subclasses, which are then compared by intSeqNo like any other
		// instance.
		if (!(other instanceof ReqXy))
			return false;
		ReqXy castOther = (ReqXy) other;

		// == covers the same Integer object and the case where both ids are null, so two instances
		// with no id yet are equal. Two distinct Integer objects holding 1000 fail == but pass the
		// equals branch.
		return ((this.getIntSeqNo() == castOther.getIntSeqNo()) || (this
				.getIntSeqNo() != null
				&& castOther.getIntSeqNo() != null && this.getIntSeqNo()
				.equals(castOther.getIntSeqNo())));
	}

	// Only intSeqNo, matching the fields compared in equals
	public int hashCode() {
		// With intSeqNo 5 this gives 37 * 17 + 5 = 634, and with a null intSeqNo it gives 629.
		int result = 17;

		result = 37 * result
				+ (getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode());
		return result;
	}

}

/*
 * Holds a text value with two sequence numbers and a back-reference to its owning ReqMain. equals
 * and hashCode use only intSeqNo, which neither constructor sets, so new entries all compare equal
 * until intSeqNo is assigned. A LinkedHashSet such as ReqMain.reqTexts therefore keeps only the
 * first of several such entries. toString shows intSeqNo and the owner.
 */
package lanvomex.apis.requirement;

import java.io.Serializable;
import java.sql.Timestamp;

public class ReqText implements Serializable {

	private static final long serialVersionUID = -5867936537872622614L;
	/**
	 * Identity field for equals and hashCode. Changing it while the entry sits in a hash set
	 * leaves the entry under its old hash, so lookups stop finding it.
	 */
	private Integer intSeqNo;
	private Integer userSeqNo;
	private String rtextType;
	private String text;
	private String lokovr1;
	private String lnoovr1;
	private String memo;
	private String lastModUser;
	private Timestamp lastModDate;
	/**
	 * Back-reference only: setting it does not add this entry to the owner's reqTexts, so the
	 * caller must keep both sides in step.
	 */
	private ReqMain reqMain;

	public ReqText() {
	}

	public ReqText(Integer userSeqNo, String rtextType, String text,
			String lokovr1, String lnoovr1, String memo, String lastModUser,
			Timestamp lastModDate, ReqMain reqMain) {
		this.userSeqNo = userSeqNo;
		this.rtextType = rtextType;
		this.text = text;
		this.lokovr1 = lokovr1;
		this.lnoovr1 = lnoovr1;
		this.memo = memo;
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

	public String getRtextType() {
		return this.rtextType;
	}

	public void setRtextType(String rtextType) {
		this.rtextType = rtextType;
	}

	public String getText() {
		return this.text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getLokovr1() {
		return this.lokovr1;
	}

	public void setLokovr1(String lokovr1) {
		this.lokovr1 = lokovr1;
	}

	public String getLnoovr1() {
		return this.lnoovr1;
	}

	public void setLnoovr1(String lnoovr1) {
		this.lnoovr1 = lnoovr1;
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

	public ReqMain getReqMain() {
		return this.reqMain;
	}

	public void setReqMain(ReqMain reqMain) {
		this.reqMain = reqMain;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		// Class name plus hex hashCode. Because hashCode depends only on intSeqNo, an entry with
		// intSeqNo 1 prints "@276", which is 630 in hex.
		buffer.append(getClass().getName()).append("@").append(
				Integer.toHexString(hashCode())).append(" [");
		buffer.append("intSeqNo").append("='").append(getIntSeqNo()).append(
				"' ");
		// Embeds the owner's toString, which prints only its key, so the output never loops back
		// to this entry.
		buffer.append("reqMain").append("='").append(getReqMain()).append("' ");
		buffer.append("]");

		return buffer.toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof ReqText))
			return false;
		ReqText castOther = (ReqText) other;

		// Two null intSeqNo values count as equal, a single null as unequal, and otherwise
		// Integer.equals compares the values.
		return ((this.getIntSeqNo() == castOther.getIntSeqNo()) || (this
				.getIntSeqNo() != null
				&& castOther.getIntSeqNo() != null && this.getIntSeqNo()
				.equals(castOther.getIntSeqNo())));
	}

	public int hashCode() {
		int result = 17;

		// Only intSeqNo, the field equals compares: with intSeqNo 1, 17*37 + 1 = 630. A null
		// contributes 0.
		result = 37 * result
				+ (getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode());
		return result;
	}

}

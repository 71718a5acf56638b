package lanvomex.apis.audit;

import java.io.Serializable;

/**
 * IncludeTextId entity.
 */

public class IncludeTextId implements Serializable {

	// Fields

	private static final long serialVersionUID = 6502291544764177170L;
	private String instidq;
	private String instid;
	private String instcd;
	private String textKey;
	private char textType;

	// Constructors

	/** default constructor */
	public IncludeTextId() {
	}

	/** full constructor */
	public IncludeTextId(String instidq, String instid, String instcd, String textKey,
			char textType) {
		this.instidq = instidq;
		this.instid = instid;
		this.instcd = instcd;
		this.textKey = textKey;
		this.textType = textType;
	}

	// Property accessors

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

	public String getTextKey() {
		return this.textKey;
	}

	public void setTextKey(String textKey) {
		this.textKey = textKey;
	}

	public char getTextType() {
		return this.textType;
	}

	public void setTextType(char textType) {
		this.textType = textType;
	}

	/**
	 * The four strings match when both sides are the same reference, including both null, or when
	 * both are non-null and equal. The type codes are compared with ==. The instanceof test lets a
	 * subclass instance compare equal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof IncludeTextId))
			return false;
		IncludeTextId castOther = (IncludeTextId) other;

		return ((this.getInstidq() == castOther.getInstidq()) || (this.getInstidq() != null
				&& castOther.getInstidq() != null && this.getInstidq().equals(
				castOther.getInstidq())))
				&& ((this.getInstid() == castOther.getInstid()) || (this.getInstid() != null
						&& castOther.getInstid() != null && this.getInstid().equals(
						castOther.getInstid())))
				&& ((this.getInstcd() == castOther.getInstcd()) || (this.getInstcd() != null
						&& castOther.getInstcd() != null && this.getInstcd().equals(
						castOther.getInstcd())))
				&& ((this.getTextKey() == castOther.getTextKey()) || (this.getTextKey() != null
						&& castOther.getTextKey() != null && this.getTextKey().equals(
						castOther.getTextKey()))) && (this.getTextType() == castOther.getTextType());
	}

	/**
	 * Folds fields in with seed 17 and multiplier 37, with null strings counted as 0, and adds the
	 * char as its numeric code. With all strings null and textType 'A' (65): 17 × 37^4 = 31860737,
	 * then 31860737 × 37 + 65 = 1178847334.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getInstidq() == null ? 0 : this.getInstidq().hashCode());
		result = 37 * result + (getInstid() == null ? 0 : this.getInstid().hashCode());
		result = 37 * result + (getInstcd() == null ? 0 : this.getInstcd().hashCode());
		result = 37 * result + (getTextKey() == null ? 0 : this.getTextKey().hashCode());
		result = 37 * result + this.getTextType();
		return result;
	}

}

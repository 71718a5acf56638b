/*
 * Four-string composite key whose equality and hash depend on the values of all four strings, not
 * on object identity. Two instances built from the same strings compare equal and hash alike, so
 * they behave as the same key in hash-based collections. Any field may be null, and null is
 * handled throughout: two nulls match, and a null adds 0 to the hash. The setters change fields
 * that equals and hashCode read, so an instance mutated while stored as a key in a hash-based
 * collection can no longer be found there. toString lists the fields in a different order from the
 * constructor.
 */
package lanvomex.apis.audit;

import java.io.Serializable;

/**
 * CurrentJobsPK entity.
 */

public class CurrentJobsPK implements Serializable {

	// Fields

	private static final long serialVersionUID = -8402072946930509821L;
	private String instcd;
	private String instid;
	private String instidq;
	private String stuno;

	// Constructors

	/** default constructor */
	public CurrentJobsPK() {
	}

	/** full constructor */
	public CurrentJobsPK(String instcd, String instid, String instidq, String stuno) {
		this.instcd = instcd;
		this.instid = instid;
		this.instidq = instidq;
		this.stuno = stuno;
	}

	// Property accessors

	public String getInstcd() {
		return this.instcd;
	}

	public void setInstcd(String instcd) {
		this.instcd = instcd;
	}

	public String getInstid() {
		return this.instid;
	}

	public void setInstid(String instid) {
		this.instid = instid;
	}

	public String getInstidq() {
		return this.instidq;
	}

	public void setInstidq(String instidq) {
		this.instidq = instidq;
	}

	public String getStuno() {
		return this.stuno;
	}

	public void setStuno(String stuno) {
		this.stuno = stuno;
	}

	/**
	 * Each field matches when both sides hold the same reference, which covers both being null, or
	 * when both are non-null and String.equals agrees. Null against non-null is unequal. The
	 * instanceof test lets a subclass instance compare equal when its four strings match.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof CurrentJobsPK))
			return false;
		CurrentJobsPK castOther = (CurrentJobsPK) other;

		return ((this.getInstcd() == castOther.getInstcd()) || (this.getInstcd() != null && castOther.getInstcd() != null && this
						.getInstcd().equals(castOther.getInstcd())))
				&& ((this.getInstid() == castOther.getInstid()) || (this.getInstid() != null && castOther.getInstid() != null && this
						.getInstid().equals(castOther.getInstid())))
				&& ((this.getInstidq() == castOther.getInstidq()) || (this.getInstidq() != null && castOther.getInstidq() != null && this
						.getInstidq().equals(castOther.getInstidq())))
				&& ((this.getStuno() == castOther.getStuno()) || (this.getStuno() != null && castOther.getStuno() != null && this
						.getStuno().equals(castOther.getStuno())));
	}

	/**
	 * Starts at 17 and folds each field in with multiplier 37, in the order instcd, instid,
	 * instidq, stuno, with null counted as 0. With all four null the result is 17 × 37^4 =
	 * 31860737. Because of the fixed order, swapping two field values usually changes the hash.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getInstcd() == null ? 0 : this.getInstcd().hashCode());
		result = 37 * result + (getInstid() == null ? 0 : this.getInstid().hashCode());
		result = 37 * result + (getInstidq() == null ? 0 : this.getInstidq().hashCode());
		result = 37 * result + (getStuno() == null ? 0 : this.getStuno().hashCode());
		return result;
	}

	public String toString() {
		return "CurrentJobsPK [instidq=" + instidq + ", instid=" + instid + ", instcd="
				+ instcd + ", stuno=" + stuno + "]";
	}

}

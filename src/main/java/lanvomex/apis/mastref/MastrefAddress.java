package lanvomex.apis.mastref;

import java.io.Serializable;

/**
 * An address of a source institution, held in the address set of its Mastref. Identity rests on
 * intSeqNo alone, as for MastrefSeg: equals and hashCode ignore every other field, including
 * userSeqNo and the parent mastref. An instance whose intSeqNo is still null equals only itself.
 */
public class MastrefAddress implements Serializable {

	private static final long serialVersionUID = -1947360528815063471L;
	//fields
	private Integer intSeqNo;
	private Integer userSeqNo;
	private String state;
	/**
	 * Parent reference. It plays no part in equals or hashCode.
	 */
	private Mastref mastref;

	public MastrefAddress() {
	}

	public Integer getIntSeqNo() {
		return intSeqNo;
	}

	/**
	 * Changing intSeqNo changes both hashCode and equality. Do not call this while the object sits
	 * in a hash-based set or serves as a map key.
	 */
	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}

	public Integer getUserSeqNo() {
		return userSeqNo;
	}

	public void setUserSeqNo(Integer userSeqNo) {
		this.userSeqNo = userSeqNo;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Mastref getMastref() {
		return mastref;
	}

	public void setMastref(Mastref mastref) {
		this.mastref = mastref;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null) ) return false;
		if ( !(other instanceof MastrefAddress) ) return false;
		MastrefAddress castOther = (MastrefAddress) other;

		// A null id on the other side never matches, even when this id is also null. In that case
		// only the same instance, checked above, counts as equal.
		if ( castOther.getIntSeqNo() == null ) return false;

		return ( (this.getIntSeqNo()==castOther.getIntSeqNo()) ||
					( this.getIntSeqNo()!=null &&
					castOther.getIntSeqNo()!=null &&
					this.getIntSeqNo().equals(castOther.getIntSeqNo()) ) );
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int result = 17;

		// A null id hashes as 0, giving 37*17 = 629.
		result = 37 * result + (getIntSeqNo()==null?0:this.getIntSeqNo().hashCode());

		return result;
	}
}

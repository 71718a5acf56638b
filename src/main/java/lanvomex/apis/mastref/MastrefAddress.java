/*
 * Holds one address row's two sequence numbers and state, plus a reference to its owning Mastref;
 * it declares no equals or hashCode, so instances compare by identity.
 */
package lanvomex.apis.mastref;

import java.io.Serializable;

/**
 * An address of a source institution, held in the address set of its Mastref.
 */
public class MastrefAddress implements Serializable {

	private static final long serialVersionUID = -1947360528815063471L;
	//fields
	private Integer intSeqNo;
	private Integer userSeqNo;
	private String state;
	/**
	 * Setting this only assigns the field; it does not add the address to the owner's set.
	 */
	private Mastref mastref;

	public MastrefAddress() {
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

}

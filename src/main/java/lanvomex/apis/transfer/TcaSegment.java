/*
 * Holds one segment record with its hint, description, audit fields and owning master as a plain
 * serializable object. Equality and hashing depend only on intSeqNo and tseg, so a segment whose
 * intSeqNo is still null equals only itself.
 */
package lanvomex.apis.transfer;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * TCA Segment DTO. Has the following data:
 *   - segment info
 *
 */
public class TcaSegment implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Not set by any constructor, so new segments start with it null.
	 */
	private Integer intSeqNo;
	
	private String tseg; 
	
	private String hint;
	
	private String description;
	
	private String lastModUser;
	
	private Timestamp lastModDate;
	
	private TcaMaster tcaMaster;
	
	public TcaSegment() {
	}
	
	public TcaSegment(String _tseg) {
		this.tseg = _tseg;
	}

	
	/**
	 * @param _tseg
	 * @param _hint
	 * @param _description
	 * @param _tcaMaster
	 */
	public TcaSegment(String _tseg, String _hint, String _description, TcaMaster _tcaMaster) {
		// Leaves intSeqNo and the audit fields null.
		this.tseg = _tseg;
		this.hint = _hint;
		this.description = _description;
		this.tcaMaster = _tcaMaster;
	}

	public String getTseg() {
		return this.tseg;
	}
	
	public void setTseg(String _tseg) {
		this.tseg = _tseg;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public void setDescription(String _description) {
		this.description = _description;
	}
	
	public String getHint() {
		return this.hint;
	}
	
	public void setHint(String _hint) {
		this.hint = _hint;
	}

	public Integer getIntSeqNo() {
		return intSeqNo;
	}


	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}

	
	public String getLastModUser() {
		return lastModUser;
	}


	
	public void setLastModUser(String _lastModUser) {
		this.lastModUser = _lastModUser;
	}


	
	public Timestamp getLastModDate() {
		return lastModDate;
	}


	
	public void setLastModDate(Timestamp _lastModDate) {
		this.lastModDate = _lastModDate;
	}

	
	public TcaMaster getTcaMaster() {
		return tcaMaster;
	}


	
	public void setTcaMaster(TcaMaster _tcaMaster) {
		this.tcaMaster = _tcaMaster;
	}


	/**
	 * Leaves out tcaMaster and the audit fields.
	 */
	public String toString() {
    	return "TcaSegment [intSeqNo=" + this.intSeqNo +
                ", tseg=" + this.tseg +
                ", hint=" + this.hint + 
                ", description=" + this.description + "]";
    }
	
	/**
	 * Two distinct segments are equal only when both intSeqNo values are set and equal and tseg
	 * matches, with two null tseg values counting as a match; a null intSeqNo on either side gives
	 * false.
	 */
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof TcaSegment) ) return false;
		TcaSegment castOther = (TcaSegment)other;
		if (castOther.getIntSeqNo() == null)
			return false;
		return ( (this.getIntSeqNo()==castOther.getIntSeqNo()) || 
				( this.getIntSeqNo()!=null && castOther.getIntSeqNo()!=null &&
				this.getIntSeqNo().equals(castOther.getIntSeqNo()) ) ) && 
				( (this.getTseg()==castOther.getTseg()) || ( this.getTseg()!=null && 
				castOther.getTseg()!=null && this.getTseg().equals(castOther.getTseg()) ) );
	}
	
	@Override
	public int hashCode() {
    	// Uses the two fields equals compares, with seed 17 and multiplier 37: intSeqNo 3 with
    	// null tseg gives 37*17+3=632, then 37*632+0=23384.
    	int result = 17;
    	result = 37 * result + ( getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode() );
    	result = 37 * result + ( getTseg() == null ? 0 : this.getTseg().hashCode() );
    	return result;
	}
}

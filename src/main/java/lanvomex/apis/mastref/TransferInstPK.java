/*
 * Composite key of four strings (instidq, instid, instcd, sourceId) that identifies a
 * TransferInst, whose own equals and hashCode just forward to this key. Equality and hashing both
 * use all four parts, so the key works in hash maps and sets. A part changed by a setter after the
 * key is stored in such a collection changes its hash, so stored keys should not be changed.
 */
package lanvomex.apis.mastref;

import java.io.Serializable;

/**
 * Composite Primary Key for Transfer Institutional Table
 *
 */
public class TransferInstPK implements Serializable {
	private static final long serialVersionUID = 1L;

	//fields
    private String instidq;
    private String instid;
    private String instcd;
    private String sourceId;

    public TransferInstPK() {
    }

    public TransferInstPK(String instidq, String instid, String instcd, String sourceId) {
        this.instidq = instidq;
        this.instid = instid;
        this.instcd = instcd;
        this.sourceId = sourceId;
    }

    /**
	 * @return Returns the instidq.
	 */
    public String getInstidq() {
        return instidq;
    }
    
    /**
     * @param instidq The instidq to set.
     */
    public void setInstidq(String instidq) {
        this.instidq = instidq;
    }
    
    /**
	 * @return Returns the instid.
	 */
    public String getInstid() {
        return instid;
    }
    
    /**
     * @param instid The instid to set.
     */
    public void setInstid(String instid) {
        this.instid = instid;
    }
    
    /**
	 * @return Returns the instcd.
	 */
    public String getInstcd() {
        return instcd;
    }
    
    /**
     * @param instcd The instcd to set.
     */
    public void setInstcd(String instcd) {
        this.instcd = instcd;
    }

    /**
	 * @return Returns the sourceId.
	 */
	public String getSourceId() {
		return sourceId;
	}

	/**
	 * @param sourceId The sourceId to set.
	 */
	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	/** 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return "TransferInstPK [instidq=" + instidq + ", instid=" + instid
				+ ", instcd=" + instcd + ", sourceId=" + sourceId + "]";
    }
	
	
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( (other == null) ) return false;
        // The instanceof check also admits subclasses, and it rejects null on its own as well.
        if ( !(other instanceof TransferInstPK) ) return false;
        TransferInstPK castOther = (TransferInstPK) other; 
         
        // Each part matches when both sides are null or both are non-null and equal. A null on
        // only one side fails the match, so a null sourceId against an empty string means the keys
        // are unequal.
        return ( (this.getInstidq()==castOther.getInstidq()) ||
					( this.getInstidq()!=null &&  castOther.getInstidq()!=null && this.getInstidq().equals(castOther.getInstidq()) ) ) &&
				 ( (this.getInstid()==castOther.getInstid()) ||
					( this.getInstid()!=null &&  castOther.getInstid()!=null && this.getInstid().equals(castOther.getInstid()) ) ) &&
				 ( (this.getInstcd()==castOther.getInstcd()) ||
					( this.getInstcd()!=null &&  castOther.getInstcd()!=null && this.getInstcd().equals(castOther.getInstcd()) ) ) &&
				 ( (this.getSourceId() == castOther.getSourceId()) || 
					( this.getSourceId() != null && castOther.getSourceId() != null &&
					  this.getSourceId().equals(castOther.getSourceId()) ) );
   }
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
        // Hash starts at 17, and for each part in the same order as equals it multiplies by 37 and
        // adds that part's hash, with null counted as 0. With all four parts null this gives 17 *
        // 37^4 = 31860737. Keys that are equal have matching parts, so they get the same hash.
        int result = 17;
        
        result = 37 * result + ( getInstidq() == null ? 0 : this.getInstidq().hashCode() );
        result = 37 * result + ( getInstid() == null ? 0 : this.getInstid().hashCode() );
        result = 37 * result + ( getInstcd() == null ? 0 : this.getInstcd().hashCode() );
        result = 37 * result + ( getSourceId() == null ? 0 : this.getSourceId().hashCode() );
        
        return result;
   }
}

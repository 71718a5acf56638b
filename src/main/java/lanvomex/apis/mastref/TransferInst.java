package lanvomex.apis.mastref;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Entity holding a transfer institution and its identifiers
 *	 
 */
public class TransferInst implements Serializable {
	private static final long serialVersionUID = -8343727316007760912L;

	// Fields    
     private TransferInstPK comp_id;
     private String instName;
     private String ipeds;
     private String opeid;
     private String fice;
     private String atp;
     private String act;
     /**
      * Both counts are plain ints that default to 0. No constructor sets them, and they take no
      * part in equals, hashCode or toString.
      */
     private int mastrefCount;
     private int tcaMasterCount;
     private String lastModUser;
     private Timestamp lastModDate;
    
    /**
     * Leaves comp_id null. equals and hashCode dereference it, so set it before comparing the
     * object or putting it into a hash collection.
     */
    public TransferInst() {
    }

	public TransferInst(TransferInstPK comp_id) {
        this.comp_id = comp_id;
    }
    
    public TransferInst(TransferInstPK comp_id, String instName, String ipeds, String opeid, String fice, String atp, String act) {
       this.comp_id = comp_id;
       this.instName = instName;
       this.ipeds = ipeds;
       this.opeid = opeid;
       this.fice = fice;
       this.atp = atp;
       this.act = act;
    }

	/**
	 * @return Returns the lastModUser.
	 */
	public String getLastModUser() {
		return lastModUser;
	}
	/**
	 * @param lastModUser The lastModUser to set.
	 */
	public void setLastModUser(String lastModUser) {
		this.lastModUser = lastModUser;
	}

	/**
	 * @return Returns the lastModDate.
	 */
	public Timestamp getLastModDate() {
		return lastModDate;
	}
	/**
	 * @param lastModDate The lastModDate to set.
	 */
	public void setLastModDate(Timestamp lastModDate) {
		this.lastModDate = lastModDate;
	}

	/**
	 * @return Returns the comp_id.
	 */
	public TransferInstPK getComp_id() {
		return comp_id;
	}
	/**
	 * @param comp_id The comp_id to set.
	 */
	public void setComp_id(TransferInstPK comp_id) {
		// Replacing the key changes hashCode. Do not call this while the object is held in a
		// hash-based collection.
		this.comp_id = comp_id;
	}
	/**
	 * @return Returns the instName.
	 */
	public String getInstName() {
		return instName;
	}
	/**
	 * @param instName The instName to set.
	 */
	public void setInstName(String instName) {
		this.instName = instName;
	}
	/**
	 * @return Returns the ipeds.
	 */
	public String getIpeds() {
		return ipeds;
	}
	/**
	 * @param ipeds The ipeds to set.
	 */
	public void setIpeds(String ipeds) {
		this.ipeds = ipeds;
	}
	/**
	 * @return Returns the opeid.
	 */
	public String getOpeid() {
		return opeid;
	}
	/**
	 * @param opeid The opeid to set.
	 */
	public void setOpeid(String opeid) {
		this.opeid = opeid;
	}
	/**
	 * @return Returns the fice.
	 */
	public String getFice() {
		return fice;
	}
	/**
	 * @param fice The fice to set.
	 */
	public void setFice(String fice) {
		this.fice = fice;
	}
	/**
	 * @return Returns the atp.
	 */
	public String getAtp() {
		return atp;
	}
	/**
	 * @param atp The atp to set.
	 */
	public void setAtp(String atp) {
		this.atp = atp;
	}
	/**
	 * @return Returns the act.
	 */
	public String getAct() {
		return act;
	}
	/**
	 * @param act The act to set.
	 */
	public void setAct(String act) {
		this.act = act;
	}
	
	public int getTcaMasterCount() {
		return tcaMasterCount;
	}

	public void setTcaMasterCount(int tcaMasterCount) {
		this.tcaMasterCount = tcaMasterCount;
	}

	public int getMastrefCount() {
		return mastrefCount;
	}

	public void setMastrefCount(int mastrefCount) {
		this.mastrefCount = mastrefCount;
	}
	
	/** 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Lists the key and identifier fields only. The counts and the audit fields are left out.
		return "TransferInst [comp_id=" + comp_id + ", instName=" + instName
				+ ", ipeds=" + ipeds + ", opeid=" + opeid + ", fice=" + fice
				+ ", atp=" + atp + ", act=" + act + "]";
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null)  return false;
        if (!(other instanceof TransferInst)) return false;
        
        TransferInst castOther = (TransferInst) other; 
        
        // Equality depends on the key alone. Two objects with equal TransferInstPK keys are equal
        // whatever their names, identifiers or counts. A null key on this side throws
        // NullPointerException; a null key on the other side gives false.
        return (this.getComp_id().equals(castOther.getComp_id()));
   }
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
        // Mirrors equals: equal keys give equal hashes.
        return this.getComp_id().hashCode();
   }
}

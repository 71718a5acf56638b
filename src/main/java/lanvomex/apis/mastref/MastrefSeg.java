package lanvomex.apis.mastref;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import redlantern.commons.model.IMastrefSeg;

/**
 * Identity rests on intSeqNo alone. equals and hashCode ignore every other field, including
 * userSeqNo and the parent mastref. An instance whose intSeqNo is still null equals only itself.
 */
public class MastrefSeg implements Serializable, IMastrefSeg {

	private static final long serialVersionUID = -5576355566137733500L;
	//fields
	private Integer intSeqNo;
	/**
	 * Boxed, so it is null after the no-arg constructor. The full constructor autoboxes its int
	 * argument and never leaves it null.
	 */
	private Integer userSeqNo;
	private String ltype;
    private String i2uflg;
    private String grade;
    private String ac;
    private String rc;
    private String u2iflg;
    private String ugrade;
    private String acu;
    private String rcu;
    private BigDecimal gpapt;
    private String gpacal;
    private String addcr;
    private String addct;
    private String cond1;
    private String cond2;
    private String ucond1;
    private String ucond2;
    private String effdte;
    private String memo;
    private String lastModUser;
    /**
     * The setter and constructor keep the caller's Timestamp instance itself. Timestamp is
     * mutable, so later changes made through that reference show up here.
     */
    private java.sql.Timestamp lastModDate;
    /**
     * Parent reference. It plays no part in equals or hashCode, so reassigning it keeps the
     * segment's identity.
     */
    private Mastref mastref;
    
    public MastrefSeg() {
	}

    /**
     * Full Constructor with a Mastref parent object
     * 
     * @param userSeqNo
     * @param ltype
     * @param i2uflg
     * @param grade
     * @param ac
     * @param rc
     * @param u2iflg
     * @param ugrade
     * @param acu
     * @param rcu
     * @param gpapt
     * @param gpacal
     * @param addcr
     * @param addct
     * @param cond1
     * @param cond2
     * @param ucond1
     * @param ucond2
     * @param effdte
     * @param memo
     * @param lastModUser
     * @param lastModDate
     * @param mastref
     */
    public MastrefSeg(final int userSeqNo, final String ltype, final String i2uflg, 
    			final String grade, final String ac, final String rc, final String u2iflg, 
    			final String ugrade, final String acu, final String rcu, final BigDecimal gpapt,
    			final String gpacal, final String addcr, final String addct, final String cond1,
    			final String cond2, final String ucond1, final String ucond2, final String effdte,
    			final String memo, final String lastModUser, 
    			final Timestamp lastModDate, final Mastref mastref) {

    	// Sets every field except intSeqNo. userSeqNo is a primitive int parameter, so passing a
    	// null Integer throws NullPointerException while unboxing at the call site.
    	this.userSeqNo = userSeqNo;
    	this.ltype = ltype;
        this.i2uflg = i2uflg;
        this.grade = grade;
        this.ac = ac;
        this.rc = rc;
        this.u2iflg = u2iflg;
        this.ugrade = ugrade;
        this.acu = acu;
        this.rcu = rcu;
        this.gpapt = gpapt;
        this.gpacal = gpacal;
        this.addcr = addcr;
        this.addct = addct;
        this.cond1 = cond1;
        this.cond2 = cond2;
        this.ucond1 = ucond1;
        this.ucond2 = ucond2;
        this.effdte = effdte;
        this.memo = memo;
        this.lastModUser = lastModUser;
        this.lastModDate = lastModDate;
       	this.mastref = mastref;
    }

	/* 
	 * @see redlantern.commons.model.IMastrefSeg#getIntSeqNo()
	 */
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

	/**
	 * @return Returns the ltype.
	 */
	public String getLtype() {
		return ltype;
	}
	/**
	 * @param ltype The ltype to set.
	 */
	public void setLtype(String ltype) {
		this.ltype = ltype;
	}
	/**
	 * @return Returns the i2uflg.
	 */
	public String getI2uflg() {
		return i2uflg;
	}
	/**
	 * @param i2uflg The i2uflg to set.
	 */
	public void setI2uflg(String i2uflg) {
		this.i2uflg = i2uflg;
	}
	/**
	 * @return Returns the grade.
	 */
	public String getGrade() {
		return grade;
	}
	/**
	 * @param grade The grade to set.
	 */
	public void setGrade(String grade) {
		this.grade = grade;
	}
	/**
	 * @return Returns the ac.
	 */
	public String getAc() {
		return ac;
	}
	/**
	 * @param ac The ac to set.
	 */
	public void setAc(String ac) {
		this.ac = ac;
	}
	/**
	 * @return Returns the rc.
	 */
	public String getRc() {
		return rc;
	}
	/**
	 * @param rc The rc to set.
	 */
	public void setRc(String rc) {
		this.rc = rc;
	}
	/**
	 * @return Returns the u2iflg.
	 */
	public String getU2iflg() {
		return u2iflg;
	}
	/**
	 * @param u2iflg The u2iflg to set.
	 */
	public void setU2iflg(String u2iflg) {
		this.u2iflg = u2iflg;
	}
	/**
	 * @return Returns the ugrade.
	 */
	public String getUgrade() {
		return ugrade;
	}
	/**
	 * @param ugrade The ugrade to set.
	 */
	public void setUgrade(String ugrade) {
		this.ugrade = ugrade;
	}
	/**
	 * @return Returns the acu.
	 */
	public String getAcu() {
		return acu;
	}
	/**
	 * @param acu The acu to set.
	 */
	public void setAcu(String acu) {
		this.acu = acu;
	}
	/**
	 * @return Returns the rcu.
	 */
	public String getRcu() {
		return rcu;
	}
	/**
	 * @param rcu The rcu to set.
	 */
	public void setRcu(String rcu) {
		this.rcu = rcu;
	}
	/**
	 * @return Returns the gpapt.
	 */
	public BigDecimal getGpapt() {
		return gpapt;
	}
	/**
	 * @param gpapt The gpapt to set.
	 */
	public void setGpapt(BigDecimal gpapt) {
		this.gpapt = gpapt;
	}
	/**
	 * @return Returns the gpacal.
	 */
	public String getGpacal() {
		return gpacal;
	}
	/**
	 * @param gpacal The gpacal to set.
	 */
	public void setGpacal(String gpacal) {
		this.gpacal = gpacal;
	}
	/**
	 * @return Returns the addcr.
	 */
	public String getAddcr() {
		return addcr;
	}
	/**
	 * @param addcr The addcr to set.
	 */
	public void setAddcr(String addcr) {
		this.addcr = addcr;
	}
	/**
	 * @return Returns the addct.
	 */
	public String getAddct() {
		return addct;
	}
	/**
	 * @param addct The addct to set.
	 */
	public void setAddct(String addct) {
		this.addct = addct;
	}
	/**
	 * @return Returns the cond1.
	 */
	public String getCond1() {
		return cond1;
	}
	/**
	 * @param cond1 The cond1 to set.
	 */
	public void setCond1(String cond1) {
		this.cond1 = cond1;
	}
	/**
	 * @return Returns the cond2.
	 */
	public String getCond2() {
		return cond2;
	}
	/**
	 * @param cond2 The cond2 to set.
	 */
	public void setCond2(String cond2) {
		this.cond2 = cond2;
	}
	/**
	 * @return Returns the ucond1.
	 */
	public String getUcond1() {
		return ucond1;
	}
	/**
	 * @param ucond1 The ucond1 to set.
	 */
	public void setUcond1(String ucond1) {
		this.ucond1 = ucond1;
	}
	/**
	 * @return Returns the ucond2.
	 */
	public String getUcond2() {
		return ucond2;
	}
	/**
	 * @param ucond2 The ucond2 to set.
	 */
	public void setUcond2(String ucond2) {
		this.ucond2 = ucond2;
	}
	/**
	 * @return Returns the effdte.
	 */
	public String getEffdte() {
		return effdte;
	}
	/**
	 * @param effdte The effdte to set.
	 */
	public void setEffdte(String effdte) {
		this.effdte = effdte;
	}
	/**
	 * @return Returns the memo.
	 */
	public String getMemo() {
		return memo;
	}
	/**
	 * @param memo The memo to set.
	 */
	public void setMemo(String memo) {
		this.memo = memo;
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
	public java.sql.Timestamp getLastModDate() {
		return lastModDate;
	}
	/**
	 * @param lastModDate The lastModDate to set.
	 */
	public void setLastModDate(java.sql.Timestamp lastModDate) {
		this.lastModDate = lastModDate;
	}

	/**
	 * @return Mastref
	 */
	public Mastref getMastref() {
		return mastref;
	}

	public void setMastref(Mastref mastref) {
		this.mastref = mastref;
	}

	/** 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
        // The hex tag is hashCode(), which derives from intSeqNo alone. Two segments with the same
        // intSeqNo therefore print the same tag.
        buffer.append(getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
        buffer.append("intSeqNo").append("='").append(getIntSeqNo()).append("' ");
        buffer.append("mastref").append("='").append(getMastref()).append("' ");            
        buffer.append("]");
        
        return buffer.toString();	   
    }
   
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( (other == null) ) return false;
        if ( !(other instanceof MastrefSeg) ) return false;
        // Casts to the interface rather than the class, so the other side's id is read through
        // IMastrefSeg.getIntSeqNo.
        IMastrefSeg castOther = (IMastrefSeg) other; 
         
        // A null id on the other side never matches, even when this id is also null. In that case
        // only the same instance, checked above, counts as equal.
        if ( castOther.getIntSeqNo() == null ) return false;
        
        // The == test compares Integer references. When they differ, the equals call compares
        // values, so two separately boxed 1000s still match.
        return ( (this.getIntSeqNo()==castOther.getIntSeqNo()) ||
					( this.getIntSeqNo()!=null && 
					castOther.getIntSeqNo()!=null && 
					this.getIntSeqNo().equals(castOther.getIntSeqNo()) ) );
   }

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
        int result = 17;
        
		// A null id hashes as 0, giving 37*17 = 629. An id of 5 gives 629 + 5 = 634.
		result = 37 * result +(getIntSeqNo()==null?0:this.getIntSeqNo().hashCode());
        
        return result;
   }
}

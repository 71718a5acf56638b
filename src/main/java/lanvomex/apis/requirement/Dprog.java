/*
 * Holds one record's descriptive string fields, its audit user and timestamp, and an ordered set
 * of DprogReq children, while its identity comes only from the DprogPK in comp_id. equals,
 * hashCode and toString all go through comp_id, so it must be set before an instance is compared,
 * hashed, printed or put in a hash-based collection. Each DprogReq points back through its own
 * dprog field, but nothing here ties the two sides together, so adding a child to the set does not
 * set that child's parent.
 */
package lanvomex.apis.requirement;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Dprog implements Serializable {

	/**
	 * A fixed version id keeps instances serialized before a recompile readable afterward, as long
	 * as the field changes stay compatible.
	 */
	private static final long serialVersionUID = 8686077489897219451L;
	private DprogPK comp_id;
    private String lyt;
    private String dptitle1;
    private String dptitle2;
    private String college;
    private String major;
    private String degree;
    private String location;
    private String dpcips;
    private String dpmask;
    private String dpstatus;
    private String efilter;
    private String instpad;
    private String memo;
    private String lastModUser;
    private Timestamp lastModDate;
    private String dptype;
    private String webtitle;
    private String typeCode;
    /**
     * Starts empty with capacity 0 and keeps insertion order; membership follows DprogReq.equals,
     * which compares intSeqNo only, so two children whose intSeqNo is still null count as one and
     * the second add is ignored.
     */
    private Set<DprogReq> dprogReqs = new LinkedHashSet<DprogReq>(0);

    public Dprog() {
    }

    public Dprog(DprogPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Stores dprogReqs by reference, so later changes to the caller's set show up here; passing
     * null replaces the empty default and makes getDprogReqsAsList throw.
     */
    public Dprog(DprogPK comp_id, String lyt, String dptitle1, String dptitle2, String college,
            String major, String degree, String location, String dpcips, String dpmask,
            String dpstatus, String efilter, String instpad, String memo, String lastModUser,
            Timestamp lastModDate, String dptype, String webtitle, String typeCode,
            Set<DprogReq> dprogReqs) {
       this.comp_id = comp_id;
       this.lyt = lyt;
       this.dptitle1 = dptitle1;
       this.dptitle2 = dptitle2;
       this.college = college;
       this.major = major;
       this.degree = degree;
       this.location = location;
       this.dpcips = dpcips;
       this.dpmask = dpmask;
       this.dpstatus = dpstatus;
       this.efilter = efilter;
       this.instpad = instpad;
       this.memo = memo;
       this.lastModUser = lastModUser;
       this.lastModDate = lastModDate;
       this.dptype = dptype;
       this.webtitle = webtitle;
       this.typeCode = typeCode;
       this.dprogReqs = dprogReqs;
    }
   
    public DprogPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(DprogPK comp_id) {
        this.comp_id = comp_id;
    }
    public String getLyt() {
        return this.lyt;
    }
    
    public void setLyt(String lyt) {
        this.lyt = lyt;
    }
    public String getDptitle1() {
        return this.dptitle1;
    }
    
    public void setDptitle1(String dptitle1) {
        this.dptitle1 = dptitle1;
    }
    public String getDptitle2() {
        return this.dptitle2;
    }
    
    public void setDptitle2(String dptitle2) {
        this.dptitle2 = dptitle2;
    }
    public String getCollege() {
        return this.college;
    }
    
    public void setCollege(String college) {
        this.college = college;
    }
    public String getMajor() {
        return this.major;
    }
    
    public void setMajor(String major) {
        this.major = major;
    }
    public String getDegree() {
        return this.degree;
    }
    
    public void setDegree(String degree) {
        this.degree = degree;
    }
    public String getLocation() {
        return this.location;
    }
    
    public void setLocation(String location) {
        this.location = location;
    }
    public String getDpcips() {
        return this.dpcips;
    }
    
    public void setDpcips(String dpcips) {
        this.dpcips = dpcips;
    }
    public String getDpmask() {
        return this.dpmask;
    }
    
    public void setDpmask(String dpmask) {
        this.dpmask = dpmask;
    }
    public String getDpstatus() {
        return this.dpstatus;
    }
    
    public void setDpstatus(String dpstatus) {
        this.dpstatus = dpstatus;
    }
    public String getEfilter() {
        return this.efilter;
    }
    
    public void setEfilter(String efilter) {
        this.efilter = efilter;
    }
    public String getInstpad() {
        return this.instpad;
    }
    
    public void setInstpad(String instpad) {
        this.instpad = instpad;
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
    public String getDptype() {
        return this.dptype;
    }
    
    public void setDptype(String dptype) {
        this.dptype = dptype;
    }
    public String getWebtitle() {
        return this.webtitle;
    }
    
    public void setWebtitle(String webtitle) {
        this.webtitle = webtitle;
    }
    public String getTypeCode() {
        return this.typeCode;
    }
    
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

   
    /**
     * Two Dprog objects are equal when their DprogPK keys are equal, whatever their other fields
     * hold; a null comp_id on this side throws NullPointerException, while a null comp_id on the
     * other side yields false because DprogPK.equals returns false for null.
     */
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof Dprog) ) return false;
		 Dprog castOther = ( Dprog ) other; 
         
		 return (this.getComp_id().equals(castOther.getComp_id() ) );
    }
    
    /**
     * Returns the live set rather than a copy, so callers that add or remove here change this
     * Dprog directly.
     */
    public Set<DprogReq> getDprogReqs() {
		return dprogReqs;
	}

	public void setDprogReqs(Set<DprogReq> dprogReqs) {
		this.dprogReqs = dprogReqs;
	}

	/**
	 * Copies the set into a new ArrayList in the set's iteration order, which is insertion order
	 * for the default LinkedHashSet; the list is separate from the set but holds the same DprogReq
	 * objects.
	 */
	public List<DprogReq> getDprogReqsAsList() 
	{
		List<DprogReq> list = new ArrayList<DprogReq>();
		
		list.addAll(this.dprogReqs);
		
		return list;
	}

	/**
	 * Matches equals by hashing comp_id alone, so changing comp_id or any of its fields while this
	 * Dprog sits in a HashSet or HashMap leaves it filed under the old bucket.
	 */
	public int hashCode() {
         return this.getComp_id().hashCode();
    }
   
    /**
     * Prints the class name, the comp_id-based hash in hex and three fields; it leaves out
     * dprogReqs, which is what lets DprogReq.toString print its parent without looping back.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append( getClass().getName() ).append( "@" ).append( Integer.toHexString( hashCode() ) ).append( " [" );
        buffer.append( "lyt" ).append( "='" ).append(getLyt() ).append( "' " );
        buffer.append( "dptitle1" ).append( "='" ).append(getDptitle1() ).append( "' " );
        buffer.append( "dptitle2" ).append( "='" ).append(getDptitle2() ).append( "' " );        
        buffer.append( "]" );
        
        return buffer.toString();
    }
}

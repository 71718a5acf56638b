/*
 * Describes one child row of a Dprog: a name, many string fields, two sequence numbers, audit
 * fields and a back-reference to the parent Dprog. Identity rests only on intSeqNo, which no
 * constructor sets and only setIntSeqNo fills, so equals and hashCode treat every object that
 * still lacks an intSeqNo as the same one. That matters when these objects live in Dprog's
 * LinkedHashSet: set intSeqNo before adding, and leave it unchanged afterwards.
 */
package lanvomex.apis.requirement;

import java.io.Serializable;
import java.sql.Timestamp;

public class DprogReq implements Serializable {


     private static final long serialVersionUID = -7601058410074167179L;
	 /**
	  * Kept apart from userSeqNo: the full constructor sets userSeqNo but not this field, and only
	  * this field takes part in equals and hashCode.
	  */
	 private Integer intSeqNo;
     private Integer userSeqNo;
     private String dprname;
     private String grp1;
     private String grp2;
     private String orflg;
     private String optflg;
     private String sumgrp;
     private String crlink;
     private String altcflg;
     private String sortflg;
     private String extend;
     private String calcgrp;
     private String calcflg;
     private String runstatus;
     private String memo;
     private String lastModUser;
     private Timestamp lastModDate;
     private String category;
     /**
      * Parent link; setting it does not add this object to the parent's dprogReqs, so the caller
      * has to update both sides.
      */
     private Dprog dprog;    

    public DprogReq() 
    {
    }
	
    /**
     * Name-only constructor: intSeqNo and dprog stay null, so the result equals any other DprogReq
     * that has no intSeqNo.
     */
    public DprogReq(String dprname) {
        this.dprname = dprname;
    }

    public DprogReq(String dprname, Dprog dprog) {
       this.dprname = dprname;
       this.dprog = dprog;
    }
    
    /**
     * Fills every field except intSeqNo, leaving identity unset; a Dprog passed here is only
     * referenced and is not told about this child.
     */
    public DprogReq(Integer userSeqNo, String dprname, String grp1, String grp2, String orflg, String optflg,
            String sumgrp, String crlink, String altcflg, String sortflg,
            String extend, String calcgrp, String calcflg, String runstatus, String memo,
            String lastModUser, Timestamp lastModDate, String category, Dprog dprog) {
       this.userSeqNo = userSeqNo;
       this.dprname = dprname;
       this.grp1 = grp1;
       this.grp2 = grp2;
       this.orflg = orflg;
       this.optflg = optflg;
       this.sumgrp = sumgrp;
       this.crlink = crlink;
       this.altcflg = altcflg;
       this.sortflg = sortflg;
       this.extend = extend;
       this.calcgrp = calcgrp;
       this.calcflg = calcflg;
       this.runstatus = runstatus;
       this.memo = memo;
       this.lastModUser = lastModUser;
       this.lastModDate = lastModDate;
       this.category = category;
       this.dprog = dprog;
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
    public String getDprname() {
        return this.dprname;
    }
    
    public void setDprname(String dprname) {
        this.dprname = dprname;
    }
    public String getGrp1() {
        return this.grp1;
    }
    
    public void setGrp1(String grp1) {
        this.grp1 = grp1;
    }
    public String getGrp2() {
        return this.grp2;
    }
    
    public void setGrp2(String grp2) {
        this.grp2 = grp2;
    }
    public String getOrflg() {
        return this.orflg;
    }
    
    public void setOrflg(String orflg) {
        this.orflg = orflg;
    }
    public String getOptflg() {
        return this.optflg;
    }
    
    public void setOptflg(String optflg) {
        this.optflg = optflg;
    }
    public String getSumgrp() {
        return this.sumgrp;
    }
    
    public void setSumgrp(String sumgrp) {
        this.sumgrp = sumgrp;
    }
    public String getCrlink() {
        return this.crlink;
    }
    
    public void setCrlink(String crlink) {
        this.crlink = crlink;
    }
    public String getAltcflg() {
        return this.altcflg;
    }
    
    public void setAltcflg(String altcflg) {
        this.altcflg = altcflg;
    }
    public String getSortflg() {
        return this.sortflg;
    }
    
    public void setSortflg(String sortflg) {
        this.sortflg = sortflg;
    }
    public String getExtend() {
        return this.extend;
    }
    
    public void setExtend(String extend) {
        this.extend = extend;
    }
    public String getCalcgrp() {
        return this.calcgrp;
    }
    
    public void setCalcgrp(String calcgrp) {
        this.calcgrp = calcgrp;
    }
    public String getCalcflg() {
        return this.calcflg;
    }
    
    public void setCalcflg(String calcflg) {
        this.calcflg = calcflg;
    }
    public String getRunstatus() {
        return this.runstatus;
    }
    
    public void setRunstatus(String runstatus) {
        this.runstatus = runstatus;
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
    public String getCategory() {
        return this.category;
    }
    
    public void setCategory(String category) {
        this.category = category;
    }
    public Dprog getDprog() {
        return this.dprog;
    }
    
    public void setDprog(Dprog dprog) {
        this.dprog = dprog;
    }



    /**
     * Prints intSeqNo and the parent through Dprog.toString, which calls Dprog.hashCode, so a
     * parent whose comp_id is null makes this throw; a null parent just prints as null.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append( getClass().getName() ).append( "@" ).append( Integer.toHexString( hashCode() ) ).append( " [" );
        buffer.append( "intSeqNo" ).append( "='" ).append(getIntSeqNo() ).append( "' " );
        buffer.append( "dprog" ).append( "='" ).append(getDprog() ).append( "' " );      
        buffer.append( "]" );
        
        return buffer.toString();
    }


   
    /**
     * Equal when both intSeqNo values are null or both are equal Integers; the == check first also
     * catches the same Integer instance, such as cached small values, before falling back to
     * equals. Every other field, the parent included, is ignored, so children of different Dprogs
     * with the same intSeqNo are equal.
     */
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof DprogReq) ) return false;
		 DprogReq castOther = ( DprogReq ) other; 
         
		 return (this.getIntSeqNo()==castOther.getIntSeqNo()) || ( this.getIntSeqNo()!=null && castOther.getIntSeqNo()!=null && this.getIntSeqNo().equals(castOther.getIntSeqNo()) );
    }
   
    /**
     * Mixes intSeqNo alone, the one field equals compares, with null counting as 0. For example,
     * intSeqNo 5 gives 17·37+5 = 634.
     */
    public int hashCode() {
         int result = 17;
         
         result = 37 * result + ( getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode() );
         return result;
    }   


}

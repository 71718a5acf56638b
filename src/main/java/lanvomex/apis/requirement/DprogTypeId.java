/*
 * Value object of four nullable strings, the same first three as DprogPK plus typeCode, used as
 * the id of a DprogType and usable as a hash key through field-by-field equals and hashCode. It
 * has no toString, so printing it shows only the class name and this hash in hex.
 */
package lanvomex.apis.requirement;

import java.io.Serializable;

public class DprogTypeId  implements Serializable {


     private String instidq;
     private String instid;
     private String instcd;
     private String typeCode;

    public DprogTypeId() {
    }

    public DprogTypeId(String instidq, String instid, String instcd, String typeCode) {
       this.instidq = instidq;
       this.instid = instid;
       this.instcd = instcd;
       this.typeCode = typeCode;
    }
   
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
    public String getTypeCode() {
        return this.typeCode;
    }
    
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }




   
    /**
     * Same null-aware rule as DprogPK: each of the four fields must be null on both sides or
     * String-equal. A DprogPK never equals a DprogTypeId, even with matching shared fields,
     * because of the instanceof check.
     */
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof DprogTypeId) ) return false;
		 DprogTypeId castOther = ( DprogTypeId ) other; 
         
		 return ( (this.getInstidq()==castOther.getInstidq()) || ( this.getInstidq()!=null && castOther.getInstidq()!=null && this.getInstidq().equals(castOther.getInstidq()) ) )
 && ( (this.getInstid()==castOther.getInstid()) || ( this.getInstid()!=null && castOther.getInstid()!=null && this.getInstid().equals(castOther.getInstid()) ) )
 && ( (this.getInstcd()==castOther.getInstcd()) || ( this.getInstcd()!=null && castOther.getInstcd()!=null && this.getInstcd().equals(castOther.getInstcd()) ) )
 && ( (this.getTypeCode()==castOther.getTypeCode()) || ( this.getTypeCode()!=null && castOther.getTypeCode()!=null && this.getTypeCode().equals(castOther.getTypeCode()) ) );
    }
   
    /**
     * Same 17/37 fold over the four fields in the order equals checks them, with null as 0; with
     * every field null the result is 17·37^4 = 31,860,737.
     */
    public int hashCode() {
         int result = 17;
         
         result = 37 * result + ( getInstidq() == null ? 0 : this.getInstidq().hashCode() );
         result = 37 * result + ( getInstid() == null ? 0 : this.getInstid().hashCode() );
         result = 37 * result + ( getInstcd() == null ? 0 : this.getInstcd().hashCode() );
         result = 37 * result + ( getTypeCode() == null ? 0 : this.getTypeCode().hashCode() );
         return result;
    }   


}

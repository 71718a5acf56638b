/*
 * Bundles five string fields into one value object that serves as the identity of a Dprog, with
 * equals and hashCode defined over all five so it works as a hash key. Any field may be null, and
 * null counts as a value that only matches another null.
 */
package lanvomex.apis.requirement;

import java.io.Serializable;

public class DprogPK  implements Serializable {


     private static final long serialVersionUID = -1654701458529681134L;
	 private String instidq;
     private String instid;
     private String instcd;
     private String dprog;
     private String dpfyt;

    /**
     * Leaves all five fields null; such a key still hashes and compares without error.
     */
    public DprogPK() {
    }

    public DprogPK(String instidq, String instid, String instcd, String dprog, String dpfyt) {
       this.instidq = instidq;
       this.instid = instid;
       this.instcd = instcd;
       this.dprog = dprog;
       this.dpfyt = dpfyt;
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
    public String getDprog() {
        return this.dprog;
    }
    
    public void setDprog(String dprog) {
        this.dprog = dprog;
    }
    public String getDpfyt() {
        return this.dpfyt;
    }
    
    public void setDpfyt(String dpfyt) {
        this.dpfyt = dpfyt;
    }




    /**
     * Lists all five fields, with null ones printed as null inside the quotes; the hex part comes
     * from this class's own hashCode.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append( getClass().getName() ).append( "@" ).append( Integer.toHexString( hashCode() ) ).append( " [" );
        buffer.append( "instidq" ).append( "='" ).append(getInstidq() ).append( "' " );
        buffer.append( "instid" ).append( "='" ).append(getInstid() ).append( "' " );
        buffer.append( "instcd" ).append( "='" ).append(getInstcd() ).append( "' " );
        buffer.append( "dprog" ).append( "='" ).append(getDprog() ).append( "' " );
        buffer.append( "dpfyt" ).append( "='" ).append(getDpfyt() ).append( "' " );        
        buffer.append( "]" );
        
        return buffer.toString();
    }


   
    /**
     * A field matches when both references are identical, including both null, or when both are
     * non-null and String.equals agrees; a null against a non-null value fails. Fields are checked
     * in declaration order, and the first mismatch stops the check.
     */
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof DprogPK) ) return false;
		 DprogPK castOther = ( DprogPK ) other; 
         
		 return ( (this.getInstidq()==castOther.getInstidq()) || ( this.getInstidq()!=null && castOther.getInstidq()!=null && this.getInstidq().equals(castOther.getInstidq()) ) )
 && ( (this.getInstid()==castOther.getInstid()) || ( this.getInstid()!=null && castOther.getInstid()!=null && this.getInstid().equals(castOther.getInstid()) ) )
 && ( (this.getInstcd()==castOther.getInstcd()) || ( this.getInstcd()!=null && castOther.getInstcd()!=null && this.getInstcd().equals(castOther.getInstcd()) ) )
 && ( (this.getDprog()==castOther.getDprog()) || ( this.getDprog()!=null && castOther.getDprog()!=null && this.getDprog().equals(castOther.getDprog()) ) )
 && ( (this.getDpfyt()==castOther.getDpfyt()) || ( this.getDpfyt()!=null && castOther.getDpfyt()!=null && this.getDpfyt().equals(castOther.getDpfyt()) ) );
    }
   
    /**
     * Folds the fields in the same order as equals, starting at 17 and doing result = 37·result +
     * field hash with null as 0, so equal keys always hash alike; with all five fields null this
     * gives 17·37^5 = 1,178,847,269.
     */
    public int hashCode() {
         int result = 17;
         
         result = 37 * result + ( getInstidq() == null ? 0 : this.getInstidq().hashCode() );
         result = 37 * result + ( getInstid() == null ? 0 : this.getInstid().hashCode() );
         result = 37 * result + ( getInstcd() == null ? 0 : this.getInstcd().hashCode() );
         result = 37 * result + ( getDprog() == null ? 0 : this.getDprog().hashCode() );
         result = 37 * result + ( getDpfyt() == null ? 0 : this.getDpfyt().hashCode() );
         return result;
    }   


}

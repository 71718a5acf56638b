/*
 * Holds one row: a ComTablePK composite key plus comvalue, memo, and last-modified user and
 * timestamp.
 */
package lanvomex.apis.support;

import java.io.Serializable;
import java.sql.Timestamp;

public class ComTable implements Serializable {

    private static final long serialVersionUID = -3210365621431375039L;
    /**
     * equals, hashCode and toString each dereference this key, so it must be non-null before any
     * of them is called.
     */
    private ComTablePK comp_id;
    private String comvalue;
    private String memo;
    private String lastModUser;
    private Timestamp lastModDate;
    
    
    public ComTable() {
    }

    public ComTable(ComTablePK comp_id) {
        this.comp_id = comp_id;
    }

    public ComTable(ComTablePK comp_id, String comvalue, String memo, String lastModUser, Timestamp lastModDate) {
        this.comp_id = comp_id;
        this.comvalue = comvalue;
        this.memo = memo;
        this.lastModUser = lastModUser;
        this.lastModDate = lastModDate;
    }
    
    public ComTablePK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(ComTablePK comp_id) {
        this.comp_id = comp_id;
    }
    
    public String getComvalue() {
        return this.comvalue;
    }

    public void setComvalue(String comvalue) {
        this.comvalue = comvalue;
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
   
    /**
     * Prints only the key's own toString; comvalue, memo and the modification fields never appear.
     */
    public String toString() {
        return getComp_id().toString();
    }

    /**
     * Records are equal when their keys are; hashCode follows the key too.
     */
    public boolean equals(Object other) {
        // Ignores non-key fields, so two rows with the same key but different comvalue compare
        // equal. A null argument fails instanceof and yields false.
        return (other instanceof ComTable) && getComp_id().equals(((ComTable) other).getComp_id());
    }

    public int hashCode() {
        return getComp_id().hashCode();
    }
    
}

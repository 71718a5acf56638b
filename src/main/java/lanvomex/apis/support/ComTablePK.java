/*
 * Five-string composite key for ComTable. equals, hashCode and toString all read the same five
 * fields, so two keys with matching values are interchangeable in hash collections and print
 * alike.
 */
package lanvomex.apis.support;

import java.io.Serializable;

public class ComTablePK implements Serializable {
    private static final long serialVersionUID = -7298526884796783667L;
    private String instidq;
    private String instid;
    private String instcd;
    private String comkey;
    private String comfield;

    /**
     * Leaves all five fields null.
     */
    public ComTablePK() {}

    public ComTablePK(String instidq, String instid, String instcd, String comkey, String comfield) {
        this.instidq = instidq;
        this.instid = instid;
        this.instcd = instcd;
        this.comkey = comkey;
        this.comfield = comfield;
    }

    public String getInstidq() {
        return this.instidq;
    }

    /**
     * Every setter changes a field that feeds hashCode, so a key must not be altered while it sits
     * in a hash set or map.
     */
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

    public String getComkey() {
        return this.comkey;
    }

    public void setComkey(String comkey) {
        this.comkey = comkey;
    }

    public String getComfield() {
        return this.comfield;
    }

    public void setComfield(String comfield) {
        this.comfield = comfield;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // The header embeds this key's hash in hex, so equal keys print the same header.
        // StringBuffer appends a null field as the text null between the quotes.
        buffer.append(getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
        buffer.append("instidq").append("='").append(getInstidq()).append("' ");
        buffer.append("instid").append("='").append(getInstid()).append("' ");
        buffer.append("instcd").append("='").append(getInstcd()).append("' ");
        buffer.append("comkey").append("='").append(getComkey()).append("' ");
        buffer.append("comfield").append("='").append(getComfield()).append("' ");
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Compares each of the five fields null-safely: both null counts as a match, one null as a
     * mismatch, and otherwise String.equals decides. Every field must match for the keys to be
     * equal.
     */
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof ComTablePK))
            return false;
        ComTablePK castOther = (ComTablePK) other;

        return
                ((this.getInstidq() == castOther.getInstidq()) || (this.getInstidq() != null
                        && castOther.getInstidq() != null && this.getInstidq().equals(
                        castOther.getInstidq())))
                        && ((this.getInstid() == castOther.getInstid())
                        || (this.getInstid() != null && castOther.getInstid() != null && this
                        .getInstid().equals(castOther.getInstid())))
                        && ((this.getInstcd() == castOther.getInstcd())
                        || (this.getInstcd() != null && castOther.getInstcd() != null && this
                        .getInstcd().equals(castOther.getInstcd())))
                        && ((this.getComkey() == castOther.getComkey())
                        || (this.getComkey() != null && castOther.getComkey() != null && this
                        .getComkey().equals(castOther.getComkey())))
                        && ((this.getComfield() == castOther.getComfield())
                        || (this.getComfield() != null && castOther.getComfield() != null && this
                        .getComfield().equals(castOther.getComfield())));
    }

    /**
     * Applies the 17/37 accumulation over the fields in declaration order, with null contributing
     * 0; a key with all five fields null hashes to 1178847269. Equal keys always hash equally
     * because both methods read the same fields.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getInstidq() == null ? 0 : this.getInstidq().hashCode());
        result = 37 * result + (getInstid() == null ? 0 : this.getInstid().hashCode());
        result = 37 * result + (getInstcd() == null ? 0 : this.getInstcd().hashCode());
        result = 37 * result + (getComkey() == null ? 0 : this.getComkey().hashCode());
        result = 37 * result + (getComfield() == null ? 0 : this.getComfield().hashCode());
        return result;
    }

   
}

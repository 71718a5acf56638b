/*
 * Composite key of four strings. Equality and hashing cover all four fields, so two instances with
 * the same values are interchangeable as map or set keys.
 */
package lanvomex.apis.support;

import java.io.Serializable;

public class ChartCategoriesId implements Serializable {

    private static final long serialVersionUID = -6854318980267745481L;
    private String instidq;
    private String instid;
    private String instcd;
    private String categoryCode;


    /**
     * Leaves every field null; two such keys equal each other.
     */
    public ChartCategoriesId() {}

    public ChartCategoriesId(String instidq, String instid, String instcd, String categoryCode) {
        this.instidq = instidq;
        this.instid = instid;
        this.instcd = instcd;
        this.categoryCode = categoryCode;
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

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * Compares each field null-safely: two nulls match, a null against a non-null does not, and
     * otherwise String.equals decides. A subclass instance also passes the instanceof test.
     */
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof ChartCategoriesId))
            return false;
        ChartCategoriesId castOther = (ChartCategoriesId) other;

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
                && ((this.getCategoryCode() == castOther.getCategoryCode())
                || (this.getCategoryCode() != null && castOther.getCategoryCode() != null && this
                        .getCategoryCode().equals(castOther.getCategoryCode())));
    }

    /**
     * Uses the 17/37 accumulation over the same four fields that equals reads, with a null field
     * counting as 0; with all four null the result is 31860737. Because the setters change these
     * fields, editing a key already stored in a hash collection changes its hash.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getInstidq() == null ? 0 : this.getInstidq().hashCode());
        result = 37 * result + (getInstid() == null ? 0 : this.getInstid().hashCode());
        result = 37 * result + (getInstcd() == null ? 0 : this.getInstcd().hashCode());
        result = 37 * result + (getCategoryCode() == null ? 0 : this.getCategoryCode().hashCode());
        return result;
    }

}

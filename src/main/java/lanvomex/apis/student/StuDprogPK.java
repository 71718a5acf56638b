/*
 * Forms the composite key of a degree-program record from an institution code, a program code and
 * the owning StuMaster. equals and hashCode combine all three parts null-safely, so a key with
 * missing parts can still be compared and hashed. compareTo sorts by the master's intSeqNo, then
 * instcd, then dprog, and needs every part to be present.
 */
package lanvomex.apis.student;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

public class StuDprogPK implements java.io.Serializable, Comparable<StuDprogPK> {

    // Fields    


    private static final long serialVersionUID = -3128331396321903599L;

    @NotNull
    @Length(max = 10)
    private String instcd;

    @NotNull
    @Length(max = 15)
    private String dprog;

    /**
     * The master is held as a whole object, so equals and hashCode here delegate to StuMaster's
     * own equals and hashCode.
     */
    @NotNull
    private StuMaster stuMaster;

    public StuDprogPK() {
    }

    public StuDprogPK(String instcd, String dprog, StuMaster stuMaster) {
        this.instcd = instcd;
        this.dprog = dprog;
        this.stuMaster = stuMaster;
    }

    public String getInstcd() {
        return instcd;
    }

    public void setInstcd(String instcd) {
        this.instcd = instcd;
    }

    public String getDprog() {
        return dprog;
    }

    public void setDprog(String dprog) {
        this.dprog = dprog;
    }

    public StuMaster getStuMaster() {
        return stuMaster;
    }

    public void setStuMaster(StuMaster stuMaster) {
        this.stuMaster = stuMaster;
    }

    public String toString() {
        ToStringBuilder b = new ToStringBuilder(this);
        b.append("instcd", getInstcd());
        b.append("dprog", getDprog());
        if (getStuMaster() != null) {
            // Only the master's intSeqNo is printed, not the master's full toString output.
            b.append("stuMaster.intSeqNo", getStuMaster().getIntSeqNo());
        }
        return b.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof StuDprogPK)) return false;
        StuDprogPK castOther = (StuDprogPK) other;
        // Each part matches when both sides are the same reference, or both are non-null and
        // equal. A part that is null on one side only makes the keys unequal.
        return (this.getInstcd() == castOther.getInstcd() || (this.getInstcd() != null && castOther.getInstcd() != null && this.getInstcd().equals(castOther.getInstcd())))
                && (this.getDprog() == castOther.getDprog() || (this.getDprog() != null && castOther.getDprog() != null && this.getDprog().equals(castOther.getDprog())))
                && (this.getStuMaster() == castOther.getStuMaster() || (this.getStuMaster() != null && castOther.getStuMaster() != null && this.getStuMaster().equals(castOther.getStuMaster())));
    }

    @Override
    public int hashCode() {
        // Parts that are null add 0, so an all-null key hashes to 861101 (17×37 = 629, then ×37 =
        // 23273, then ×37 = 861101).
        int result = 17;
        result = 37 * result + (getInstcd() == null ? 0 : this.getInstcd().hashCode());
        result = 37 * result + (getDprog() == null ? 0 : this.getDprog().hashCode());
        result = 37 * result + (getStuMaster() == null ? 0 : this.getStuMaster().hashCode());
        return result;
    }

    /**
     * Comparing to null throws instead of returning a sign.
     */
    public int compareTo(StuDprogPK other) {
        if (other == null) {
            throw new NullPointerException(" Attempt to compare StuDprogPK to null is not allowed.");
        } else {
            if (this == other) {
                return 0;
             }
            // Throws NullPointerException if either key has no stuMaster, or if this key's master
            // has a null intSeqNo.
            int returnVal = getStuMaster().getIntSeqNo().compareTo(other.getStuMaster().getIntSeqNo());
            if (returnVal != 0) {
                return returnVal;
            }
            // Reached only when the intSeqNo values tie. For example, instcd "A" against "B" gives
            // a negative result.
            returnVal = getInstcd().compareTo(other.getInstcd());
            if (returnVal != 0) {
                return returnVal;
            }
            returnVal = getDprog().compareTo(other.getDprog());
            if (returnVal != 0) {
                return returnVal;
            }
            // Returns 0 whenever intSeqNo, instcd and dprog all match, even where equals would
            // find the two master objects different.
            return 0;
        }
    }    





}

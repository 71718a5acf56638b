/*
 * Serializable record of oldcrse, newcrse, effdte, memo and last-modified user and date values,
 * scoped by instidq, instid, instcd and userSeqNo. Its identity rests on intSeqNo alone: equals
 * and hashCode ignore every other field, and toString prints only a subset of them.
 */
package lanvomex.apis.support;

import java.io.Serializable;
import java.util.Date;

public class CrsConvert implements Serializable {

    private static final long serialVersionUID = 4335612661839929478L;
    /**
     * Neither constructor assigns this field; it stays null until setIntSeqNo is called. It is the
     * only field that equals and hashCode read.
     */
    private Integer intSeqNo;
    private String instidq;
    private String instid;
    private String instcd;
    private Integer userSeqNo;
    private String oldcrse;
    private String newcrse;
    private String effdte;
    private String memo;
    private String lastModUser;
    private Date lastModDate;


    public CrsConvert() {}

    /**
     * Sets everything except intSeqNo, so two objects built here with different contents still
     * compare equal, since both have a null intSeqNo.
     */
    public CrsConvert(String instidq, String instid, String instcd, Integer userSeqNo,
            String oldcrse, String newcrse, String effdte, String memo, String lastModUser,
            Date lastModDate) {
        this.instidq = instidq;
        this.instid = instid;
        this.instcd = instcd;
        this.userSeqNo = userSeqNo;
        this.oldcrse = oldcrse;
        this.newcrse = newcrse;
        this.effdte = effdte;
        this.memo = memo;
        this.lastModUser = lastModUser;
        this.lastModDate = lastModDate;
    }

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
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

    public Integer getUserSeqNo() {
        return this.userSeqNo;
    }

    public void setUserSeqNo(Integer userSeqNo) {
        this.userSeqNo = userSeqNo;
    }

    public String getOldcrse() {
        return this.oldcrse;
    }

    public void setOldcrse(String oldcrse) {
        this.oldcrse = oldcrse;
    }

    public String getNewcrse() {
        return this.newcrse;
    }

    public void setNewcrse(String newcrse) {
        this.newcrse = newcrse;
    }

    public String getEffdte() {
        return this.effdte;
    }

    public void setEffdte(String effdte) {
        this.effdte = effdte;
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

    public Date getLastModDate() {
        return this.lastModDate;
    }

    public void setLastModDate(Date lastModDate) {
        this.lastModDate = lastModDate;
    }

    /**
     * Omits userSeqNo, effdte, memo and the modification fields. The hex hash in the header
     * depends only on intSeqNo, so it reads 275 when intSeqNo is null.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getClass().getName()).append("@").append(
                Integer.toHexString(hashCode())).append(" [");
        buffer.append("intSeqNo").append("='").append(getIntSeqNo()).append("' ");
        buffer.append("instidq").append("='").append(getInstidq()).append("' ");
        buffer.append("instid").append("='").append(getInstid()).append("' ");
        buffer.append("instcd").append("='").append(getInstcd()).append("' ");
        buffer.append("oldcrse").append("='").append(getOldcrse()).append("' ");
        buffer.append("newcrse").append("='").append(getNewcrse()).append("' ");
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * The == test on Integer objects catches identical references or two nulls. Distinct boxed
     * objects fall through to Integer.equals, so two separately boxed 500s still match.
     */
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof CrsConvert))
            return false;
        CrsConvert castOther = (CrsConvert) other;

        return
                ((this.getIntSeqNo() == castOther.getIntSeqNo()) || (this.getIntSeqNo() != null
                        && castOther.getIntSeqNo() != null && this.getIntSeqNo().equals(
                        castOther.getIntSeqNo())));
    }

    /**
     * Hashes intSeqNo alone with the 17/37 pattern: null gives 629, and intSeqNo 5 gives 37*17+5 =
     * 634. This stays consistent with equals because both read the same single field.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode());
        return result;
    }
}

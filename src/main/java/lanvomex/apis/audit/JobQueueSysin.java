/*
 * Serializable record holding one sysin text line of at most 80 characters, a userSeqNo and the
 * JobQueueList it belongs to, exposed through the IJobQueueSysin interface. Validation annotations
 * mark userSeqNo and the list as required. Equality and hashing use only intSeqNo, which neither
 * constructor sets, so two instances that both lack an intSeqNo are equal to each other.
 */
package lanvomex.apis.audit;

import java.io.Serializable;

import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

import redlantern.commons.model.IJobQueueList;
import redlantern.commons.model.IJobQueueSysin;

public class JobQueueSysin implements IJobQueueSysin, Serializable {
    private static final long serialVersionUID = 1557827626010914805L;

    /**
     * Identifier used by equals and hashCode; left null by both constructors.
     */
    private Integer intSeqNo;

    @NotNull
    private Integer userSeqNo;

    @Length(max = 80)
    private String sysin;

    @NotNull
    private JobQueueList jobQueueList;

    public JobQueueSysin() {
    }

    public JobQueueSysin(
            Integer userSeqNo,
            String sysin,
            JobQueueList jobQueueList) {
        this.userSeqNo = userSeqNo;
        this.sysin = sysin;
        this.jobQueueList = jobQueueList;
    }

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public Integer getUserSeqNo() {
        return userSeqNo;
    }

    public void setUserSeqNo(Integer userSeqNo) {
        this.userSeqNo = userSeqNo;
    }

    public String getSysin() {
        return sysin;
    }

    public void setSysin(String sysin) {
        this.sysin = sysin;
    }

    public JobQueueList getJobQueueList() {
        return jobQueueList;
    }

    /**
     * Returns the same object as getJobQueueList, typed as the interface.
     */
    public IJobQueueList getIJobQueueList() {
        return jobQueueList;
    }

    /**
     * Casts to JobQueueList, so an argument of any other IJobQueueList implementation throws
     * ClassCastException; null passes through unchanged.
     */
    public void setJobQueueList(IJobQueueList jobQueueList) {
        this.jobQueueList = (JobQueueList) jobQueueList;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getClass().getName()).append("@").append(
                Integer.toHexString(hashCode())).append(" [");
        buffer.append("intSeqNo").append("='").append(getIntSeqNo()).append(
                "' ");
        buffer.append("sysin").append("='").append(getSysin()).append("' ");
        buffer.append("jobQueueList").append("='").append(getJobQueueList())
                .append("' ");
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * instanceof lets subclass instances compare equal; the == test covers identical Integer
     * instances and the case where both are null, and the second branch compares values.
     */
    @Override
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JobQueueSysin))
            return false;
        JobQueueSysin castOther = (JobQueueSysin) other;
        return ((this.getIntSeqNo() == castOther.getIntSeqNo()) || (this
                .getIntSeqNo() != null
                && castOther.getIntSeqNo() != null && this.getIntSeqNo()
                .equals(castOther.getIntSeqNo())));
    }

    /**
     * Starts at 17 and folds in intSeqNo with multiplier 37: a null intSeqNo gives 17*37=629, and
     * intSeqNo 3 gives 629+3=632.
     */
    @Override
    public int hashCode() {
        int result = 17;

        result = 37
                * result
                + (getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode());
        return result;
    }

}

/*
 * Forms the seven-field composite key of a what-if course: student master number, source id and
 * code, cdpmask, and course year, number and sequence. Equality and hashing cover all seven fields
 * and tolerate nulls, even though each field is marked @NotNull for validation. The copy
 * constructor duplicates every field, and incrementAndSetCrsSeq replaces crsSeq with a value
 * computed by CourseUtils.
 */
package lanvomex.apis.student;

import java.io.Serializable;

import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

/**
 * WhatifCoursePK entity - Composite Primary Key.
 */
public class WhatifCoursePK implements Serializable {

	private static final long serialVersionUID = -5165289105009394297L;
	
    @NotNull
    private Integer stuMastNo;
    @NotNull
    @Length(max=8)
    private String sourceId;
    @NotNull
    @Length(max=3)
    private String sourceCd;
    @NotNull
    @Length(max=15)
    private String cdpmask;

    @NotNull
    @Length(max=6)
    private String crsYt;
    @NotNull
    @Length(max=15)
    private String crsNum;

    @NotNull
    @Length(max=3)
    private String crsSeq;

	/**
	 * The copy holds the same Integer and String values, which cannot be changed, so the two keys
	 * can be modified independently. A null argument throws IllegalArgumentException.
	 */
	public WhatifCoursePK(WhatifCoursePK oldWhatifCoursePK) {
		if (oldWhatifCoursePK == null) {
			throw new IllegalArgumentException("cannot clone a reference to null - WhatifCoursePK must not be null");
		}
		this.setStuMastNo(oldWhatifCoursePK.getStuMastNo());
        this.setSourceId(oldWhatifCoursePK.getSourceId());
        this.setSourceCd(oldWhatifCoursePK.getSourceCd());
        this.setCdpmask(oldWhatifCoursePK.getCdpmask());
        this.setCrsYt(oldWhatifCoursePK.getCrsYt());
        this.setCrsNum(oldWhatifCoursePK.getCrsNum());
        this.setCrsSeq(oldWhatifCoursePK.getCrsSeq());
	}

	public WhatifCoursePK() {
	}

	public WhatifCoursePK(Integer stuMastNo, String sourceId, String sourceCd,
            String cdpmask, String crsYt, String crsNum, String crsSeq) {
        this.stuMastNo = stuMastNo;
        this.sourceId = sourceId;
        this.sourceCd = sourceCd;
        this.cdpmask = cdpmask;
        this.crsYt = crsYt;
        this.crsNum = crsNum;
        this.crsSeq = crsSeq;
    }
	
	public Integer getStuMastNo() {
		return stuMastNo;
	}

	public void setStuMastNo(Integer stuMastNo) {
		this.stuMastNo = stuMastNo;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getSourceCd() {
		return sourceCd;
	}

	public void setSourceCd(String sourceCd) {
		this.sourceCd = sourceCd;
	}

	public String getCdpmask() {
		return cdpmask;
	}

	public void setCdpmask(String cdpmask) {
		this.cdpmask = cdpmask;
	}

	public String getCrsYt() {
		return crsYt;
	}

	public void setCrsYt(String crsYt) {
		this.crsYt = crsYt;
	}

	public String getCrsNum() {
		return crsNum;
	}

	public void setCrsNum(String crsNum) {
		this.crsNum = crsNum;
	}

	public String getCrsSeq() {
		return crsSeq;
	}

	public void setCrsSeq(String crsSeq) {
		this.crsSeq = crsSeq;
	}
	
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getName()).append("@").append(
				Integer.toHexString(hashCode())).append(" [");
		buffer.append("stuMastNo").append("='").append(getStuMastNo()).append(
				"' ");
		buffer.append("sourceId").append("='").append(getSourceId()).append(
				"' ");
		buffer.append("sourceCd").append("='").append(getSourceCd()).append(
				"' ");
		buffer.append("cdpmask").append("='").append(getCdpmask()).append(
				"' ");
		buffer.append("crsYt").append("='").append(getCrsYt()).append("' ");
		buffer.append("crsNum").append("='").append(getCrsNum()).append("' ");
		buffer.append("crsSeq").append("='").append(getCrsSeq()).append("' ");
		buffer.append("]");
		return buffer.toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof WhatifCoursePK))
			return false;
		WhatifCoursePK castOther = (WhatifCoursePK) other;

		// For each field, == covers two nulls or the same object; otherwise both values must be
		// non-null and equal. A null on one side against a value on the other makes the whole key
		// unequal. The fields are checked in declaration order, and the first mismatch ends the
		// check.
		return ((this.getStuMastNo() == castOther.getStuMastNo())
						|| (this.getStuMastNo() != null
								&& castOther.getStuMastNo() != null && this
								.getStuMastNo().equals(castOther.getStuMastNo())))
				&&
				((this.getSourceId() == castOther.getSourceId())	|| 
	    			( this.getSourceId() != null && castOther.getSourceId() != null 
	                       && this.getSourceId().equals(castOther.getSourceId()))
			    ) 
			    &&
			    ((this.getSourceCd() == castOther.getSourceCd())	|| 
	    			( this.getSourceCd() != null && castOther.getSourceCd() != null 
	                       && this.getSourceCd().equals(castOther.getSourceCd()))
			    ) 
			    &&
			    ((this.getCdpmask() == castOther.getCdpmask())	|| 
	    			( this.getCdpmask() != null && castOther.getCdpmask() != null 
	                       && this.getCdpmask().equals(castOther.getCdpmask()))
			    ) 
			    &&
			    ((this.getCrsYt() == castOther.getCrsYt())	|| 
	    			( this.getCrsYt() != null && castOther.getCrsYt() != null 
	                       && this.getCrsYt().equals(castOther.getCrsYt()))
			    ) 
			    &&
			    ((this.getCrsNum() == castOther.getCrsNum())	|| 
	    			( this.getCrsNum() != null && castOther.getCrsNum() != null 
	                       && this.getCrsNum().equals(castOther.getCrsNum()))
			    ) 
			    &&
			    ((this.getCrsSeq() == castOther.getCrsSeq())	|| 
	    			( this.getCrsSeq() != null && castOther.getCrsSeq() != null 
	                       && this.getCrsSeq().equals(castOther.getCrsSeq()))
			    ) 
			    ;
	}

	@Override
	public int hashCode() {
		int result = 17;

		// Each step multiplies by 37 and adds the next field's hash, in declaration order, with
		// null adding 0. Example: stuMastNo 5 makes the first step 629 + 5 = 634. Overflow wraps
		// around in int arithmetic, which still gives a consistent hash.
		result = 37
				* result
				+ (getStuMastNo() == null ? 0 : this.getStuMastNo().hashCode());
		result = 37
				* result
				+ (getSourceId() == null ? 0 : this.getSourceId().hashCode());
		result = 37
				* result
				+ (getSourceCd() == null ? 0 : this.getSourceCd().hashCode());
		result = 37
				* result
				+ (getCdpmask() == null ? 0 : this.getCdpmask().hashCode());
		result = 37
				* result
				+ (getCrsYt() == null ? 0 : this.getCrsYt().hashCode());
		result = 37
				* result
				+ (getCrsNum() == null ? 0 : this.getCrsNum().hashCode());
		result = 37
				* result
				+ (getCrsSeq() == null ? 0 : this.getCrsSeq().hashCode());
		return result;
	}
	/**
	 * The new value is based on the argument, not on this key's current crsSeq. If
	 * CourseUtils.incrementCrsSeq throws NumberFormatException, the setter is never reached and
	 * crsSeq keeps its old value.
	 */
	public void incrementAndSetCrsSeq(String currentCrsSeq) throws NumberFormatException {
		this.setCrsSeq( CourseUtils.incrementCrsSeq(currentCrsSeq));
	}


}

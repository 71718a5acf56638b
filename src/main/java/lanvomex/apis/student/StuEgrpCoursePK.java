/*
 * Holds the eight values that together identify one student evaluation-group course row and gives
 * them value semantics. Each field carries a not-null constraint and a maximum-length constraint
 * for validation. The full constructor fills all eight fields, and the no-argument one leaves
 * every field null until the setters run. equals and hashCode read the same eight getters in the
 * same order, so two keys with equal field values, including nulls in the same places, compare
 * equal and hash alike. That agreement is what lets instances work as map or set keys.
 */
package lanvomex.apis.student;

import java.io.Serializable;

import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

/**
 * Stuegrpcrspk entity.
 */
public class StuEgrpCoursePK implements Serializable {

	/**
	 * Fixes the version of the serialized form; changing it makes instances serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 7303963650732411608L;
	// Fields
	@NotNull
	private Integer stuMastNo;
	@NotNull
	@Length(max = 8)
	private String sourceId;
	@NotNull
	@Length(max = 3)
	private String sourceCd;
	@NotNull
	@Length(max = 15)
	private String cdpmask;
	@NotNull
	@Length(max = 6)
	private String crsYt;
	@NotNull
	@Length(max = 15)
	private String crsNum;
	@NotNull
	@Length(max = 3)
	private String crsSeq;
	@NotNull
	@Length(max = 3)
	private String evalgrp;

	// Constructors

	/** default constructor */
	public StuEgrpCoursePK() {
		// default constructor
	}

	/** full constructor */
	public StuEgrpCoursePK(Integer stuMastNo, String sourceId, String sourceCd, String cdpmask, String crsYt, String crsNum,
			String crsSeq, String evalgrp) {
		this.stuMastNo = stuMastNo;
		this.sourceId = sourceId;
		this.sourceCd = sourceCd;
		this.cdpmask = cdpmask;
		this.crsYt = crsYt;
		this.crsNum = crsNum;
		this.crsSeq = crsSeq;
		this.evalgrp = evalgrp;
	}

	// Property accessors

	public Integer getStuMastNo() {
		return this.stuMastNo;
	}

	public void setStuMastNo(Integer stuMastNo) {
		this.stuMastNo = stuMastNo;
	}

	public String getSourceId() {
		return this.sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getSourceCd() {
		return this.sourceCd;
	}

	public void setSourceCd(String sourceCd) {
		this.sourceCd = sourceCd;
	}

	public String getCdpmask() {
		return this.cdpmask;
	}

	public void setCdpmask(String cdpmask) {
		this.cdpmask = cdpmask;
	}

	public String getCrsYt() {
		return this.crsYt;
	}

	public void setCrsYt(String crsYt) {
		this.crsYt = crsYt;
	}

	public String getCrsNum() {
		return this.crsNum;
	}

	public void setCrsNum(String crsNum) {
		this.crsNum = crsNum;
	}

	public String getCrsSeq() {
		return this.crsSeq;
	}

	public void setCrsSeq(String crsSeq) {
		this.crsSeq = crsSeq;
	}

	public String getEvalgrp() {
		return this.evalgrp;
	}

	public void setEvalgrp(String evalgrp) {
		this.evalgrp = evalgrp;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// The header carries the class name and the hex of hashCode, so equal keys print the same
		// tag, and the tag changes whenever any key field changes.
		buffer.append(getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
		// A null field is appended by StringBuffer as the text null inside the quotes, so a
		// missing value still shows up in the output.
		buffer.append("stuMastNo").append("='").append(getStuMastNo()).append("' ");
		buffer.append("sourceId").append("='").append(getSourceId()).append("' ");
		buffer.append("sourceCd").append("='").append(getSourceCd()).append("' ");
		buffer.append("cdpmask").append("='").append(getCdpmask()).append("' ");
		buffer.append("crsYt").append("='").append(getCrsYt()).append("' ");
		buffer.append("crsNum").append("='").append(getCrsNum()).append("' ");
		buffer.append("crsSeq").append("='").append(getCrsSeq()).append("' ");
		buffer.append("evalgrp").append("='").append(getEvalgrp()).append("' ");
		buffer.append("]");

		return buffer.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof StuEgrpCoursePK))
			return false;
		StuEgrpCoursePK castOther = (StuEgrpCoursePK) other;

		// A field matches when both getters return the same reference, which also covers two
		// nulls, or when both are non-null and equals agrees. A null on only one side fails the
		// match. Because the type check uses instanceof, a subclass instance with the same values
		// also counts as equal.
		return ((this.getStuMastNo() == castOther.getStuMastNo()) || (this.getStuMastNo() != null
				&& castOther.getStuMastNo() != null && this.getStuMastNo().equals(castOther.getStuMastNo())))
				&& ((this.getSourceId() == castOther.getSourceId())
						|| (this.getSourceId() != null && castOther.getSourceId() != null && this.getSourceId().equals(
								castOther.getSourceId())))
				&& ((this.getSourceCd() == castOther.getSourceCd())
						|| (this.getSourceCd() != null && castOther.getSourceCd() != null && this.getSourceCd().equals(
								castOther.getSourceCd())))
				&& ((this.getCdpmask() == castOther.getCdpmask())
						|| (this.getCdpmask() != null && castOther.getCdpmask() != null && this.getCdpmask().equals(
								castOther.getCdpmask())))
				&& ((this.getCrsYt() == castOther.getCrsYt())
						|| (this.getCrsYt() != null && castOther.getCrsYt() != null && this.getCrsYt().equals(
								castOther.getCrsYt())))
				&& ((this.getCrsNum() == castOther.getCrsNum())
						|| (this.getCrsNum() != null && castOther.getCrsNum() != null && this.getCrsNum().equals(
								castOther.getCrsNum())))
				&& ((this.getCrsSeq() == castOther.getCrsSeq())
						|| (this.getCrsSeq() != null && castOther.getCrsSeq() != null && this.getCrsSeq().equals(
								castOther.getCrsSeq())))
				&& ((this.getEvalgrp() == castOther.getEvalgrp())
						|| (this.getEvalgrp() != null && castOther.getEvalgrp() != null && this.getEvalgrp().equals(
								castOther.getEvalgrp())));
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order as result = 37 * result + fieldHash, starting from
		// 17 and using 0 for a null field. For example, stuMastNo 5 gives 37 * 17 + 5 = 634 after
		// the first step. int overflow wraps silently. Any field added to equals must also be
		// added here, or equal keys could hash differently.
		int result = 17;

		result = 37 * result + (getStuMastNo() == null ? 0 : this.getStuMastNo().hashCode());
		result = 37 * result + (getSourceId() == null ? 0 : this.getSourceId().hashCode());
		result = 37 * result + (getSourceCd() == null ? 0 : this.getSourceCd().hashCode());
		result = 37 * result + (getCdpmask() == null ? 0 : this.getCdpmask().hashCode());
		result = 37 * result + (getCrsYt() == null ? 0 : this.getCrsYt().hashCode());
		result = 37 * result + (getCrsNum() == null ? 0 : this.getCrsNum().hashCode());
		result = 37 * result + (getCrsSeq() == null ? 0 : this.getCrsSeq().hashCode());
		result = 37 * result + (getEvalgrp() == null ? 0 : this.getEvalgrp().hashCode());
		return result;
	}

}

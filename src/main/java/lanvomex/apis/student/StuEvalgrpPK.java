/*
 * Serves as the composite key of StuEvalgrp, pairing a StuMaster object with a group code of at
 * most three characters. equals and hashCode combine both parts null-safely and in the same order.
 * Equality of the StuMaster part therefore rests on whatever StuMaster.equals and
 * StuMaster.hashCode define.
 */
package lanvomex.apis.student;

import java.io.Serializable;

import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

/**
 * STU_EVALGRP primary key.
 */
public class StuEvalgrpPK implements Serializable {

	private static final long serialVersionUID = -6623708240733367048L;
	// Fields
	@NotNull
	private StuMaster stuMaster;
	@Length(max = 3)
	private String evalgrp;

	// Constructors

	/** default constructor */
	public StuEvalgrpPK() {
		// default constructor
	}

	/** full constructor */
	public StuEvalgrpPK(StuMaster stuMaster, String evalgrp) {
		this.stuMaster = stuMaster;
		this.evalgrp = evalgrp;
	}

	// Property accessors

	public StuMaster getStuMaster() {
		return this.stuMaster;
	}

	public void setStuMaster(StuMaster stuMaster) {
		this.stuMaster = stuMaster;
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
		buffer.append(getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
		// Embeds the StuMaster's own toString between the quotes, so how much this prints depends
		// on that class.
		buffer.append("stuMaster").append("='").append(getStuMaster()).append("' ");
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
		if (!(other instanceof StuEvalgrpPK))
			return false;
		StuEvalgrpPK castOther = (StuEvalgrpPK) other;

		// Each part matches on identical references, including two nulls, or on non-null values
		// whose equals agrees; a null on one side only fails the match.
		return ((this.getStuMaster() == castOther.getStuMaster()) || (this.getStuMaster() != null
				&& castOther.getStuMaster() != null && this.getStuMaster().equals(castOther.getStuMaster())))
				&& ((this.getEvalgrp() == castOther.getEvalgrp()) || (this.getEvalgrp() != null
						&& castOther.getEvalgrp() != null && this.getEvalgrp().equals(castOther.getEvalgrp())));
	}

	@Override
	public int hashCode() {
		int result = 17;

		// A null part adds 0 and a non-null part adds its own hashCode. With both parts null the
		// result is 37 * (37 * 17 + 0) + 0 = 23273.
		result = 37 * result + (getStuMaster() == null ? 0 : this.getStuMaster().hashCode());
		result = 37 * result + (getEvalgrp() == null ? 0 : this.getEvalgrp().hashCode());
		return result;
	}

}

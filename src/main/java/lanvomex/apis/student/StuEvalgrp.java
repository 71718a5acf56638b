/*
 * Models one student evaluation group as a composite key plus short code and text columns, a
 * last-modification user and time, and a list of StuEgrpCourse children. Identity, equality,
 * hashing and the text form are all taken from comp_id alone. Two instances with equal keys are
 * therefore interchangeable in sets and maps, whatever their other fields or child lists hold. The
 * minimal constructor sets only the key and certify, and the full constructor also replaces the
 * default empty course list.
 */
package lanvomex.apis.student;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

/**
 * STU_EVALGRP entity.
 */
public class StuEvalgrp implements Serializable {

	private static final long serialVersionUID = -3707851970440977283L;
	// Fields
	@NotNull
	private StuEvalgrpPK comp_id;
	@Length(max = 3)
	private String instcd;
	@Length(max = 15)
	private String dpmask;
	@Length(max = 8)
	private String sourceId;
	@Length(max = 3)
	private String sourceCd;
	@Length(max = 1)
	private String evallock;
	@Length(max = 255)
	private String memo;
	private String lastModUser;
	private Timestamp lastModDate;
	@Length(max = 1)
	private String certify;
	/**
	 * Starts as an empty list rather than null, so objects built with the default or minimal
	 * constructor can take children at once. The getter hands out this same list, so changes made
	 * through it change the entity.
	 */
	private List<StuEgrpCourse> stuEgrpCourses = new ArrayList<StuEgrpCourse>(0);

	// Constructors

	/** default constructor */
	public StuEvalgrp() {
		// default constructor
	}

	/** minimal constructor */
	public StuEvalgrp(StuEvalgrpPK comp_id, String certify) {
		this.comp_id = comp_id;
		this.certify = certify;
	}

	/** full constructor */
	public StuEvalgrp(StuEvalgrpPK comp_id, String instcd, String dpmask, String sourceId, String sourceCd, String evallock,
			String memo, String lastModUser, Timestamp lastModDate, String certify, List<StuEgrpCourse> stuEgrpCourses) {
		this.comp_id = comp_id;
		this.instcd = instcd;
		this.dpmask = dpmask;
		this.sourceId = sourceId;
		this.sourceCd = sourceCd;
		this.evallock = evallock;
		this.memo = memo;
		this.lastModUser = lastModUser;
		this.lastModDate = lastModDate;
		this.certify = certify;
		// The caller's list reference is stored as is, so passing null replaces the empty default
		// with null.
		this.stuEgrpCourses = stuEgrpCourses;
	}

	// Property accessors

	public StuEvalgrpPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(StuEvalgrpPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getInstcd() {
		return this.instcd;
	}

	public void setInstcd(String instcd) {
		this.instcd = instcd;
	}

	public String getDpmask() {
		return this.dpmask;
	}

	public void setDpmask(String dpmask) {
		this.dpmask = dpmask;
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

	public String getEvallock() {
		return this.evallock;
	}

	public void setEvallock(String evallock) {
		this.evallock = evallock;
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

	public String getCertify() {
		return this.certify;
	}

	public void setCertify(String certify) {
		this.certify = certify;
	}

	public List<StuEgrpCourse> getStuEgrpCourses() {
		return this.stuEgrpCourses;
	}

	public void setStuEgrpCourses(List<StuEgrpCourse> stuEgrpCourses) {
		this.stuEgrpCourses = stuEgrpCourses;
	}

	@Override
	public String toString() {
		return getComp_id().toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof StuEvalgrp))
			return false;
		StuEvalgrp castOther = (StuEvalgrp) other;

		// Only the keys are compared, so instances that are equal may still differ in memo,
		// certify, audit fields or their course lists.
		return (this.getComp_id().equals(castOther.getComp_id()));
	}

	@Override
	public int hashCode() {
		return getComp_id().hashCode();
	}

}

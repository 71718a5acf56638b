package lanvomex.apis.student;

import java.io.Serializable;

import org.hibernate.validator.NotNull;

/**
 * STU_EGRP_COURSES entity: links a course row (StuAcadrec) to an evaluation group. It is keyed by
 * StuEgrpCoursePK, which holds the student number, the course key fields and the evalgrp.
 */
public class StuEgrpCourse implements Serializable {

	private static final long serialVersionUID = 4418207360957524613L;
	// Fields
	@NotNull
	private StuEgrpCoursePK comp_id;
	/**
	 * The linked course row. Its key columns overlap with those of comp_id.
	 */
	private StuAcadrec stuAcadrec;

	// Constructors

	/** default constructor */
	public StuEgrpCourse() {
		// default constructor
	}

	// Property accessors

	public StuEgrpCoursePK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(StuEgrpCoursePK comp_id) {
		this.comp_id = comp_id;
	}

	public StuAcadrec getStuAcadrec() {
		return this.stuAcadrec;
	}

	public void setStuAcadrec(StuAcadrec stuAcadrec) {
		this.stuAcadrec = stuAcadrec;
	}

}

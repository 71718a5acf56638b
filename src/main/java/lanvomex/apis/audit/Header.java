/*
 * Carries the heading values of one audit report as twelve plain strings: a prepared date, a
 * student id and name, three label/value pairs for graduation date, degree program and catalog
 * year, a client-defined message and two titles. Nothing is parsed or validated, so dates and
 * years stay as whatever text the caller sets, and any field may be null. toString, equals and
 * hashCode all work by Commons Lang reflection over the declared fields. Because of this they stay
 * consistent with one another and pick up any field added later without further edits.
 */
package lanvomex.apis.audit;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Header {
	private String preparedDate;
	private String studentId;
	private String name;
	/**
	 * Each value field, such as graduationDate, is set separately from the label that goes with
	 * it, such as graduationDateLabel; the class does not require that both be set.
	 */
	private String graduationDateLabel;
	private String graduationDate;
	private String degreeProgramLabel;
	private String degreeProgram;
	private String catalogYearLabel;
	private String catalogYear;
	private String clientDefinedMessage;
	private String title1;
	private String title2;
	
	
	
	
	/**
	 * Builds the text by reflecting over every field and prints one field per line in
	 * MULTI_LINE_STYLE, so null fields also appear.
	 */
	public String toString(){
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * Two headers are equal only when every compared field matches, with null equal to null. By
	 * default the reflective comparison skips transient fields.
	 */
	public boolean equals(Object o) {
		return EqualsBuilder.reflectionEquals(this, o);
	}

	/**
	 * Hashes the same reflected fields that equals compares, which keeps equal headers at equal
	 * hash codes.
	 */
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public String getCatalogYear() {
		return catalogYear;
	}

	public void setCatalogYear(String catalogYear) {
		this.catalogYear = catalogYear;
	}
	public String getCatalogYearLabel() {
		return catalogYearLabel;
	}

	public void setCatalogYearLabel(String catalogYearLabel) {
		this.catalogYearLabel = catalogYearLabel;
	}

	public String getClientDefinedMessage() {
		return clientDefinedMessage;
	}

	public void setClientDefinedMessage(String clientDefinedMessage) {
		this.clientDefinedMessage = clientDefinedMessage;
	}

	public String getDegreeProgram() {
		return degreeProgram;
	}

	public void setDegreeProgram(String degreeProgram) {
		this.degreeProgram = degreeProgram;
	}

	public String getDegreeProgramLabel() {
		return degreeProgramLabel;
	}

	public void setDegreeProgramLabel(String degreeProgramLabel) {
		this.degreeProgramLabel = degreeProgramLabel;
	}

	public String getGraduationDate() {
		return graduationDate;
	}

	public void setGraduationDate(String graduationDate) {
		this.graduationDate = graduationDate;
	}

	public String getGraduationDateLabel() {
		return graduationDateLabel;
	}

	public void setGraduationDateLabel(String graduationDateLabel) {
		this.graduationDateLabel = graduationDateLabel;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPreparedDate() {
		return preparedDate;
	}

	public void setPreparedDate(String preparedDate) {
		this.preparedDate = preparedDate;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String getTitle1() {
		return title1;
	}

	public void setTitle1(String title1) {
		this.title1 = title1;
	}

	public String getTitle2() {
		return title2;
	}

	public void setTitle2(String title2) {
		this.title2 = title2;
	}
}

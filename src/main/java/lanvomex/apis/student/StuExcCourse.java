/*
 * Holds one course line attached to a StuException: course and replacement-course codes, match and
 * effective-date text, two one-character codes, a memo, and the last-modification user and time.
 * It is a plain bean with a getter and a setter for each field. Because it defines no equals or
 * hashCode, instances compare by identity. The reference to the owning StuException is marked
 * not-null for validation.
 */
package lanvomex.apis.student;

import java.io.Serializable;
import java.sql.Timestamp;

import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

/**
 * StuExcCourse entity.
 */

public class StuExcCourse implements Serializable {

	private static final long serialVersionUID = -5329367925428422747L;
	/**
	 * The full constructor does not take this value, so it stays null until setIntSeqNo is called.
	 */
	private Integer intSeqNo;
	private Integer userSeqNo;
	@Length(max = 15)
	private String course;
	@Length(max = 15)
	private String rcourse;
	@Length(max = 1)
	private String matchctl;
	/**
	 * Stored as text of up to 12 characters rather than as a date type, so nothing here parses or
	 * checks it as a date.
	 */
	@Length(max = 12)
	private String effdte;
	@Length(max = 1)
	private String ac;
	@Length(max = 1)
	private String rc;
	@Length(max = 255)
	private String memo;
	private String lastModUser;
	private Timestamp lastModDate;
	
	/**
	 * Points to the parent whose stuExcCourses list may hold this object. The setter changes only
	 * this side and never touches the parent's list.
	 */
	@NotNull
	private StuException stuException;

	// Constructors

	/** default constructor */
	public StuExcCourse() {
	}

	/** full constructor */
	public StuExcCourse(Integer userSeqNo, String course, String rcourse,
			String matchctl, String effdte, String ac, String rc, String memo,
			String lastModUser, Timestamp lastModDate
			, StuException stuException) {
		this.userSeqNo = userSeqNo;
		this.course = course;
		this.rcourse = rcourse;
		this.matchctl = matchctl;
		this.effdte = effdte;
		this.ac = ac;
		this.rc = rc;
		this.memo = memo;
		this.lastModUser = lastModUser;
		this.lastModDate = lastModDate;
		this.stuException = stuException;
	}

	// Property accessors

	public Integer getIntSeqNo() {
		return this.intSeqNo;
	}

	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}

	public Integer getUserSeqNo() {
		return this.userSeqNo;
	}

	public void setUserSeqNo(Integer userSeqNo) {
		this.userSeqNo = userSeqNo;
	}

	public String getCourse() {
		return this.course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getRcourse() {
		return this.rcourse;
	}

	public void setRcourse(String rcourse) {
		this.rcourse = rcourse;
	}

	public String getMatchctl() {
		return this.matchctl;
	}

	public void setMatchctl(String matchctl) {
		this.matchctl = matchctl;
	}

	public String getEffdte() {
		return this.effdte;
	}

	public void setEffdte(String effdte) {
		this.effdte = effdte;
	}

	public String getAc() {
		return this.ac;
	}

	public void setAc(String ac) {
		this.ac = ac;
	}

	public String getRc() {
		return this.rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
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

	public StuException getStuException() {
		return stuException;
	}

	public void setStuException(StuException stuException) {
		this.stuException = stuException;
	}

}

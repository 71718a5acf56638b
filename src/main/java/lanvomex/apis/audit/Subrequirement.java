/*
 * Plain mutable holder for one subrequirement: its number, a single status line, and lists of
 * title, earned, needs and course text lines, with the course lines split into applied, accepted
 * and rejected groups.
 */
package lanvomex.apis.audit;

import java.util.List;

public class Subrequirement {

	/**
	 * Defaults to 0 until set.
	 */
	private int subrequirementNumber;
	/**
	 * Unlike the other text fields this is a single string, not a list.
	 */
	private String statusTextLine;
	/**
	 * Every list field starts as null and is kept as the same list object the caller passes in,
	 * not a copy, so later changes to that list show through the getter.
	 */
	private List<String> titleTextLines;
	private List<String> earnedTextLines;
	private List<String> needsTextLines;
	private List<String> appliedCoursesTextLines;
	private List<String> acceptedCoursesTextLines;
	private List<String> rejectedCoursesTextLines;

	public void setSubrequirementNumber(int subrequirementNumber) {
		this.subrequirementNumber = subrequirementNumber;
	}

	public int getSubrequirementNumber() {
		return subrequirementNumber;
	}

	public void setStatusTextLine(String statusTextLine) {
		this.statusTextLine = statusTextLine;
	}

	public String getStatusTextLine() {
		return statusTextLine;
	}

	public void setTitleTextLines(List<String> titleTextLines) {
		this.titleTextLines = titleTextLines;
	}

	public List<String> getTitleTextLines() {
		return titleTextLines;
	}

	public void setEarnedTextLines(List<String> earnedTextLines) {
		this.earnedTextLines = earnedTextLines;
	}

	public List<String> getEarnedTextLines() {
		return earnedTextLines;
	}

	public void setNeedsTextLines(List<String> needsTextLines) {
		this.needsTextLines = needsTextLines;
	}

	public List<String> getNeedsTextLines() {
		return needsTextLines;
	}

	public void setAppliedCoursesTextLines(List<String> appliedCoursesTextLines) {
		this.appliedCoursesTextLines = appliedCoursesTextLines;
	}

	public List<String> getAppliedCoursesTextLines() {
		return appliedCoursesTextLines;
	}

	public void setAcceptedCoursesTextLines(
			List<String> acceptedCoursesTextLines) {
		this.acceptedCoursesTextLines = acceptedCoursesTextLines;
	}

	public List<String> getAcceptedCoursesTextLines() {
		return acceptedCoursesTextLines;
	}

	public void setRejectedCoursesTextLines(
			List<String> rejectedCoursesTextLines) {
		this.rejectedCoursesTextLines = rejectedCoursesTextLines;
	}

	public List<String> getRejectedCoursesTextLines() {
		return rejectedCoursesTextLines;
	}

}

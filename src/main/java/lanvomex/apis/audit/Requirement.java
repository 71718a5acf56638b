/*
 * Plain mutable holder for one requirement: its number and several groups of text lines, each
 * group set and read as a whole list.
 */
package lanvomex.apis.audit;

import java.util.List;

public class Requirement {

	/**
	 * Defaults to 0 until set.
	 */
	private int requirementNumber;
	/**
	 * Every list field starts as null and is stored and returned as the same list object, so
	 * changes the caller makes to a list after setting it are visible through the getter.
	 */
	private List<String> headerTextLines;
	private List<String> titleTextLines;
	private List<String> earnedTextLines;
	private List<String> needsTextLines;
	private List<String> statusTextLines;
	/**
	 * Holds plain strings, not Subrequirement objects.
	 */
	private List<String> subrequirements;

	public void setRequirementNumber(int requirementNumber) {
		this.requirementNumber = requirementNumber;
	}

	public int getRequirementNumber() {
		return requirementNumber;
	}

	public void setHeaderTextLines(List<String> headerTextLines) {
		this.headerTextLines = headerTextLines;
	}

	public List<String> getHeaderTextLines() {
		return headerTextLines;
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

	public void setStatusTextLines(List<String> statusTextLines) {
		this.statusTextLines = statusTextLines;
	}

	public List<String> getStatusTextLines() {
		return statusTextLines;
	}

	public void setSubrequirements(List<String> subrequirements) {
		this.subrequirements = subrequirements;
	}

	public List<String> getSubrequirements() {
		return subrequirements;
	}

}

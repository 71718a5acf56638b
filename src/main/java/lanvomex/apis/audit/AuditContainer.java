/*
 * Holds one audit payload: an id, a list of JobQueueRun entries, a JobQueueList and three string
 * settings that start with preset values. Every field is package-private and is reached through
 * plain getters and setters. Nothing here links the list to the JobQueueList, copies what is
 * passed in, or checks for null.
 */
package lanvomex.apis.audit;

import java.util.List;

public class AuditContainer {

	/**
	 * These three defaults are set on every new instance and stay until a setter replaces them; id
	 * and both collections start null.
	 */
	String daVersion = "4.0";
	String daSource="lanvomex";
	String extraOutput = "T";
	String id;
	List<JobQueueRun> jobQueueRuns;
	JobQueueList jobQueueList;
	public List<JobQueueRun> getJobQueueRuns() {
		return jobQueueRuns;
	}
	public void setJobQueueRuns(List<JobQueueRun> jobQueueRuns) {
		this.jobQueueRuns = jobQueueRuns;
	}
	public JobQueueList getJobQueueList() {
		return jobQueueList;
	}
	public void setJobQueueList(JobQueueList jobQueueList) {
		this.jobQueueList = jobQueueList;
	}
	public String getDaVersion() {
		return daVersion;
	}
	public void setDaVersion(String daVersion) {
		this.daVersion = daVersion;
	}
	public String getDaSource() {
		return daSource;
	}
	public void setDaSource(String daSource) {
		this.daSource = daSource;
	}
	public String getExtraOutput() {
		return extraOutput;
	}
	public void setExtraOutput(String extraOutput) {
		this.extraOutput = extraOutput;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}

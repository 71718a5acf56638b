/*
 * Holds the two-part key of a job queue destination row, a jobid and a userid, filled field by
 * field or copied from a JobQueueRun. Equality and hashing both use exactly these two fields, so
 * two keys with the same pair match in sets and maps.
 */
package lanvomex.apis.audit;

import java.io.Serializable;

import redlantern.commons.model.IBaseJobQueueDestinationPK;

/**
 * Composite primary key for JobQueueDestination: the jobid and userid of its run.
 */
public class JobQueueDestinationPK implements IBaseJobQueueDestinationPK, Serializable {
	private static final long serialVersionUID = -2380154117440938411L;

	private String jobid;

	private String userid;

	/**
	 * Default constructor
	 */
	public JobQueueDestinationPK() {
	}

	/**
	 * Copies the run's jobid and userid into this key.
	 */
	public void setJobQueueRun(JobQueueRun jobQueueRun) {
		// Reads the run's values once, at call time; later changes to the run are not followed,
		// and a null run throws NullPointerException.
		this.jobid = jobQueueRun.getJobid();
		this.userid = jobQueueRun.getUserid();
	}

	public String getJobid() {
		return this.jobid;
	}

	public void setJobid(String jobid) {
		this.jobid = jobid;
	}

	public String getUserid() {
		return this.userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Uses the same two fields as equals, so equal keys hash alike; with both fields null the
		// result is 31 * (31 * 1 + 0) + 0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((jobid == null) ? 0 : jobid.hashCode());
		result = prime * result + ((userid == null) ? 0 : userid.hashCode());
		return result;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class check: an instance of a subclass never equals a JobQueueDestinationPK, even
		// with the same jobid and userid.
		if (getClass() != obj.getClass())
			return false;
		JobQueueDestinationPK other = (JobQueueDestinationPK) obj;
		if (jobid == null) {
			if (other.jobid != null)
				return false;
		} else if (!jobid.equals(other.jobid))
			return false;
		if (userid == null) {
			if (other.userid != null)
				return false;
		} else if (!userid.equals(other.userid))
			return false;
		return true;
	}

}

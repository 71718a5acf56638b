package lanvomex.apis.audit;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * CurrentJobs entity: one CURRENT_JOBS row, the lock held while a job runs for one student.
 */

public class CurrentJobs implements Serializable {

	// Fields

	private static final long serialVersionUID = 2913540371246307645L;
	private CurrentJobsPK comp_id;
	private Timestamp startTime;

	// Constructors

	/** default constructor */
	public CurrentJobs() {
	}

	/** minimal constructor */
	public CurrentJobs(CurrentJobsPK comp_id) {
		this.comp_id = comp_id;
	}

	// Property accessors

	public CurrentJobsPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(CurrentJobsPK comp_id) {
		this.comp_id = comp_id;
	}

	public Timestamp getStartTime() {
		return this.startTime;
	}

	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

}

/*
 * Stand-in: the outside interface redlantern.commons.model.IJobQueueRun is not served here.
 * This declares only the members that this project calls through it.
 */
package redlantern.commons.model;

/**
 * An audit job queue run. JobQueueOut.setJobQueueRun and JobQueueReqPK.setJobQueueRun read the
 * run's sequence number through this type.
 */
public interface IJobQueueRun {

	/**
	 * @return the run's internal sequence number, or null when it has none yet
	 */
	Integer getIntSeqNo();
}

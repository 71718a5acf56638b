/*
 * Stand-in: the outside interface redlantern.commons.model.IJobQueueList is not served here.
 * This project calls nothing through it, so it declares no members.
 */
package redlantern.commons.model;

/**
 * Marker type implemented by lanvomex.apis.audit.JobQueueList.
 */
public interface IJobQueueList {
}

/*
 * Stand-in: the outside interface redlantern.commons.model.ITcaTarget is not served here.
 * This declares only the members that this project calls through it.
 */
package redlantern.commons.model;

/**
 * A target line of a transfer rule. TcaTarget.equals reads the other side's id through this
 * type.
 */
public interface ITcaTarget {

	/**
	 * @return the target's internal sequence number, or null when it has none yet
	 */
	Integer getIntSeqNo();
}

/*
 * Stand-in: the outside interface redlantern.commons.model.ITcaSource is not served here.
 * This declares only the members that this project calls through it.
 */
package redlantern.commons.model;

/**
 * A source line of a transfer rule. TcaSource.equals reads the other side's id through this
 * type.
 */
public interface ITcaSource {

	/**
	 * @return the source's internal sequence number, or null when it has none yet
	 */
	Integer getIntSeqNo();
}

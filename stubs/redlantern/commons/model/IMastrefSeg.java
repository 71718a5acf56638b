/*
 * Stand-in: the outside interface redlantern.commons.model.IMastrefSeg is not served here.
 * This declares only the members that this project calls through it.
 */
package redlantern.commons.model;

/**
 * A segment of a master reference entry. MastrefSeg.equals reads the other side's id through
 * this type.
 */
public interface IMastrefSeg {

	/**
	 * @return the segment's internal sequence number, or null when it has none yet
	 */
	Integer getIntSeqNo();
}

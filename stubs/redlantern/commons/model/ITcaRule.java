/*
 * Stand-in: the outside interface redlantern.commons.model.ITcaRule is not served here.
 * This declares only the members that this project calls through it.
 */
package redlantern.commons.model;

/**
 * A transfer rule. TcaRule.equals reads the other side's identity fields through this type.
 */
public interface ITcaRule {

	/**
	 * @return the rule's internal sequence number, or null when it has none yet
	 */
	Integer getIntSeqNo();

	/**
	 * @return the rule's segment code
	 */
	String getTseg();

	/**
	 * @return the rule's user-facing sequence number
	 */
	int getUserSeqNo();
}

/*
 * Stand-in: the outside interface redlantern.commons.model.ITcaMasterPK is not served here.
 * This declares only the members that this project calls through it.
 */
package redlantern.commons.model;

/**
 * Key of a transfer master. TcaMasterPK.equals and equalsInstitution read the other side's
 * fields through this type.
 */
public interface ITcaMasterPK {

	String getInstidq();

	String getInstid();

	String getInstcd();

	String getSourceId();

	String getSourceCd();

	String getDpmask();

	String getFyt();
}

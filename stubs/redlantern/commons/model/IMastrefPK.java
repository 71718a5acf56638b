/*
 * Stand-in: the outside interface redlantern.commons.model.IMastrefPK is not served here.
 * This declares only the members that this project calls through it.
 */
package redlantern.commons.model;

/**
 * Key of a master reference entry. MastrefPK marks these getters @Override, and MastrefPK.equals
 * reads the other side's fields through this type.
 */
public interface IMastrefPK {

	String getInstidq();

	String getInstid();

	String getInstcd();

	String getSourceId();

	String getSourceCd();

	String getMrfyt();
}

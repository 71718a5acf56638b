/*
 * Stand-in: the outside interface redlantern.commons.model.IMastref is not served here.
 * This declares only the members that this project calls through it.
 */
package redlantern.commons.model;

import java.util.Set;

import lanvomex.apis.mastref.MastrefAddress;
import lanvomex.apis.mastref.MastrefPK;
import lanvomex.apis.mastref.MastrefSeg;

/**
 * A master reference entry. Mastref marks these getters @Override, and Mastref.equals reads the
 * other side's key through this type. The types are written as Mastref declares them.
 */
public interface IMastref {

	/**
	 * @return the entry's composite key
	 */
	MastrefPK getComp_id();

	/**
	 * @return the entry's addresses
	 */
	Set<MastrefAddress> getMastrefAddresses();

	/**
	 * @return the entry's segments
	 */
	Set<MastrefSeg> getMastrefSegs();
}

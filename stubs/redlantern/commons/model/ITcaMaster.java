/*
 * Stand-in: the outside interface redlantern.commons.model.ITcaMaster is not served here.
 * This declares only the members that this project calls through it.
 */
package redlantern.commons.model;

import java.util.Set;

import lanvomex.apis.transfer.TcaMasterPK;
import lanvomex.apis.transfer.TcaRule;

/**
 * A transfer master. TcaMaster marks both getters @Override, and TcaMaster.equals reads the other
 * side's key through this type. The types are written as TcaMaster declares them.
 */
public interface ITcaMaster {

	/**
	 * @return the master's composite key
	 */
	TcaMasterPK getComp_id();

	/**
	 * @return the master's rules
	 */
	Set<TcaRule> getTcaRules();
}

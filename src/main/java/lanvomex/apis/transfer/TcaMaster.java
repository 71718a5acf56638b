/*
 * Holds one transfer master record keyed by a TcaMasterPK, along with descriptive strings, a
 * last-modified stamp, and ordered sets of TcaRule and TcaSegment children. Equality, hashing and
 * text form all come from comp_id, so the key must be set before the object is compared, hashed or
 * printed. The rule and segment sets are exposed directly and can also be copied into lists in
 * their iteration order. setTcaRule replaces the rules with a single rule that is linked back to
 * this master.
 */
package lanvomex.apis.transfer;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import redlantern.commons.model.ITcaMaster;

public class TcaMaster implements Serializable, ITcaMaster {

	private static final long serialVersionUID = 7264906808370694246L;
	/**
	 * Serves as the composite key that equals, hashCode and toString all read; it is null after
	 * the no-argument constructor until setComp_id is called.
	 */
	private TcaMasterPK comp_id;

	private String lyt;
	private String iname;
	private String univDpmask;
	private String dinstid;
	private String dinstcd;
	private String tastatus;
	private String memo;
	private Timestamp lastModDate;
	private String lastModUser;

	/**
	 * Insertion-ordered sets start empty, so the list copies keep the order in which elements were
	 * added, and a new object yields empty lists.
	 */
	private Set<TcaRule> tcaRules = new LinkedHashSet<TcaRule>(0);
	private Set<TcaSegment> tcaSegments = new LinkedHashSet<TcaSegment>(0);

	public TcaMaster() {
	}

	public TcaMaster(TcaMasterPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * Stores the given rule set as it is, without copying it; tcaSegments keeps its empty default
	 * because this constructor takes no segments.
	 */
	public TcaMaster(TcaMasterPK comp_id, String lyt, String iname, String univDpmask, String dinstid, String dinstcd, String tastatus,
			String memo, Timestamp lastModDate, String lastModUser, Set<TcaRule> tcaRules) {
		this.comp_id = comp_id;
		this.lyt = lyt;
		this.iname = iname;
		this.univDpmask = univDpmask;
		this.dinstid = dinstid;
		this.dinstcd = dinstcd;
		this.tastatus = tastatus;
		this.memo = memo;
		this.lastModDate = lastModDate;
		this.lastModUser = lastModUser;
		this.tcaRules = tcaRules;
	}

	@Override
    public TcaMasterPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(TcaMasterPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getLyt() {
		return this.lyt;
	}

	public void setLyt(String lyt) {
		this.lyt = lyt;
	}

	public String getIname() {
		return this.iname;
	}

	public void setIname(String iname) {
		this.iname = iname;
	}

	public String getUnivDpmask() {
		return this.univDpmask;
	}

	public void setUnivDpmask(String univDpmask) {
		this.univDpmask = univDpmask;
	}

	public String getDinstid() {
		return this.dinstid;
	}

	public void setDinstid(String dinstid) {
		this.dinstid = dinstid;
	}

	public String getDinstcd() {
		return this.dinstcd;
	}

	public void setDinstcd(String dinstcd) {
		this.dinstcd = dinstcd;
	}

	public String getTastatus() {
		return this.tastatus;
	}

	public void setTastatus(String tastatus) {
		this.tastatus = tastatus;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	public Timestamp getLastModDate() {
		return this.lastModDate;
	}

	public void setLastModDate(Timestamp lastModDate) {
		this.lastModDate = lastModDate;
	}

	public String getLastModUser() {
		return this.lastModUser;
	}

	public void setLastModUser(String lastModUser) {
		this.lastModUser = lastModUser;
	}

	/**
	 * @return Returns the rules in set form
	 */

	@Override
    public Set<TcaRule> getTcaRules() {
		return tcaRules;
	}

	/**
	 * @return Returns the rules as a List object
	 */

	public List<TcaRule> getTcaRulesAsList() {
		// Builds a new list on each call, so changing the list leaves the rule set unchanged;
		// addAll throws a NullPointerException if the rule set was set to null.
		List<TcaRule> list = new ArrayList<TcaRule>();
		list.addAll(getTcaRules());
		return list;
	}

	/**
	 * @return Returns the segments as a list
	 */
	public List<TcaSegment> getTcaSegmentsAsList() {
		List<TcaSegment> list = new ArrayList<TcaSegment>();
		list.addAll(getTcaSegments());
		return list;
	}
	
	/**
	 * Sets the set of rules for this object
	 * @param tcaRules
	 */

	public void setTcaRules(Set<TcaRule> tcaRules) {
		this.tcaRules = tcaRules;
	}
	
	/**
	 * Replaces the rules with the given rule as the only one, numbered 1.
	 * Does nothing if the rule is null.
	 * @param rule
	 */
	
	public void setTcaRule(TcaRule rule) {
		if(rule != null) {
			Set<TcaRule> l = new LinkedHashSet<TcaRule>();
			rule.setUserSeqNo(new Integer(1));
			// Links the rule back to this master before storing it, so the rule and its owning
			// master refer to each other.
			rule.setTcaMaster(this);
			l.add(rule);
			this.setTcaRules(l);
		}
	}

	public Set<TcaSegment> getTcaSegments() {
		return this.tcaSegments;
	}

	public void setTcaSegments(Set<TcaSegment> tcaSegments) {
		this.tcaSegments = tcaSegments;
	}

	/**
	 * Hashes only the key, which matches equals below; a null comp_id makes this throw a
	 * NullPointerException.
	 */
	@Override
    public int hashCode() {
		return this.getComp_id().hashCode();
	}
	
	@Override
	public String toString() {
		return this.getComp_id().toString();
	}

	 /**
     * Compares Master by primary key equality
     *
     */
	public boolean equals( final Object other ) {
    	if ( this == other ) return true;
    	if ( (other == null) ) return false;
    	// Accepts TcaMaster and its subclasses; only the keys are compared, so two masters with
    	// equal keys are equal even when their other fields differ.
    	if ( !(other instanceof TcaMaster ) ) return false;
    	ITcaMaster castOther = ( ITcaMaster ) other;
    	return ( this.getComp_id().equals(castOther.getComp_id()));
    }

}

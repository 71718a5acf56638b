/*
 * Holds one transfer rule with the source and target entries it owns, as a serializable object
 * behind the ITcaRule interface. Sources and targets live in insertion-ordered sets. setTcaSource
 * and setTcaTarget replace a whole set with a single entry linked back to this rule, and the
 * AsList getters copy a set for callers that need indexes. Equality and hashing rest on intSeqNo,
 * tseg and userSeqNo, so a rule whose intSeqNo is still null equals only itself.
 */
package lanvomex.apis.transfer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import redlantern.commons.model.ITcaRule;

/**
 * TCA Rule DTO. Has the following data:
 *   - rule info
 *   - list of source and target course list 
 *
 */
public class TcaRule implements Serializable, ITcaRule {
	

	private static final long serialVersionUID = -5307103153565798891L;

	/**
	 * No constructor sets it, so it starts null; while null, equals returns false against every
	 * other instance.
	 */
	private Integer intSeqNo;
	
	private String tseg;
	
	private int userSeqNo;
	
	private String cond;
	
	/**
	 * As a byte it only holds -128 to 127, so callers of the setter and the full constructor must
	 * narrow wider values themselves.
	 */
	private byte limct; 
	
	private BigDecimal limhrs;
	
	private String ctlcd;
	
	private String ac;
	
	private String rc;
	
	private String tastatus;
	
	private String memo;
	
	private String lastModUser;
	
	private Timestamp lastModDate;
	
	private String privateNote;
	
	private TcaMaster tcaMaster;
	
	/**
	 * Starts as an empty LinkedHashSet so a fresh rule iterates in insertion order and the AsList
	 * copy works; the full constructor and the setter store the caller's set as given, null
	 * included.
	 */
	private Set<TcaSource> tcaSources = new LinkedHashSet<TcaSource>(0);
	
	private Set<TcaTarget> tcaTargets = new LinkedHashSet<TcaTarget>(0);
	

	public TcaRule() {
	}
	
	
	public TcaRule(String _tseg) {
		this.tseg = _tseg;
	}
	
	
	/**
	 * Keeps the passed sets by reference, so later changes the caller makes to them show in this
	 * rule; it neither assigns intSeqNo nor links the entries back to the rule.
	 */
	public TcaRule(String _tseg, int _userSeqNo, String _cond, byte _limct, BigDecimal _limhrs, 
			String _ctlcd, String _ac, String _rc, String _tastatus, String _memo, String _lastModUser, 
			Timestamp _lastModDate, String _privateNote, TcaMaster _tcaMaster, Set<TcaSource> _tcaSources,
			Set<TcaTarget> _tcaTargets) {
		this.tseg = _tseg;
		this.userSeqNo = _userSeqNo;
		this.cond = _cond;
		this.limct = _limct;
		this.limhrs = _limhrs;
		this.ctlcd = _ctlcd;
		this.ac = _ac;
		this.rc = _rc;
		this.tastatus = _tastatus;
		this.memo = _memo;
		this.lastModUser = _lastModUser;
		this.lastModDate = _lastModDate;
		this.privateNote = _privateNote;
		this.tcaMaster = _tcaMaster;
		this.tcaSources = _tcaSources;
		this.tcaTargets = _tcaTargets;
	}

	
	public Integer getIntSeqNo() {
		return this.intSeqNo;
	}
	
	
	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}


	public String getTseg() {
		return this.tseg;
	}
	
	
	public void setTseg(String _tseg) {
		this.tseg = _tseg;
	}
	
	
	public int getUserSeqNo() {
		return this.userSeqNo;
	}
	
	
	public void setUserSeqNo(int _userSeqNo) {
		this.userSeqNo = _userSeqNo;
	}

	
	public String getCond() {
		return this.cond;
	}
	
	
	public void setCond(String _cond) {
		this.cond = _cond;
	}
	
	
	public byte getLimct() {
		return this.limct;
	}
	
	
	public void setLimct(byte _limct) {
		this.limct = _limct;
	}
	
	
	public BigDecimal getLimhrs() {
		return this.limhrs;
	}
	
	
	public void setLimhrs(BigDecimal _limhrs) {
		this.limhrs = _limhrs;
	}
	
	
	public String getCtlcd() {
		return this.ctlcd;
	}
	
	
	public void setCtlcd(String _ctlcd) {
		this.ctlcd = _ctlcd;
	}
	
		
	public String getAc() {
		return this.ac;
	}
	
	
	public void setAc(String _ac) {
		this.ac = _ac;
	}
	
	
	public String getRc() {
		return this.rc;
	}
	
	
	public void setRc(String _rc) {
		this.rc = _rc;
	}
	
	
	public String getTastatus() {
		return this.tastatus;
	}
	
	
	public void setTastatus(String _tastatus) {
		this.tastatus = _tastatus;
	}
	
	
	public String getMemo() {
		return this.memo;
	}
	
	
	public void setMemo(String _memo) {
		this.memo = _memo;
	}
	
	
	public String getLastModUser() {
		return lastModUser;
	}

	
	public void setLastModUser(String _lastModUser) {
		this.lastModUser = _lastModUser;
	}

	
	public Timestamp getLastModDate() {
		return lastModDate;
	}

	
	public void setLastModDate(Timestamp _lastModDate) {
		this.lastModDate = _lastModDate;
	}

	
	public String getPrivateNote() {
		return privateNote;
	}

	
	public void setPrivateNote(String _privateNote) {
		this.privateNote = _privateNote;
	}


	public TcaMaster getTcaMaster() {
		return tcaMaster;
	}


	public void setTcaMaster(TcaMaster _tcaMaster) {
		this.tcaMaster = _tcaMaster;
	}


	public Set<TcaSource> getTcaSources() {
		return tcaSources;
	}


	public void setTcaSources(Set<TcaSource> _tcaSources) {
		this.tcaSources = _tcaSources;
	}


	public Set<TcaTarget> getTcaTargets() {
		return tcaTargets;
	}


	public void setTcaTargets(Set<TcaTarget> _tcaTargets) {
		this.tcaTargets = _tcaTargets;
	}

	
	/**
	 * Copies the targets into a new ArrayList in set iteration order, so edits to the list leave
	 * the rule alone; a null target set makes addAll throw NullPointerException.
	 */
	public List<TcaTarget> getTcaTargetsAsList() {
		List<TcaTarget> list = new ArrayList<TcaTarget>();
		list.addAll(this.getTcaTargets());
		return list;
	}
	

	public List<TcaSource> getTcaSourcesAsList() {
		List<TcaSource> list = new ArrayList<TcaSource>();
		list.addAll(this.getTcaSources());
		return list;
	}	
	
	
	/**
	 * Leaves out sources and targets, whose own toString methods print this text.
	 */
	public String toString() {
    	return "TcaRule [tcaMaster=" + this.tcaMaster + ", intSeqNo=" + this.intSeqNo +
                ", tseg=" + this.tseg +
                ", userSeqNo=" + this.userSeqNo + "]";
    }

	
	/**
	 * Compares two TcaRule objects.
	 * @param other object to be compared against
	 */
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof TcaRule) ) return false;
		ITcaRule castOther = (ITcaRule)other;
		// Together with the null-safe test below, two distinct rules are equal only when both
		// intSeqNo values are set and equal, tseg matches (two nulls count as a match) and
		// userSeqNo matches.
		if (castOther.getIntSeqNo() == null)
			return false;
		return ( (this.getIntSeqNo()==castOther.getIntSeqNo()) || ( 
					this.getIntSeqNo()!=null && castOther.getIntSeqNo()!=null && 
					this.getIntSeqNo().equals(castOther.getIntSeqNo()) ) ) && 
				( (this.getTseg()==castOther.getTseg()) || ( this.getTseg()!=null && 
						castOther.getTseg()!=null && this.getTseg().equals(castOther.getTseg()) ) ) && 
						this.getUserSeqNo()==castOther.getUserSeqNo();
	}
	

	@Override
	public int hashCode() {
    	// Folds the same three fields equals compares, with seed 17 and multiplier 37; for
    	// intSeqNo 5, null tseg and userSeqNo 2 this gives 37*17+5=634, then 37*634+0=23458, then
    	// 37*23458+2=867948. Changing any of these fields while the rule is in a hash set leaves
    	// it under its old hash.
    	int result = 17;
    	result = 37 * result + ( getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode() );
    	result = 37 * result + ( getTseg() == null ? 0 : this.getTseg().hashCode() );
    	result = 37 * result + this.getUserSeqNo();
    	return result;
	}

	
	/**
	 * A null source changes nothing. Otherwise all current sources are dropped for a new
	 * one-element set, and the source is renumbered to userSeqNo 1 and linked back to this rule
	 * before it is added.
	 */
	public void setTcaSource(TcaSource source) {
		if (source != null) {
			Set<TcaSource> l = new LinkedHashSet<TcaSource>();
			source.setUserSeqNo(new Integer(1));
			source.setTcaRule(this);
			l.add(source);
			this.setTcaSources(l);
		}
	}
	
	
	/**
	 * Same steps as setTcaSource, applied to the target set.
	 */
	public void setTcaTarget(TcaTarget target) {
		if (target != null) {
			Set<TcaTarget> l = new LinkedHashSet<TcaTarget>();
			target.setUserSeqNo(new Integer(1));
			target.setTcaRule(this);
			l.add(target);
			this.setTcaTargets(l);
		}
	}
}

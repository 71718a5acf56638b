/*
 * Holds one record made of a composite key object, many string, Integer, BigDecimal and Timestamp
 * attributes, and two ordered child sets of addresses and segments. Identity rests only on the
 * key: equals and hashCode delegate to comp_id, so the key must be set before the object is
 * compared or hashed. The single-child setters replace a whole child set and link the child back
 * to this record. getReportId falls back from rptinstid to the key's source id.
 */
package lanvomex.apis.mastref;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

import redlantern.commons.model.IMastref;

public class Mastref implements Serializable, IMastref {
	/**
	 * This stays fixed so serialized instances remain readable across compatible class changes,
	 * and should change only when the serialized form must break.
	 */
	private static final long serialVersionUID = -8343727316007760912L;

	/**
	 * equals, hashCode and the fallback path of getReportId all read this key, so each of them
	 * needs it to be non-null.
	 */
	private MastrefPK comp_id;
	private String lyt;
	private String iname;
	private String itype;
	private String status;
	private String crscase;
	private String grdcase;
	private String sourceidq;
	private String bacc;
	private String actc;
	private String agclc;
	private String honors;
	private String repeatf;
	private String cscale;
	private String cassign;
	private String cexcess;
	private String cfinal;
	private String dcourse;
	private String dpflg;
	private String grule;
	private String gparule;
	private String dgrade;
	private String d0grade;
	private String crsmask;
	private String refucond1;
	private String refucond2;
	private String refucond3;
	private String grdreq;
	private String gpascale;
	private BigDecimal unitscale;
	private String dinstid;
	private String dinstcd;
	private Integer deptbgn;
	private Integer deptend;
	private Integer crsbgn;
	private Integer crsend;
	private String rptinstid;
	private String tainstid;
	private String tainstcd;
	private String refonly;
	private String memo;
	private String lastModUser;
	private Timestamp lastModDate;
	/**
	 * Both child sets start empty and keep insertion order. The full constructor and the set
	 * setters store the caller's set object itself, which may be null.
	 */
	private Set<MastrefAddress> mastrefAddresses = new LinkedHashSet<MastrefAddress>(0);
	private Set<MastrefSeg> mastrefSegs = new LinkedHashSet<MastrefSeg>(0);
	
	/**
	 * Every field is left null except the two empty child sets, so comp_id must be set before
	 * equals or hashCode is called.
	 */
	public Mastref() {

	}

	/**
	 * Only the key is set here; all attributes stay null and both child sets stay empty.
	 */
	public Mastref(MastrefPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * The parameters are in alphabetical order, not field order, so positional callers must match
	 * this list exactly. Each value, including both sets, is stored as given, with no copying or
	 * checks.
	 */
	public Mastref(String actc, String agclc, String bacc, String cassign, String cexcess, String cfinal, 
			MastrefPK comp_id, Integer crsbgn, String crscase, Integer crsend, String crsmask, String cscale, 
			String d0grade,	String dcourse, Integer deptbgn, Integer deptend, String dgrade, String dinstcd, 
			String dinstid, String dpflg, String gparule, String gpascale, String grdcase, String grdreq, 
			String grule, String honors, String iname, String itype, Timestamp lastModDate, String lastModUser, 
			String lyt, Set<MastrefAddress> mastrefAddresses, Set<MastrefSeg> mastrefSegs, String memo, 
			String refonly, String refucond1, String refucond2, String refucond3, String repeatf, 
			String rptinstid, String sourceidq, String status, String tainstcd, String tainstid, BigDecimal unitscale) {
		this.actc = actc;
		this.agclc = agclc;
		this.bacc = bacc;
		this.cassign = cassign;
		this.cexcess = cexcess;
		this.cfinal = cfinal;	
		this.comp_id = comp_id;
		this.crsbgn = crsbgn;
		this.crscase = crscase;
		this.crsend = crsend;
		this.crsmask = crsmask;
		this.cscale = cscale;
		this.d0grade = d0grade;
		this.dcourse = dcourse;
		this.deptbgn = deptbgn;
		this.deptend = deptend;
		this.dgrade = dgrade;
		this.dinstcd = dinstcd;
		this.dinstid = dinstid;
		this.dpflg = dpflg;
		this.gparule = gparule;
		this.gpascale = gpascale;
		this.grdcase = grdcase;
		this.grdreq = grdreq;
		this.grule = grule;
		this.honors = honors;
		this.iname = iname;
		this.itype = itype;
		this.lastModDate = lastModDate;
		this.lastModUser = lastModUser;
		this.lyt = lyt;
		this.mastrefAddresses = mastrefAddresses;
		this.mastrefSegs = mastrefSegs;
		this.memo = memo;
		this.refonly = refonly;
		this.refucond1 = refucond1;
		this.refucond2 = refucond2;
		this.refucond3 = refucond3;
		this.repeatf = repeatf;
		this.rptinstid = rptinstid;
		this.sourceidq = sourceidq;
		this.status = status;
		this.tainstcd = tainstcd;
		this.tainstid = tainstid;
		this.unitscale = unitscale;
	}
	
	/**
	 * The key is returned by reference, so changing its fields changes this record's equality and
	 * hash.
	 */
	@Override
	public MastrefPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(MastrefPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getLyt() {
		return lyt;
	}
	
	public void setLyt(String lyt) {
		this.lyt = lyt;
	}
	public String getIname() {
		return iname;
	}
	
	public void setIname(String iname) {
		this.iname = iname;
	}
	public String getItype() {
		return itype;
	}
	public void setItype(String itype) {
		this.itype = itype;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCrscase() {
		return crscase;
	}
	public void setCrscase(String crscase) {
		this.crscase = crscase;
	}
	public String getGrdcase() {
		return grdcase;
	}
	public void setGrdcase(String grdcase) {
		this.grdcase = grdcase;
	}
	public String getSourceidq() {
		return sourceidq;
	}
	public void setSourceidq(String sourceidq) {
		this.sourceidq = sourceidq;
	}
	public String getBacc() {
		return bacc;
	}
	public void setBacc(String bacc) {
		this.bacc = bacc;
	}
	public String getActc() {
		return actc;
	}
	public void setActc(String actc) {
		this.actc = actc;
	}
	public String getAgclc() {
		return agclc;
	}
	public void setAgclc(String agclc) {
		this.agclc = agclc;
	}
	public String getHonors() {
		return honors;
	}
	public void setHonors(String honors) {
		this.honors = honors;
	}
	public String getRepeatf() {
		return repeatf;
	}
	public void setRepeatf(String repeatf) {
		this.repeatf = repeatf;
	}
	public String getCscale() {
		return cscale;
	}
	public void setCscale(String cscale) {
		this.cscale = cscale;
	}
	public String getCassign() {
		return cassign;
	}
	public void setCassign(String cassign) {
		this.cassign = cassign;
	}
	public String getCexcess() {
		return cexcess;
	}
	public void setCexcess(String cexcess) {
		this.cexcess = cexcess;
	}
	public String getCfinal() {
		return cfinal;
	}
	public void setCfinal(String cfinal) {
		this.cfinal = cfinal;
	}
	public String getDcourse() {
		return dcourse;
	}
	public void setDcourse(String dcourse) {
		this.dcourse = dcourse;
	}
	public String getDpflg() {
		return dpflg;
	}
	public void setDpflg(String dpflg) {
		this.dpflg = dpflg;
	}
	public String getGrule() {
		return grule;
	}
	public void setGrule(String grule) {
		this.grule = grule;
	}
	public String getGparule() {
		return gparule;
	}
	public void setGparule(String gparule) {
		this.gparule = gparule;
	}
	public String getDgrade() {
		return dgrade;
	}
	public void setDgrade(String dgrade) {
		this.dgrade = dgrade;
	}
	public String getD0grade() {
		return d0grade;
	}
	public void setD0grade(String d0grade) {
		this.d0grade = d0grade;
	}
	public String getCrsmask() {
		return crsmask;
	}
	public void setCrsmask(String crsmask) {
		this.crsmask = crsmask;
	}
	public String getRefucond1() {
		return refucond1;
	}
	public void setRefucond1(String refucond1) {
		this.refucond1 = refucond1;
	}
	public String getRefucond2() {
		return refucond2;
	}
	public void setRefucond2(String refucond2) {
		this.refucond2 = refucond2;
	}
	public String getRefucond3() {
		return refucond3;
	}
	public void setRefucond3(String refucond3) {
		this.refucond3 = refucond3;
	}
	public String getGrdreq() {
		return grdreq;
	}
	public void setGrdreq(String grdreq) {
		this.grdreq = grdreq;
	}
	public String getGpascale() {
		return gpascale;
	}
	public void setGpascale(String gpascale) {
		this.gpascale = gpascale;
	}
	public BigDecimal getUnitscale() {
		return unitscale;
	}
	public void setUnitscale(BigDecimal unitscale) {
		this.unitscale = unitscale;
	}
	public String getDinstid() {
		return dinstid;
	}
	public void setDinstid(String dinstid) {
		this.dinstid = dinstid;
	}
	public String getDinstcd() {
		return dinstcd;
	}
	public void setDinstcd(String dinstcd) {
		this.dinstcd = dinstcd;
	}
	public Integer getDeptbgn() {
		return deptbgn;
	}
	public void setDeptbgn(Integer deptbgn) {
		this.deptbgn = deptbgn;
	}
	public Integer getDeptend() {
		return deptend;
	}
	public void setDeptend(Integer deptend) {
		this.deptend = deptend;
	}
	public Integer getCrsbgn() {
		return crsbgn;
	}
	public void setCrsbgn(Integer crsbgn) {
		this.crsbgn = crsbgn;
	}
	public Integer getCrsend() {
		return crsend;
	}
	public void setCrsend(Integer crsend) {
		this.crsend = crsend;
	}
	public String getRptinstid() {
		return rptinstid;
	}
	public void setRptinstid(String rptinstid) {
		this.rptinstid = rptinstid;
	}
	
	/**
	 * This returns rptinstid unless it is null, empty or only whitespace, in which case it returns
	 * the key's source id. For example, rptinstid "  " with source id "X1" gives "X1". Only that
	 * fallback needs comp_id to be non-null.
	 */
	public String getReportId() {
		if (StringUtils.isNotBlank(rptinstid)) {
			return rptinstid;
		} 
		return comp_id.getSourceId();
	}
	
	public String getTainstid() {
		return tainstid;
	}
	public void setTainstid(String tainstid) {
		this.tainstid = tainstid;
	}
	public String getTainstcd() {
		return tainstcd;
	}
	public void setTainstcd(String tainstcd) {
		this.tainstcd = tainstcd;
	}
	public String getRefonly() {
		return refonly;
	}
	public void setRefonly(String refonly) {
		this.refonly = refonly;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getLastModUser() {
		return lastModUser;
	}
	public void setLastModUser(String lastModUser) {
		this.lastModUser = lastModUser;
	}
	public Timestamp getLastModDate() {
		return lastModDate;
	}
	public void setLastModDate(Timestamp lastModDate) {
		this.lastModDate = lastModDate;
	}
	/**
	 * The live set is returned, so a caller that adds to it changes this record directly.
	 */
	@Override
	public Set<MastrefAddress> getMastrefAddresses() {
		return mastrefAddresses;
	}
	public void setMastrefAddresses(Set<MastrefAddress> mastrefAddresses) {
		this.mastrefAddresses = mastrefAddresses;
	}
	@Override
	public Set<MastrefSeg> getMastrefSegs() {
		return mastrefSegs;
	}
	public void setMastrefSegs(Set<MastrefSeg> mastrefSegs) {
		this.mastrefSegs = mastrefSegs;
	}

	/**
	 * Only the key, lyt, iname and rptinstid are printed; the other attributes and both child sets
	 * are left out.
	 */
	@Override
	public String toString() {
		return "Mastref [comp_id=" + comp_id + ", lyt=" + lyt + ", iname=" + iname + ", rptinstid=" + rptinstid + "]";
	}

	/**
	 * The whole segment set is replaced by a new set holding just this segment, rather than adding
	 * to the current one. The segment gets user sequence number 1 and a back-reference to this
	 * record, so both sides of the link agree. A null argument leaves the current set untouched.
	 */
	public void setMastrefSeg(MastrefSeg mastrefSeg) {
		if (mastrefSeg != null) {
			Set<MastrefSeg> l = new LinkedHashSet<MastrefSeg>();
			mastrefSeg.setUserSeqNo(new Integer(1));
			mastrefSeg.setMastref(this);
			l.add(mastrefSeg);
			this.setMastrefSegs(l);
		}		
	}

	/**
	 * Works like setMastrefSeg: it replaces the address set with one holding only this address,
	 * numbered 1 and linked back, and it ignores null.
	 */
	public void setMastrefAddress(MastrefAddress mastrefAddress) {
		if (mastrefAddress != null) {
			Set<MastrefAddress> l = new LinkedHashSet<MastrefAddress>();
			mastrefAddress.setUserSeqNo(new Integer(1));
			mastrefAddress.setMastref(this);
			l.add(mastrefAddress);
			this.setMastrefAddresses(l);
		}
	}	
	
	/**
	 * Only Mastref instances can be equal, and their keys are then compared through the IMastref
	 * getter. Two records with equal keys are equal whatever their other fields hold, and this
	 * record's key must not be null.
	 */
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
	     if ( !(other instanceof Mastref) ) return false;

		IMastref castOther = ( IMastref ) other; 
		
		return this.getComp_id().equals(castOther.getComp_id());
	}

	/**
	 * This matches equals by hashing only the key. A record held in a hash-based set must not have
	 * its key changed, or lookups will miss it.
	 */
	@Override
	public int hashCode() {
		return this.getComp_id().hashCode();
	}
}

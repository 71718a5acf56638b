/*
 * Holds one record's values in flat fields keyed by a ReqMainPK, plus three child collections.
 * Identity comes only from that key. equals and hashCode read comp_id and nothing else, and
 * toString prints just the key, so the key should be set before instances go into hash-based
 * collections and not changed while they sit there. The three AsList methods copy their child sets
 * into new ArrayLists on each call. subreqList is a separate list that no method here fills from
 * subReqs. Apart from these, the methods store or return references unchanged.
 */
package lanvomex.apis.requirement;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Serializable, so every non-transient field, including the three sets and subreqList, is written
 * with an instance. Any SubReq, ReqXy or ReqText placed in them must itself be serializable for
 * writing to succeed.
 */
public class ReqMain implements Serializable {

	/**
	 * Fixed version id: serialized forms stay readable across compatible class changes, and
	 * changing the number makes previously written instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 6632957135737125784L;
	/**
	 * The only field identity depends on. Null is allowed, and then equals matches only other
	 * instances whose key is also null.
	 */
	private ReqMainPK comp_id;
	private String lyt;
	private byte reqsrq;
	private BigDecimal reqhrs;
	private BigDecimal reqgpa;
	private String ac1;
	private String ac2;
	private String rc1;
	private String rc2;
	private String assignc;
	private String reuse;
	private String nolist;
	private String psname;
	private String refcycle;
	private String rqtype;
	private String reqsrqf;
	private String reqhrsf;
	private String reqgpaf;
	private byte usect;
	private String iplist;
	private String nocompl;
	private byte reqct;
	private String reqctf;
	private BigDecimal maxhrs;
	private String rconda;
	private String rcondr;
	private String varr;
	private String lokovr1;
	private String lnoovr1;
	private String lokovr2;
	private String lnoovr2;
	private String ractl;
	private String assignc2;
	private String refdir;
	private String reffld;
	private String refsub;
	private String refval;
	private String rtitle1;
	private String rtitle2;
	private String runstatus;
	private String memo;
	private String lastModUser;
	private Timestamp lastModDate;
	private BigDecimal estreqhrs;
	private String label;
	private String authCode1;
	private String authCode2;
	/**
	 * LinkedHashSet keeps insertion order, so getSubReqsAsList returns elements in the order they
	 * were added. An element the set already holds by its equals is not added a second time.
	 */
	private Set<SubReq> subReqs = new LinkedHashSet<SubReq>();
	/**
	 * Starts empty rather than null, so the AsList copies work on a default-constructed instance.
	 * The 0 is only the initial capacity.
	 */
	private Set<ReqXy> reqXys = new LinkedHashSet<ReqXy> (0);
	private Set<ReqText> reqTexts = new LinkedHashSet<ReqText> (0);
	private String gpaname;

	/**
	 * Independent of subReqs: it starts empty and changes only through setSubreqList or through
	 * changes to the list that getSubreqList returns.
	 */
	private List<SubReq> subreqList = new ArrayList<SubReq>();
	
	/**
	 * Leaves comp_id null, so until setComp_id runs each such instance hashes to 0 and equals
	 * every other keyless ReqMain.
	 */
	public ReqMain() {
	}

	public ReqMain(ReqMainPK compId) {
		this.comp_id = compId;
	}

	/**
	 * Assigns every argument as given, including the three sets by reference, so later changes the
	 * caller makes to those sets show through this object. A null set replaces the empty default.
	 * gpaname and subreqList are not parameters and keep their initial null and empty list.
	 */
	public ReqMain(ReqMainPK compId, String lyt, byte reqsrq, BigDecimal reqhrs,
			BigDecimal reqgpa, String ac1, String ac2, String rc1, String rc2,
			String assignc, String reuse, String nolist, String psname,
			String refcycle, String rqtype, String reqsrqf, String reqhrsf,
			String reqgpaf, byte usect, String iplist, String nocompl,
			byte reqct, String reqctf, BigDecimal maxhrs, String rconda,
			String rcondr, String varr, String lokovr1, String lnoovr1,
			String lokovr2, String lnoovr2, String ractl, String assignc2,
			String refdir, String reffld, String refsub, String refval,
			String rtitle1, String rtitle2, String runstatus, String memo,
			String lastModUser, Timestamp lastModDate, BigDecimal estreqhrs,
			String label, String authCode1, String authCode2, Set<SubReq> subReqs,
			Set<ReqXy> reqXys, Set<ReqText> reqTexts) {
		this.comp_id = compId;
		this.lyt = lyt;
		this.reqsrq = reqsrq;
		this.reqhrs = reqhrs;
		this.reqgpa = reqgpa;
		this.ac1 = ac1;
		this.ac2 = ac2;
		this.rc1 = rc1;
		this.rc2 = rc2;
		this.assignc = assignc;
		this.reuse = reuse;
		this.nolist = nolist;
		this.psname = psname;
		this.refcycle = refcycle;
		this.rqtype = rqtype;
		this.reqsrqf = reqsrqf;
		this.reqhrsf = reqhrsf;
		this.reqgpaf = reqgpaf;
		this.usect = usect;
		this.iplist = iplist;
		this.nocompl = nocompl;
		this.reqct = reqct;
		this.reqctf = reqctf;
		this.maxhrs = maxhrs;
		this.rconda = rconda;
		this.rcondr = rcondr;
		this.varr = varr;
		this.lokovr1 = lokovr1;
		this.lnoovr1 = lnoovr1;
		this.lokovr2 = lokovr2;
		this.lnoovr2 = lnoovr2;
		this.ractl = ractl;
		this.assignc2 = assignc2;
		this.refdir = refdir;
		this.reffld = reffld;
		this.refsub = refsub;
		this.refval = refval;
		this.rtitle1 = rtitle1;
		this.rtitle2 = rtitle2;
		this.runstatus = runstatus;
		this.memo = memo;
		this.lastModUser = lastModUser;
		this.lastModDate = lastModDate;
		this.estreqhrs = estreqhrs;
		this.label = label;
		this.authCode1 = authCode1;
		this.authCode2 = authCode2;
		this.subReqs = subReqs;
		this.reqXys = reqXys;
		this.reqTexts = reqTexts;
	}

	public ReqMainPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(ReqMainPK compId) {
		this.comp_id = compId;
	}

	public String getLyt() {
		return this.lyt;
	}

	public void setLyt(String lyt) {
		this.lyt = lyt;
	}

	public byte getReqsrq() {
		return this.reqsrq;
	}

	public void setReqsrq(byte reqsrq) {
		this.reqsrq = reqsrq;
	}

	public BigDecimal getReqhrs() {
		return this.reqhrs;
	}

	public void setReqhrs(BigDecimal reqhrs) {
		this.reqhrs = reqhrs;
	}

	public BigDecimal getReqgpa() {
		return this.reqgpa;
	}

	public void setReqgpa(BigDecimal reqgpa) {
		this.reqgpa = reqgpa;
	}

	public String getAc1() {
		return this.ac1;
	}

	public void setAc1(String ac1) {
		this.ac1 = ac1;
	}

	public String getAc2() {
		return this.ac2;
	}

	public void setAc2(String ac2) {
		this.ac2 = ac2;
	}

	public String getRc1() {
		return this.rc1;
	}

	public void setRc1(String rc1) {
		this.rc1 = rc1;
	}

	public String getRc2() {
		return this.rc2;
	}

	public void setRc2(String rc2) {
		this.rc2 = rc2;
	}

	public String getAssignc() {
		return this.assignc;
	}

	public void setAssignc(String assignc) {
		this.assignc = assignc;
	}

	public String getReuse() {
		return this.reuse;
	}

	public void setReuse(String reuse) {
		this.reuse = reuse;
	}

	public String getNolist() {
		return this.nolist;
	}

	public void setNolist(String nolist) {
		this.nolist = nolist;
	}

	public String getPsname() {
		return this.psname;
	}

	public void setPsname(String psname) {
		this.psname = psname;
	}

	public String getRefcycle() {
		return this.refcycle;
	}

	public void setRefcycle(String refcycle) {
		this.refcycle = refcycle;
	}

	public String getRqtype() {
		return this.rqtype;
	}

	public void setRqtype(String rqtype) {
		this.rqtype = rqtype;
	}

	public String getReqsrqf() {
		return this.reqsrqf;
	}

	public void setReqsrqf(String reqsrqf) {
		this.reqsrqf = reqsrqf;
	}

	public String getReqhrsf() {
		return this.reqhrsf;
	}

	public void setReqhrsf(String reqhrsf) {
		this.reqhrsf = reqhrsf;
	}

	public String getReqgpaf() {
		return this.reqgpaf;
	}

	public void setReqgpaf(String reqgpaf) {
		this.reqgpaf = reqgpaf;
	}

	public byte getUsect() {
		return this.usect;
	}

	public void setUsect(byte usect) {
		this.usect = usect;
	}

	public String getIplist() {
		return this.iplist;
	}

	public void setIplist(String iplist) {
		this.iplist = iplist;
	}

	public String getNocompl() {
		return this.nocompl;
	}

	public void setNocompl(String nocompl) {
		this.nocompl = nocompl;
	}

	public byte getReqct() {
		return this.reqct;
	}

	public void setReqct(byte reqct) {
		this.reqct = reqct;
	}

	public String getReqctf() {
		return this.reqctf;
	}

	public void setReqctf(String reqctf) {
		this.reqctf = reqctf;
	}

	public BigDecimal getMaxhrs() {
		return this.maxhrs;
	}

	public void setMaxhrs(BigDecimal maxhrs) {
		this.maxhrs = maxhrs;
	}

	public String getRconda() {
		return this.rconda;
	}

	public void setRconda(String rconda) {
		this.rconda = rconda;
	}

	public String getRcondr() {
		return this.rcondr;
	}

	public void setRcondr(String rcondr) {
		this.rcondr = rcondr;
	}

	public String getVarr() {
		return this.varr;
	}

	public void setVarr(String varr) {
		this.varr = varr;
	}

	public String getLokovr1() {
		return this.lokovr1;
	}

	public void setLokovr1(String lokovr1) {
		this.lokovr1 = lokovr1;
	}

	public String getLnoovr1() {
		return this.lnoovr1;
	}

	public void setLnoovr1(String lnoovr1) {
		this.lnoovr1 = lnoovr1;
	}

	public String getLokovr2() {
		return this.lokovr2;
	}

	public void setLokovr2(String lokovr2) {
		this.lokovr2 = lokovr2;
	}

	public String getLnoovr2() {
		return this.lnoovr2;
	}

	public void setLnoovr2(String lnoovr2) {
		this.lnoovr2 = lnoovr2;
	}

	public String getRactl() {
		return this.ractl;
	}

	public void setRactl(String ractl) {
		this.ractl = ractl;
	}

	public String getAssignc2() {
		return this.assignc2;
	}

	public void setAssignc2(String assignc2) {
		this.assignc2 = assignc2;
	}

	public String getRefdir() {
		return this.refdir;
	}

	public void setRefdir(String refdir) {
		this.refdir = refdir;
	}

	public String getReffld() {
		return this.reffld;
	}

	public void setReffld(String reffld) {
		this.reffld = reffld;
	}

	public String getRefsub() {
		return this.refsub;
	}

	public void setRefsub(String refsub) {
		this.refsub = refsub;
	}

	public String getRefval() {
		return this.refval;
	}

	public void setRefval(String refval) {
		this.refval = refval;
	}

	public String getRtitle1() {
		return this.rtitle1;
	}

	public void setRtitle1(String rtitle1) {
		this.rtitle1 = rtitle1;
	}

	public String getRtitle2() {
		return this.rtitle2;
	}

	public void setRtitle2(String rtitle2) {
		this.rtitle2 = rtitle2;
	}

	public String getRunstatus() {
		return this.runstatus;
	}

	public void setRunstatus(String runstatus) {
		this.runstatus = runstatus;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getLastModUser() {
		return this.lastModUser;
	}

	public void setLastModUser(String lastModUser) {
		this.lastModUser = lastModUser;
	}

	public Timestamp getLastModDate() {
		return this.lastModDate;
	}

	public void setLastModDate(Timestamp lastModDate) {
		this.lastModDate = lastModDate;
	}

	public BigDecimal getEstreqhrs() {
		return this.estreqhrs;
	}

	public void setEstreqhrs(BigDecimal estreqhrs) {
		this.estreqhrs = estreqhrs;
	}

	/**
	 * Prints only the key, which keeps ReqText.toString, since it embeds its ReqMain, from
	 * recursing back through reqTexts.
	 */
	public String toString() {
		return "ReqMain [comp_id=" + comp_id + "]";
	}

	/**
	 * Agrees with equals by hashing only comp_id, giving 0 for a null key and otherwise delegating
	 * to ReqMainPK.hashCode.
	 */
	public int hashCode() {
		return (comp_id == null) ? 0 : comp_id.hashCode();
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so an instance of a subclass never equals a plain ReqMain even with
		// the same key. ReqMainPK.equals uses instanceof instead.
		if (getClass() != obj.getClass())
			return false;
		final ReqMain other = (ReqMain) obj;
		// Null-safe key comparison: two null keys count as equal and a single null as unequal.
		// Otherwise ReqMainPK.equals decides.
		if (comp_id == null) {
			if (other.comp_id != null)
				return false;
		} else if (!comp_id.equals(other.comp_id))
			return false;
		return true;
	}

	public Set<SubReq> getSubReqs() {
		return this.subReqs;
	}

	/**
	 * Replaces the set reference. Passing null makes getSubReqsAsList throw NullPointerException
	 * from addAll.
	 */
	public void setSubReqs(Set<SubReq> subReqs) {
		this.subReqs = subReqs;
	}

	public Set<ReqXy> getReqXys() {
		return this.reqXys;
	}

	public void setReqXys(Set<ReqXy> reqXys) {
		this.reqXys = reqXys;
	}

	public Set<ReqText> getReqTexts() {
		return this.reqTexts;
	}

	public void setReqTexts(Set<ReqText> reqTexts) {
		this.reqTexts = reqTexts;
	}

	/**
	 * 
	 * @return List of data for the reqXys
	 */
	public List<ReqXy> getReqXysAsList() {
		// Builds a fresh list on each call, so adding to or removing from it leaves reqXys
		// untouched. The elements are shared references, so changing one changes the element
		// inside the set.
		List<ReqXy> list = new ArrayList<ReqXy>();
		list.addAll(this.getReqXys());

		return list;
	}

	/**
	 * 
	 * @return List of Data for reqTexts
	 */
	public List<ReqText> getReqTextsAsList() {
		// Same copy rule as getReqXysAsList; a null reqTexts set makes addAll throw
		// NullPointerException.
		List<ReqText> list = new ArrayList<ReqText>();
		list.addAll(this.getReqTexts());

		return list;
	}

	/**
	 * 
	 * @return List of SubReqs
	 */
	public List<SubReq> getSubReqsAsList() {
		// Order follows the set's iteration order, which is insertion order for the default
		// LinkedHashSet and whatever order a set passed to setSubReqs gives.
		List<SubReq> list = new ArrayList<SubReq>();
		list.addAll(this.getSubReqs());

		return list;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getAuthCode1() {
		return authCode1;
	}

	public void setAuthCode1(String authCode1) {
		this.authCode1 = authCode1;
	}

	public String getAuthCode2() {
		return authCode2;
	}

	public void setAuthCode2(String authCode2) {
		this.authCode2 = authCode2;
	}


	public String getGpaname() {
		return gpaname;
	}

	public void setGpaname(String gpaname) {
		this.gpaname = gpaname;
	}

	/**
	 * Returns the stored list itself, not a copy, so callers can modify it in place. Its contents
	 * do not follow subReqs.
	 */
	public List<SubReq> getSubreqList() {
		return subreqList;
	}

	public void setSubreqList(List<SubReq> subreqList) {
		this.subreqList = subreqList;
	}
}

/*
 * Holds one serializable record of many scalar settings, two child collections and a link to a
 * parent ReqMain, with a plain getter and setter for each field. An instance is either built empty
 * through the no-argument constructor and filled field by field, or built in one step through the
 * all-fields constructor. Identity rests on intSeqNo alone: equals and hashCode read that field
 * and no other, so two records with the same key count as the same element in hash-based sets and
 * maps whatever their other values. The child sets default to insertion-ordered LinkedHashSets,
 * and two helpers copy them into fresh ArrayLists for callers that need indexed access.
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
 * Serializing an instance writes the whole reachable graph: reqMain and every element of both
 * child sets go with it. Java throws NotSerializableException at write time if any of those
 * objects is not serializable.
 */
public class SubReq implements Serializable {

	/**
	 * The explicit stream identifier keeps serialized instances readable after fields are added or
	 * removed. Changing this value makes previously written streams fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1041613846089996082L;
	/**
	 * This nullable key is the only input to equals and hashCode. Changing it while the instance
	 * sits in a HashSet or is a HashMap key leaves the entry under the old hash, where lookups no
	 * longer find it.
	 */
	private Integer intSeqNo;
	private Integer userSeqNo;
	/**
	 * Unlike intSeqNo and userSeqNo, this is a primitive int. It defaults to 0 and can never be
	 * null.
	 */
	private int sreqno;
	/**
	 * The byte fields (reqct, maxct, grpmin, grpmax, hcmin, hcmax, refgno) hold only -128 to 127.
	 * Callers passing an int must cast, and a cast of 200 silently becomes -56.
	 */
	private byte reqct;
	private String reqctf;
	/**
	 * The BigDecimal fields (reqhrs, reqgpa, maxhrs, esthrs) are nullable and carry whatever scale
	 * the caller supplies. No rounding or range check is applied anywhere in the class.
	 */
	private BigDecimal reqhrs;
	private String reqhrsf;
	private BigDecimal reqgpa;
	private String reqgpaf;
	private BigDecimal maxhrs;
	private String maxhrsck;
	private String allres;
	private String ac1;
	private String ac2;
	private String ac3;
	private String ac4;
	private String ac5;
	private String acor;
	private String rc1;
	private String rc2;
	private String rc3;
	private String rc4;
	private String rc5;
	private String rcand;
	private String actl;
	private String assignc;
	private String assignc2;
	private String assignm;
	private String sreuse;
	/**
	 * Declared as Integer rather than byte like the other counters, so it may be null. Code that
	 * unboxes it to int throws NullPointerException in that case.
	 */
	private Integer skipbct;
	private String nolist;
	private String noseqno;
	private String reqflg;
	private String iplist;
	private String ignorecl;
	private String gpaweight;
	private String seqchk;
	private byte maxct;
	/**
	 * The fifteen ctcond fields, numbered 0 to 14, are separate Strings with their own accessor
	 * pairs. No array or list groups them, so code that walks all of them must name each one.
	 */
	private String ctcond0;
	private String ctcond1;
	private String ctcond2;
	private String ctcond3;
	private String ctcond4;
	private String ctcond5;
	private String ctcond6;
	private String ctcond7;
	private String ctcond8;
	private String ctcond9;
	private String ctcond10;
	private String ctcond11;
	private String ctcond12;
	private String ctcond13;
	private String ctcond14;
	private String conda;
	private String condr;
	private String listsr;
	private String negreq;
	private String pntdescr;
	private String gpa;
	private String aonly;
	private String calpha;
	private String grp;
	private byte grpmin;
	private byte grpmax;
	private String varc;
	private byte hcmin;
	private byte hcmax;
	private String xrefsr;
	private byte refgno;
	private String eorder;
	private String etopdown;
	private String estop;
	private String elimit;
	private String refdir;
	private String reffld;
	private String refsub;
	private String refval;
	private String refcycle;
	private String selra;
	private String sortflg;
	private String sreqor;
	private String actlx;
	private String assigncx;
	private String revartl;
	private String matchone;
	private String ltopdown;
	private String selip;
	private String runstatus;
	private String memo;
	private String lastModUser;
	/**
	 * The setter and constructor store the caller's Timestamp reference as is. Because Timestamp
	 * is mutable, later changes the caller makes to that object show through this field.
	 */
	private Timestamp lastModDate;
	private BigDecimal esthrs;
	private String esthrsflg;
	private String label;
	/**
	 * Points to the parent record. This reference is the only non-key value that toString prints.
	 */
	private ReqMain reqMain;
	/**
	 * gpaname is not a parameter of the all-fields constructor. It stays null there until
	 * setGpaname is called.
	 */
	private String gpaname;

	/**
	 * Both sets start empty with initial capacity 0 and iterate in insertion order. That order is
	 * what the AsList helpers reproduce, as long as no setter replaces the set with another kind.
	 */
	private Set<SubReqAr> subReqArs = new LinkedHashSet<SubReqAr>(0);
	private Set<SubReqText> subReqTexts = new LinkedHashSet<SubReqText>(0);

	/**
	 * Leaves every reference field null except the two child sets, which keep their empty
	 * defaults. The primitive fields start at 0.
	 */
	public SubReq() {
	}

	/**
	 * Parameters follow the field declaration order, and many consecutive ones are Strings.
	 * Swapping two of them therefore compiles without error and silently stores values in the
	 * wrong fields.
	 */
	public SubReq(Integer intSeqNo, Integer userSeqNo, int sreqno,
			byte reqct, String reqctf, BigDecimal reqhrs, String reqhrsf, BigDecimal reqgpa,
			String reqgpaf, BigDecimal maxhrs, String maxhrsck, String allres, String ac1, String ac2, String ac3,
			String ac4, String ac5, String acor, String rc1, String rc2, String rc3, String rc4, String rc5, String rcand,
			String actl, String assignc, String assignc2, String assignm, String sreuse, Integer skipbct, String nolist, 
			String noseqno, String reqflg, String iplist, String ignorecl, String gpaweight, String seqchk, byte maxct, 
			String ctcond0, String ctcond1, String ctcond2, String ctcond3, String ctcond4, String ctcond5, String ctcond6,
			String ctcond7, String ctcond8, String ctcond9, String ctcond10, String ctcond11, String ctcond12, String ctcond13,
			String ctcond14, String conda, String condr, String listsr, String negreq, String pntdescr, String gpa, String aonly,
			String calpha, String grp, byte grpmin, byte grpmax, String varc, byte hcmin, byte hcmax, String xrefsr, byte refgno, 
			String eorder, String etopdown, String estop, String elimit, String refdir, String reffld, String refsub, String refval,
			String refcycle, String selra, String sortflg, String sreqor, String actlx, String assigncx, String revartl, String matchone,
			String ltopdown, String selip, String runstatus, String memo, String lastModUser, Timestamp lastModDate, BigDecimal esthrs, 
			String esthrsflg, String label, ReqMain reqMain, Set<SubReqAr> subReqArs, Set<SubReqText> subReqTexts) {
		this.intSeqNo = intSeqNo;
		this.userSeqNo = userSeqNo;
		this.sreqno = sreqno;
		this.reqct = reqct;
		this.reqctf = reqctf;
		this.reqhrs = reqhrs;
		this.reqhrsf = reqhrsf;
		this.reqgpa = reqgpa;
		this.reqgpaf = reqgpaf;
		this.maxhrs = maxhrs;
		this.maxhrsck = maxhrsck;
		this.allres = allres;
		this.ac1 = ac1;
		this.ac2 = ac2;
		this.ac3 = ac3;
		this.ac4 = ac4;
		this.ac5 = ac5;
		this.acor = acor;
		this.rc1 = rc1;
		this.rc2 = rc2;
		this.rc3 = rc3;
		this.rc4 = rc4;
		this.rc5 = rc5;
		this.rcand = rcand;
		this.actl = actl;
		this.assignc = assignc;
		this.assignc2 = assignc2;
		this.assignm = assignm;
		this.sreuse = sreuse;
		this.skipbct = skipbct;
		this.nolist = nolist;
		this.noseqno = noseqno;
		this.reqflg = reqflg;
		this.iplist = iplist;
		this.ignorecl = ignorecl;
		this.gpaweight = gpaweight;
		this.seqchk = seqchk; 
		this.maxct = maxct;
		this.ctcond0 = ctcond0;
		this.ctcond1 = ctcond1;
		this.ctcond2 = ctcond2;
		this.ctcond3 = ctcond3;
		this.ctcond4 = ctcond4;
		this.ctcond5 = ctcond5;
		this.ctcond6 = ctcond6;
		this.ctcond7 = ctcond7;
		this.ctcond8 = ctcond8;
		this.ctcond9 = ctcond9;
		this.ctcond10 = ctcond10;
		this.ctcond11 = ctcond11;
		this.ctcond12 = ctcond12;
		this.ctcond13 = ctcond13;
		this.ctcond14 = ctcond14;
		this.conda = conda;
		this.condr = condr;
		this.listsr = listsr;
		this.negreq = negreq;
		this.pntdescr = pntdescr;
		this.gpa = gpa;
		this.aonly = aonly;
		this.calpha = calpha;
		this.grp = grp;
		this.grpmin = grpmin;
		this.grpmax = grpmax;
		this.varc = varc;
		this.hcmin = hcmin;
		this.hcmax = hcmax;
		this.xrefsr = xrefsr;
		this.refgno = refgno;
		this.eorder = eorder;
		this.etopdown = etopdown;
		this.estop = estop;
		this.elimit = elimit;
		this.refdir = refdir;
		this.reffld = reffld;
		this.refsub = refsub;
		this.refval = refval;
		this.refcycle = refcycle;
		this.selra = selra;
		this.sortflg = sortflg;
		this.sreqor = sreqor;
		this.actlx = actlx;
		this.assigncx = assigncx;
		this.revartl = revartl;
		this.matchone = matchone;
		this.ltopdown = ltopdown;
		this.selip = selip;
		this.runstatus = runstatus;
		this.memo = memo;
		this.lastModUser = lastModUser;
		this.lastModDate = lastModDate;
		this.esthrs = esthrs;
		this.esthrsflg = esthrsflg;
		this.label = label;
		this.reqMain = reqMain;
		// The caller's sets replace the empty defaults, and the same set objects are kept rather
		// than copied. Passing null leaves the field null, which later makes the AsList helpers
		// throw.
		this.subReqArs = subReqArs;
		this.subReqTexts = subReqTexts;
	}

	public Integer getIntSeqNo() {
		return intSeqNo;
	}

	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}

	public Integer getUserSeqNo() {
		return userSeqNo;
	}

	public void setUserSeqNo(Integer userSeqNo) {
		this.userSeqNo = userSeqNo;
	}

	public int getSreqno() {
		return sreqno;
	}

	public void setSreqno(int sreqno) {
		this.sreqno = sreqno;
	}

	public byte getReqct() {
		return reqct;
	}

	public void setReqct(byte reqct) {
		this.reqct = reqct;
	}

	public String getReqctf() {
		return reqctf;
	}

	public void setReqctf(String reqctf) {
		this.reqctf = reqctf;
	}

	public BigDecimal getReqhrs() {
		return reqhrs;
	}

	public void setReqhrs(BigDecimal reqhrs) {
		this.reqhrs = reqhrs;
	}

	public String getReqhrsf() {
		return reqhrsf;
	}

	public void setReqhrsf(String reqhrsf) {
		this.reqhrsf = reqhrsf;
	}

	public BigDecimal getReqgpa() {
		return reqgpa;
	}

	public void setReqgpa(BigDecimal reqgpa) {
		this.reqgpa = reqgpa;
	}

	public String getReqgpaf() {
		return reqgpaf;
	}

	public void setReqgpaf(String reqgpaf) {
		this.reqgpaf = reqgpaf;
	}

	public BigDecimal getMaxhrs() {
		return maxhrs;
	}

	public void setMaxhrs(BigDecimal maxhrs) {
		this.maxhrs = maxhrs;
	}

	public String getMaxhrsck() {
		return maxhrsck;
	}

	public void setMaxhrsck(String maxhrsck) {
		this.maxhrsck = maxhrsck;
	}

	public String getAllres() {
		return allres;
	}

	public void setAllres(String allres) {
		this.allres = allres;
	}

	public String getAc1() {
		return ac1;
	}

	public void setAc1(String ac1) {
		this.ac1 = ac1;
	}

	public String getAc2() {
		return ac2;
	}

	public void setAc2(String ac2) {
		this.ac2 = ac2;
	}

	public String getAc3() {
		return ac3;
	}

	public void setAc3(String ac3) {
		this.ac3 = ac3;
	}

	public String getAc4() {
		return ac4;
	}

	public void setAc4(String ac4) {
		this.ac4 = ac4;
	}

	public String getAc5() {
		return ac5;
	}

	public void setAc5(String ac5) {
		this.ac5 = ac5;
	}

	public String getAcor() {
		return acor;
	}

	public void setAcor(String acor) {
		this.acor = acor;
	}

	public String getRc1() {
		return rc1;
	}

	public void setRc1(String rc1) {
		this.rc1 = rc1;
	}

	public String getRc2() {
		return rc2;
	}

	public void setRc2(String rc2) {
		this.rc2 = rc2;
	}

	public String getRc3() {
		return rc3;
	}

	public void setRc3(String rc3) {
		this.rc3 = rc3;
	}

	public String getRc4() {
		return rc4;
	}

	public void setRc4(String rc4) {
		this.rc4 = rc4;
	}

	public String getRc5() {
		return rc5;
	}

	public void setRc5(String rc5) {
		this.rc5 = rc5;
	}

	public String getRcand() {
		return rcand;
	}

	public void setRcand(String rcand) {
		this.rcand = rcand;
	}

	public String getActl() {
		return actl;
	}

	public void setActl(String actl) {
		this.actl = actl;
	}

	public String getAssignc() {
		return assignc;
	}

	public void setAssignc(String assignc) {
		this.assignc = assignc;
	}

	public String getAssignc2() {
		return assignc2;
	}

	public void setAssignc2(String assignc2) {
		this.assignc2 = assignc2;
	}

	public String getAssignm() {
		return assignm;
	}

	public void setAssignm(String assignm) {
		this.assignm = assignm;
	}

	public String getSreuse() {
		return sreuse;
	}

	public void setSreuse(String sreuse) {
		this.sreuse = sreuse;
	}

	public void setSkipbct(Integer skipbct) {
		this.skipbct = skipbct;
	}

	public String getNolist() {
		return nolist;
	}

	public void setNolist(String nolist) {
		this.nolist = nolist;
	}

	public String getNoseqno() {
		return noseqno;
	}

	public void setNoseqno(String noseqno) {
		this.noseqno = noseqno;
	}

	public String getReqflg() {
		return reqflg;
	}

	public void setReqflg(String reqflg) {
		this.reqflg = reqflg;
	}

	public String getIplist() {
		return iplist;
	}

	public void setIplist(String iplist) {
		this.iplist = iplist;
	}

	public String getIgnorecl() {
		return ignorecl;
	}

	public void setIgnorecl(String ignorecl) {
		this.ignorecl = ignorecl;
	}

	public String getGpaweight() {
		return gpaweight;
	}

	public void setGpaweight(String gpaweight) {
		this.gpaweight = gpaweight;
	}

	public String getSeqchk() {
		return seqchk;
	}

	public void setSeqchk(String seqchk) {
		this.seqchk = seqchk;
	}

	public byte getMaxct() {
		return maxct;
	}

	public void setMaxct(byte maxct) {
		this.maxct = maxct;
	}

	public String getCtcond0() {
		return ctcond0;
	}

	public void setCtcond0(String ctcond0) {
		this.ctcond0 = ctcond0;
	}

	public String getCtcond1() {
		return ctcond1;
	}

	public void setCtcond1(String ctcond1) {
		this.ctcond1 = ctcond1;
	}

	public String getCtcond2() {
		return ctcond2;
	}

	public void setCtcond2(String ctcond2) {
		this.ctcond2 = ctcond2;
	}

	public String getCtcond3() {
		return ctcond3;
	}

	public void setCtcond3(String ctcond3) {
		this.ctcond3 = ctcond3;
	}

	public String getCtcond4() {
		return ctcond4;
	}

	public void setCtcond4(String ctcond4) {
		this.ctcond4 = ctcond4;
	}

	public String getCtcond5() {
		return ctcond5;
	}

	public void setCtcond5(String ctcond5) {
		this.ctcond5 = ctcond5;
	}

	public String getCtcond6() {
		return ctcond6;
	}

	public void setCtcond6(String ctcond6) {
		this.ctcond6 = ctcond6;
	}

	public String getCtcond7() {
		return ctcond7;
	}

	public void setCtcond7(String ctcond7) {
		this.ctcond7 = ctcond7;
	}

	public String getCtcond8() {
		return ctcond8;
	}

	public void setCtcond8(String ctcond8) {
		this.ctcond8 = ctcond8;
	}

	public String getCtcond9() {
		return ctcond9;
	}

	public void setCtcond9(String ctcond9) {
		this.ctcond9 = ctcond9;
	}

	public String getCtcond10() {
		return ctcond10;
	}

	public void setCtcond10(String ctcond10) {
		this.ctcond10 = ctcond10;
	}

	public String getCtcond11() {
		return ctcond11;
	}

	public void setCtcond11(String ctcond11) {
		this.ctcond11 = ctcond11;
	}

	public String getCtcond12() {
		return ctcond12;
	}

	public void setCtcond12(String ctcond12) {
		this.ctcond12 = ctcond12;
	}

	public String getCtcond13() {
		return ctcond13;
	}

	public void setCtcond13(String ctcond13) {
		this.ctcond13 = ctcond13;
	}

	public String getCtcond14() {
		return ctcond14;
	}

	public void setCtcond14(String ctcond14) {
		this.ctcond14 = ctcond14;
	}

	public String getConda() {
		return conda;
	}

	public void setConda(String conda) {
		this.conda = conda;
	}

	public String getCondr() {
		return condr;
	}

	public void setCondr(String condr) {
		this.condr = condr;
	}

	public String getListsr() {
		return listsr;
	}

	public void setListsr(String listsr) {
		this.listsr = listsr;
	}

	public String getNegreq() {
		return negreq;
	}

	public void setNegreq(String negreq) {
		this.negreq = negreq;
	}

	public String getPntdescr() {
		return pntdescr;
	}

	public void setPntdescr(String pntdescr) {
		this.pntdescr = pntdescr;
	}

	public String getGpa() {
		return gpa;
	}

	public void setGpa(String gpa) {
		this.gpa = gpa;
	}

	public String getAonly() {
		return aonly;
	}

	public void setAonly(String aonly) {
		this.aonly = aonly;
	}

	public String getCalpha() {
		return calpha;
	}

	public void setCalpha(String calpha) {
		this.calpha = calpha;
	}

	public String getGrp() {
		return grp;
	}

	public void setGrp(String grp) {
		this.grp = grp;
	}

	public byte getGrpmin() {
		return grpmin;
	}

	public void setGrpmin(byte grpmin) {
		this.grpmin = grpmin;
	}

	public byte getGrpmax() {
		return grpmax;
	}

	public void setGrpmax(byte grpmax) {
		this.grpmax = grpmax;
	}

	public String getVarc() {
		return varc;
	}

	public void setVarc(String varc) {
		this.varc = varc;
	}

	public byte getHcmin() {
		return hcmin;
	}

	public void setHcmin(byte hcmin) {
		this.hcmin = hcmin;
	}

	public byte getHcmax() {
		return hcmax;
	}

	public void setHcmax(byte hcmax) {
		this.hcmax = hcmax;
	}

	public String getXrefsr() {
		return xrefsr;
	}

	public void setXrefsr(String xrefsr) {
		this.xrefsr = xrefsr;
	}

	public byte getRefgno() {
		return refgno;
	}

	public void setRefgno(byte refgno) {
		this.refgno = refgno;
	}

	public String getEorder() {
		return eorder;
	}

	public void setEorder(String eorder) {
		this.eorder = eorder;
	}

	public String getEtopdown() {
		return etopdown;
	}

	public void setEtopdown(String etopdown) {
		this.etopdown = etopdown;
	}

	public String getEstop() {
		return estop;
	}

	public void setEstop(String estop) {
		this.estop = estop;
	}

	public String getElimit() {
		return elimit;
	}

	public void setElimit(String elimit) {
		this.elimit = elimit;
	}

	public String getRefdir() {
		return refdir;
	}

	public void setRefdir(String refdir) {
		this.refdir = refdir;
	}

	public String getReffld() {
		return reffld;
	}

	public void setReffld(String reffld) {
		this.reffld = reffld;
	}

	public String getRefsub() {
		return refsub;
	}

	public void setRefsub(String refsub) {
		this.refsub = refsub;
	}

	public String getRefval() {
		return refval;
	}

	public void setRefval(String refval) {
		this.refval = refval;
	}

	public String getRefcycle() {
		return refcycle;
	}

	public void setRefcycle(String refcycle) {
		this.refcycle = refcycle;
	}

	public String getSelra() {
		return selra;
	}

	public void setSelra(String selra) {
		this.selra = selra;
	}

	public String getSortflg() {
		return sortflg;
	}

	public void setSortflg(String sortflg) {
		this.sortflg = sortflg;
	}

	public String getSreqor() {
		return sreqor;
	}

	public void setSreqor(String sreqor) {
		this.sreqor = sreqor;
	}

	public String getActlx() {
		return actlx;
	}

	public void setActlx(String actlx) {
		this.actlx = actlx;
	}

	public String getAssigncx() {
		return assigncx;
	}

	public void setAssigncx(String assigncx) {
		this.assigncx = assigncx;
	}

	public String getRevartl() {
		return revartl;
	}

	public void setRevartl(String revartl) {
		this.revartl = revartl;
	}

	public String getMatchone() {
		return matchone;
	}

	public void setMatchone(String matchone) {
		this.matchone = matchone;
	}

	public String getLtopdown() {
		return ltopdown;
	}

	public void setLtopdown(String ltopdown) {
		this.ltopdown = ltopdown;
	}

	public String getSelip() {
		return selip;
	}

	public void setSelip(String selip) {
		this.selip = selip;
	}

	public String getRunstatus() {
		return runstatus;
	}

	public void setRunstatus(String runstatus) {
		this.runstatus = runstatus;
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

	public BigDecimal getEsthrs() {
		return esthrs;
	}

	public void setEsthrs(BigDecimal esthrs) {
		this.esthrs = esthrs;
	}

	public String getEsthrsflg() {
		return esthrsflg;
	}

	public void setEsthrsflg(String esthrsflg) {
		this.esthrsflg = esthrsflg;
	}
	
	public ReqMain getReqMain() {
		return reqMain;
	}

	public void setReqMain(ReqMain reqMain) {
		this.reqMain = reqMain;
	}
	
	@Override
    public String toString() {
		// Prints only the two sequence numbers and the parent's own toString, so most settings do
		// not appear in logs.
		return "SubReq [intSeqNo=" + intSeqNo + ", userSeqNo=" + userSeqNo
				+ ", reqMain=" + reqMain + "]";
	}

	@Override
    public boolean equals(Object other) {
        // A reference-identity match short-circuits. Null and foreign types return false before
        // the cast below runs.
        if ((this == other))
			return true;
		if ((other == null))
			return false;
		// Uses instanceof rather than a class comparison, so a subclass instance with the same key
		// also compares equal.
		if (!( other instanceof SubReq))
			return false;
		SubReq castOther = ( SubReq ) other; 
		// The first clause is true when both keys are the same reference, which includes both
		// being null. Otherwise the value comparison runs. For example, keys 5 and 5 compare equal
		// through Integer.equals even if the two Integer objects differ. Two unsaved records with
		// null keys compare equal to each other.
		return (getIntSeqNo() == castOther.getIntSeqNo()) 
				|| (getIntSeqNo() != null && castOther.getIntSeqNo() != null 
					&& this.getIntSeqNo().equals( castOther.getIntSeqNo()	) );
	}

	/**
	 * The hash mixes intSeqNo alone, the field equals compares, using the 17/37 scheme, and a null
	 * key contributes 0. With intSeqNo=5, the result is 37*17+5 = 634.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		// With a null key the result is 37*17+0 = 629. This matches equals, which treats two
		// null-keyed records as equal, so they land in the same hash bucket.
		result = 37
				* result
				+ ( getIntSeqNo() == null 
					? 0 : this.getIntSeqNo().hashCode() );
		return result;
	}

	/**
	 * Returns the live set, not a copy. Adding or removing elements through it changes this
	 * record's children directly.
	 */
	public Set<SubReqAr> getSubReqArs() {
		return subReqArs;
	}

	/**
	 * Stores the given set itself, so its iteration order and any later changes the caller makes
	 * become this record's.
	 */
	public void setSubReqArs(Set<SubReqAr> subReqArs) {
		this.subReqArs = subReqArs;
	}

	public Set<SubReqText> getSubReqTexts() {
		return subReqTexts;
	}

	public void setSubReqTexts(Set<SubReqText> subReqTexts) {
		this.subReqTexts = subReqTexts;
	}
	
	/**
	 * Builds a new ArrayList on each call, in the set's iteration order (insertion order for the
	 * default LinkedHashSet). Changes to the returned list do not affect the set. If the set field
	 * was set to null, addAll throws NullPointerException.
	 */
	public List<SubReqText> getSubReqTextsAsList() {
		List<SubReqText> list = new ArrayList<SubReqText>();
		list.addAll(getSubReqTexts());
		return list;
	}
	
	/**
	 * Same copying rule as getSubReqTextsAsList: a fresh list each time, in set iteration order.
	 * It throws NullPointerException when the subReqArs field is null.
	 */
	public List<SubReqAr> getSubReqArsAsList() {
		List<SubReqAr> list = new ArrayList<SubReqAr>();
		list.addAll(getSubReqArs());
		return list;
	}

	public Integer getSkipbct() {
		return skipbct;
	}

	/**
	 * Returns the label, which only the all-fields constructor and setLabel assign. After the
	 * no-argument constructor it is null.
	 */
	public String getLabel() {
		return this.label;
	}
	
	public void setLabel(String label){
		this.label = label;
	}

	/**
	 * Returns null unless setGpaname has been called, since no constructor assigns this field.
	 */
	public String getGpaname() {
		return gpaname;
	}

	public void setGpaname(String gpaname) {
		this.gpaname = gpaname;
	}
}

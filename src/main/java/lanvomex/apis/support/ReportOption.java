/*
 * Carries a set of report text strings keyed by a composite ReportOptionPK, as a serializable
 * bean. It offers a no-argument constructor, a key-only constructor and an all-fields constructor.
 * Every field is set and read through plain accessors with no checks or conversion. Identity,
 * hashing and the printed form come from comp_id alone, so the text fields never affect equality.
 * comp_id must be set before toString, equals or hashCode is called on this instance.
 */
package lanvomex.apis.support;

import java.io.Serializable;

/**
 * Two instances with equal keys are interchangeable in hash-based collections even when their text
 * fields differ, because equals and hashCode ignore everything but comp_id.
 */
public class ReportOption implements Serializable {

	/**
	 * Fixed serialization version; changing it makes streams written with the old value fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = -8969234716301118110L;


	/**
	 * Composite key and sole basis of identity; it stays null after the no-argument constructor
	 * until setComp_id is called.
	 */
	private ReportOptionPK comp_id;
	/**
	 * The thirty-nine String fields that follow hold values as given, null included; no field is
	 * trimmed, defaulted or validated.
	 */
	private String completeTxt;
	private String catlytTxt;
	private String courseTxt;
	private String coursesTxt;
	private String crstakenTxt;
	private String crsstakenTxt;
	private String cvtText;
	private String degdateTxt;
	private String dprogTxt;
	private String earnedTxt;
	private String endTxt;
	private String gpahrsTxt;
	private String gpaptsTxt;
	private String groupTx;
	private String groupsTxt;
	private String grpstakenTxt;
	private String grptakenTxt;
	private String hrsaddedTxt;
	private String hraddedTxt;
	private String hourTxt;
	private String hoursTxt;
	private String hrtakenTxt;
	private String hrstakenTxt;
	private String institleTxt;
	private String inprogressText;
	private String ipstubTxt;
	private String incompleteTxt;
	private String needsTxt;
	private String notsatisfiedTxt;
	private String notTxt;
	private String okmessTxt;
	private String okTxt;
	private String reqTxt;
	private String reqsTxt;
	private String selectTxt;
	private String subgroupTxt;
	private String subgroupsTxt;
	private String terminatedTxt;
	private String testmessTxt;


	/**
	 * Leaves every field null, including comp_id, so toString and hashCode throw
	 * NullPointerException until a key is set, and so does equals unless both sides are the same
	 * reference.
	 */
	public ReportOption() {
	}

	/**
	 * Sets only the key; all text fields remain null.
	 */
	public ReportOption(ReportOptionPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * Every parameter after comp_id is a String, in the same order as the field declarations, so
	 * the compiler cannot catch two swapped arguments; near-identical pairs such as crstakenTxt
	 * and crsstakenTxt, grpstakenTxt and grptakenTxt, hrsaddedTxt and hraddedTxt, and hrtakenTxt
	 * and hrstakenTxt need particular care.
	 */
	public ReportOption(ReportOptionPK comp_id, String completeTxt, String catlytTxt, String courseTxt,
			String coursesTxt, String crstakenTxt, String crsstakenTxt, String cvtText,
			String degdateTxt, String dprogTxt, String earnedTxt, String endTxt, String gpahrsTxt,
			String gpaptsTxt, String groupTx, String groupsTxt, String grpstakenTxt, String grptakenTxt,
			String hrsaddedTxt, String hraddedTxt, String hourTxt, String hoursTxt, String hrtakenTxt,
			String hrstakenTxt, String institleTxt, String inprogressText, String ipstubTxt, String incompleteTxt,
			String needsTxt, String notsatisfiedTxt, String notTxt, String okmessTxt, String okTxt,
			String reqTxt, String reqsTxt, String selectTxt, String subgroupTxt, String subgroupsTxt,
			String terminatedTxt, String testmessTxt) {
		this.comp_id = comp_id;
		this.completeTxt = completeTxt;
		this.catlytTxt = catlytTxt;
		this.courseTxt = courseTxt;
		this.coursesTxt = coursesTxt;
		this.crstakenTxt = crstakenTxt;
		this.crsstakenTxt = crsstakenTxt;
		this.cvtText = cvtText;
		this.degdateTxt = degdateTxt;
		this.dprogTxt = dprogTxt;
		this.earnedTxt = earnedTxt;
		this.endTxt = endTxt;
		this.gpahrsTxt = gpahrsTxt;
		this.gpaptsTxt = gpaptsTxt;
		this.groupTx = groupTx;
		this.groupsTxt = groupsTxt;
		this.grpstakenTxt = grpstakenTxt;
		this.grptakenTxt = grptakenTxt;
		this.hrsaddedTxt = hrsaddedTxt;
		this.hraddedTxt = hraddedTxt;
		this.hourTxt = hourTxt;
		this.hoursTxt = hoursTxt;
		this.hrtakenTxt = hrtakenTxt;
		this.hrstakenTxt = hrstakenTxt;
		this.institleTxt = institleTxt;
		this.inprogressText = inprogressText;
		this.ipstubTxt = ipstubTxt;
		this.incompleteTxt = incompleteTxt;
		this.needsTxt = needsTxt;
		this.notsatisfiedTxt = notsatisfiedTxt;
		this.notTxt = notTxt;
		this.okmessTxt = okmessTxt;
		this.okTxt = okTxt;
		this.reqTxt = reqTxt;
		this.reqsTxt = reqsTxt;
		this.selectTxt = selectTxt;
		this.subgroupTxt = subgroupTxt;
		this.subgroupsTxt = subgroupsTxt;
		this.terminatedTxt = terminatedTxt;
		this.testmessTxt = testmessTxt;
	}

	/**
	 * Returns the stored key reference itself, so changing it through its own setters changes this
	 * instance's identity too.
	 */
	public ReportOptionPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Changing the key of an instance already held in a hash-based set or map moves its hash, so
	 * it can no longer be found there; remove it first and re-add it after the change.
	 */
	public void setComp_id(ReportOptionPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getCompleteTxt() {
		return this.completeTxt;
	}

	public void setCompleteTxt(String completeTxt) {
		this.completeTxt = completeTxt;
	}

	public String getCatlytTxt() {
		return this.catlytTxt;
	}

	public void setCatlytTxt(String catlytTxt) {
		this.catlytTxt = catlytTxt;
	}

	public String getCourseTxt() {
		return this.courseTxt;
	}

	public void setCourseTxt(String courseTxt) {
		this.courseTxt = courseTxt;
	}

	public String getCoursesTxt() {
		return this.coursesTxt;
	}

	public void setCoursesTxt(String coursesTxt) {
		this.coursesTxt = coursesTxt;
	}

	/**
	 * crstakenTxt and the following crsstakenTxt differ by one letter and are independent fields;
	 * setting one leaves the other unchanged.
	 */
	public String getCrstakenTxt() {
		return this.crstakenTxt;
	}

	public void setCrstakenTxt(String crstakenTxt) {
		this.crstakenTxt = crstakenTxt;
	}

	public String getCrsstakenTxt() {
		return this.crsstakenTxt;
	}

	public void setCrsstakenTxt(String crsstakenTxt) {
		this.crsstakenTxt = crsstakenTxt;
	}

	/**
	 * Accessor names follow the field names exactly, so cvtText, like inprogressText and groupTx,
	 * is read and written as getCvtText and setCvtText rather than with the Txt suffix most other
	 * fields use.
	 */
	public String getCvtText() {
		return this.cvtText;
	}

	public void setCvtText(String cvtText) {
		this.cvtText = cvtText;
	}

	public String getDegdateTxt() {
		return this.degdateTxt;
	}

	public void setDegdateTxt(String degdateTxt) {
		this.degdateTxt = degdateTxt;
	}

	public String getDprogTxt() {
		return this.dprogTxt;
	}

	public void setDprogTxt(String dprogTxt) {
		this.dprogTxt = dprogTxt;
	}

	public String getEarnedTxt() {
		return this.earnedTxt;
	}

	public void setEarnedTxt(String earnedTxt) {
		this.earnedTxt = earnedTxt;
	}

	public String getEndTxt() {
		return this.endTxt;
	}

	public void setEndTxt(String endTxt) {
		this.endTxt = endTxt;
	}

	public String getGpahrsTxt() {
		return this.gpahrsTxt;
	}

	public void setGpahrsTxt(String gpahrsTxt) {
		this.gpahrsTxt = gpahrsTxt;
	}

	public String getGpaptsTxt() {
		return this.gpaptsTxt;
	}

	public void setGpaptsTxt(String gpaptsTxt) {
		this.gpaptsTxt = gpaptsTxt;
	}

	public String getGroupTx() {
		return this.groupTx;
	}

	public void setGroupTx(String groupTx) {
		this.groupTx = groupTx;
	}

	public String getGroupsTxt() {
		return this.groupsTxt;
	}

	public void setGroupsTxt(String groupsTxt) {
		this.groupsTxt = groupsTxt;
	}

	public String getGrpstakenTxt() {
		return this.grpstakenTxt;
	}

	public void setGrpstakenTxt(String grpstakenTxt) {
		this.grpstakenTxt = grpstakenTxt;
	}

	public String getGrptakenTxt() {
		return this.grptakenTxt;
	}

	public void setGrptakenTxt(String grptakenTxt) {
		this.grptakenTxt = grptakenTxt;
	}

	public String getHrsaddedTxt() {
		return this.hrsaddedTxt;
	}

	public void setHrsaddedTxt(String hrsaddedTxt) {
		this.hrsaddedTxt = hrsaddedTxt;
	}

	public String getHraddedTxt() {
		return this.hraddedTxt;
	}

	public void setHraddedTxt(String hraddedTxt) {
		this.hraddedTxt = hraddedTxt;
	}

	public String getHourTxt() {
		return this.hourTxt;
	}

	public void setHourTxt(String hourTxt) {
		this.hourTxt = hourTxt;
	}

	public String getHoursTxt() {
		return this.hoursTxt;
	}

	public void setHoursTxt(String hoursTxt) {
		this.hoursTxt = hoursTxt;
	}

	public String getHrtakenTxt() {
		return this.hrtakenTxt;
	}

	public void setHrtakenTxt(String hrtakenTxt) {
		this.hrtakenTxt = hrtakenTxt;
	}

	public String getHrstakenTxt() {
		return this.hrstakenTxt;
	}

	public void setHrstakenTxt(String hrstakenTxt) {
		this.hrstakenTxt = hrstakenTxt;
	}

	public String getInstitleTxt() {
		return this.institleTxt;
	}

	public void setInstitleTxt(String institleTxt) {
		this.institleTxt = institleTxt;
	}

	public String getInprogressText() {
		return this.inprogressText;
	}

	public void setInprogressText(String inprogressText) {
		this.inprogressText = inprogressText;
	}

	public String getIpstubTxt() {
		return this.ipstubTxt;
	}

	public void setIpstubTxt(String ipstubTxt) {
		this.ipstubTxt = ipstubTxt;
	}

	public String getIncompleteTxt() {
		return this.incompleteTxt;
	}

	public void setIncompleteTxt(String incompleteTxt) {
		this.incompleteTxt = incompleteTxt;
	}

	public String getNeedsTxt() {
		return this.needsTxt;
	}

	public void setNeedsTxt(String needsTxt) {
		this.needsTxt = needsTxt;
	}

	public String getNotsatisfiedTxt() {
		return this.notsatisfiedTxt;
	}

	public void setNotsatisfiedTxt(String notsatisfiedTxt) {
		this.notsatisfiedTxt = notsatisfiedTxt;
	}

	public String getNotTxt() {
		return this.notTxt;
	}

	public void setNotTxt(String notTxt) {
		this.notTxt = notTxt;
	}

	public String getOkmessTxt() {
		return this.okmessTxt;
	}

	public void setOkmessTxt(String okmessTxt) {
		this.okmessTxt = okmessTxt;
	}

	public String getOkTxt() {
		return this.okTxt;
	}

	public void setOkTxt(String okTxt) {
		this.okTxt = okTxt;
	}

	public String getReqTxt() {
		return this.reqTxt;
	}

	public void setReqTxt(String reqTxt) {
		this.reqTxt = reqTxt;
	}

	public String getReqsTxt() {
		return this.reqsTxt;
	}

	public void setReqsTxt(String reqsTxt) {
		this.reqsTxt = reqsTxt;
	}

	public String getSelectTxt() {
		return this.selectTxt;
	}

	public void setSelectTxt(String selectTxt) {
		this.selectTxt = selectTxt;
	}

	public String getSubgroupTxt() {
		return this.subgroupTxt;
	}

	public void setSubgroupTxt(String subgroupTxt) {
		this.subgroupTxt = subgroupTxt;
	}

	public String getSubgroupsTxt() {
		return this.subgroupsTxt;
	}

	public void setSubgroupsTxt(String subgroupsTxt) {
		this.subgroupsTxt = subgroupsTxt;
	}

	public String getTerminatedTxt() {
		return this.terminatedTxt;
	}

	public void setTerminatedTxt(String terminatedTxt) {
		this.terminatedTxt = terminatedTxt;
	}

	public String getTestmessTxt() {
		return this.testmessTxt;
	}

	public void setTestmessTxt(String testmessTxt) {
		this.testmessTxt = testmessTxt;
	}

	/**
	 * Prints the key's own form, which is ReportOptionPK's class name, its hash in hex and its
	 * four key fields in brackets, and none of the text fields.
	 */
	@Override
	public String toString() {
		return this.getComp_id().toString();
	}

	@Override
	public boolean equals(Object other) {
		// The same-reference check comes first, so comparing an instance with itself succeeds even
		// while comp_id is null.
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		// instanceof accepts subclasses, so a subclass instance with an equal key compares equal.
		if ( !(other instanceof ReportOption) ) return false;
		ReportOption castOther = (ReportOption) other;
		// Delegates to ReportOptionPK.equals; this side's comp_id must be non-null, while a null
		// key on the other side just yields false.
		return this.getComp_id().equals(castOther.getComp_id());
	}

	@Override
	public int hashCode() {
		// Matches equals by hashing the same key, so equal instances always share a hash; with a
		// null comp_id this throws.
		return this.getComp_id().hashCode();
	}	

}

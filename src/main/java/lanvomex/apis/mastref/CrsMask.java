/*
 * Mutable holder for eleven values: the strings instidq, instid, instcd, fyt and lyt; four
 * Integers, dptBeg, dptEnd, numBeg and numEnd; and the strings crsmask and crscase. It has no
 * behavior beyond getters, setters and toString. Nothing ties a Beg value to its End value, so
 * either may be null or the larger of the two.
 */
package lanvomex.apis.mastref;

public class CrsMask {

	private String instidq;
	private String instid;
	private String instcd;
	private String fyt;
	private String lyt;
	/**
	 * These four are boxed, so an unset value stays null, and unboxing a null one into an int
	 * throws NullPointerException.
	 */
	private Integer dptBeg;
	private Integer dptEnd;
	private Integer numBeg;
	private Integer numEnd;
	private String crsmask;
	private String crscase;
	
	public String getInstidq() {
		return instidq;
	}
	public void setInstidq(String instidq) {
		this.instidq = instidq;
	}
	public String getInstid() {
		return instid;
	}
	public void setInstid(String instid) {
		this.instid = instid;
	}
	public String getInstcd() {
		return instcd;
	}
	public void setInstcd(String instcd) {
		this.instcd = instcd;
	}
	public String getFyt() {
		return fyt;
	}
	public void setFyt(String fyt) {
		this.fyt = fyt;
	}
	public String getLyt() {
		return lyt;
	}
	public void setLyt(String lyt) {
		this.lyt = lyt;
	}
	public Integer getDptBeg() {
		return dptBeg;
	}
	public void setDptBeg(Integer dptBeg) {
		this.dptBeg = dptBeg;
	}
	public Integer getDptEnd() {
		return dptEnd;
	}
	public void setDptEnd(Integer dptEnd) {
		this.dptEnd = dptEnd;
	}
	public Integer getNumBeg() {
		return numBeg;
	}
	public void setNumBeg(Integer numBeg) {
		this.numBeg = numBeg;
	}
	public Integer getNumEnd() {
		return numEnd;
	}
	public void setNumEnd(Integer numEnd) {
		this.numEnd = numEnd;
	}
	public String getCrsmask() {
		return crsmask;
	}
	public void setCrsmask(String crsmask) {
		this.crsmask = crsmask;
	}
	/**
	 * This lists every field except crscase.
	 */
	@Override
	public String toString() {
		return "CrsMask [instidq=" + instidq + ", instid=" + instid + ", instcd=" + instcd + ", fyt=" + fyt + ", lyt="
				+ lyt + ", dptBeg=" + dptBeg + ", dptEnd=" + dptEnd + ", numBeg=" + numBeg + ", numEnd=" + numEnd
				+ ", crsmask=" + crsmask + "]";
	}
	public String getCrscase() {
		return crscase;
	}
	public void setCrscase(String crscase) {
		this.crscase = crscase;
	}
	
	
	

}

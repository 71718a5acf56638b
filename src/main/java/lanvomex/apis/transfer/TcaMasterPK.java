/*
 * Holds the seven-part key of a transfer master: three institution fields, two source fields,
 * dpmask and fyt. equals compares all seven with null-safe checks, leaving the first five to
 * equalsInstitution and checking dpmask and fyt itself. hashCode mixes the same seven fields, so
 * equal keys hash alike. equalsInstitution can be called alone to match keys that share
 * institution and source but differ in dpmask or fyt.
 */
package lanvomex.apis.transfer;

import java.io.Serializable;

import redlantern.commons.model.ITcaMasterPK;

public class TcaMasterPK implements Serializable, ITcaMasterPK {
	
	private static final long serialVersionUID = 9199172080272551273L;
	private String instidq;  
	private String instid;
	private String instcd;
	private String sourceId;
	private String sourceCd;
	private String dpmask;
	private String fyt;
	
	public TcaMasterPK() {
	}

	public TcaMasterPK(String instidq, String instid, String instcd,
			String sourceId, String sourceCd, String dpmask, String fyt) {
		this.instidq = instidq;
		this.instid = instid;
		this.instcd = instcd;
		this.sourceId = sourceId;
		this.sourceCd = sourceCd;
		this.dpmask = dpmask;
		this.fyt = fyt;
	}


	public String getInstidq() {
		return this.instidq;
	}

	public void setInstidq(String instidq) {
		this.instidq = instidq;
	}

	public String getInstid() {
		return this.instid;
	}

	public void setInstid(String instid) {
		this.instid = instid;
	}

	public String getInstcd() {
		return this.instcd;
	}

	public void setInstcd(String instcd) {
		this.instcd = instcd;
	}

	public String getSourceId() {
		return this.sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getSourceCd() {
		return this.sourceCd;
	}

	public void setSourceCd(String sourceCd) {
		this.sourceCd = sourceCd;
	}
	
	public String getDpmask() {
		return this.dpmask;
	}

	public void setDpmask(String dpmask) {
		this.dpmask = dpmask;
	}
	
	public String getFyt() {
		return this.fyt;
	}

	public void setFyt(String fyt) {
		this.fyt = fyt;
	}

	/**
	 * Lists all seven fields; TcaMaster's toString returns this text, so it is also the printed
	 * form of a master.
	 */
	public String toString() {
		return "TcaMasterPK [instidq=" + instidq + ", instid=" + instid
				+ ", instcd=" + instcd + ", sourceId=" + sourceId
				+ ", sourceCd=" + sourceCd + ", dpmask=" + dpmask + ", fyt="
				+ fyt + "]";
	}

	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if ((other == null)) {
			return false;
		}
		if (!(other instanceof TcaMasterPK)) {
			return false;
		}
		ITcaMasterPK castOther = (ITcaMasterPK) other;
		// A key equals another only if equalsInstitution holds and dpmask and fyt also match. For
		// example, two keys that differ only in fyt, "A" against "B", pass equalsInstitution but
		// fail here.
		return (this.equalsInstitution(castOther))
				&& ((this.getDpmask() == castOther.getDpmask()) 
						|| (this.getDpmask() != null && castOther.getDpmask() != null && this.getDpmask().equals(castOther.getDpmask())))
				&& ((this.getFyt() == castOther.getFyt()) 
						|| (this.getFyt() != null && castOther.getFyt() != null && this.getFyt().equals(castOther.getFyt())));
	}

	/**
	 * Starts at 17 and, for each of the seven fields in turn, multiplies by 37 and adds the
	 * field's hash, or 0 when the field is null, letting int overflow wrap. With only instidq set,
	 * to a string whose hash is h, the result is (17*37+h)*37^6 modulo 2^32.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (this.getInstidq() == null ? 0 : this.getInstidq().hashCode());
		result = 37 * result + (this.getInstid() == null ? 0 : this.getInstid().hashCode());
		result = 37 * result + (this.getInstcd() == null ? 0 : this.getInstcd().hashCode());
		result = 37 * result + (this.getSourceId() == null ? 0 : this.getSourceId().hashCode());
		result = 37 * result + (this.getSourceCd() == null ? 0 : this.getSourceCd().hashCode());
		result = 37 * result + (this.getDpmask() == null ? 0: this.getDpmask().hashCode());
		result = 37 * result + (this.getFyt() == null ? 0: this.getFyt().hashCode());
		return result;
	}
	
	/**
	 * Compares the institution and source parts of the key, ignoring dpmask and fyt
	 * @param other
	 * @return
	 */
	public boolean equalsInstitution(Object other ) {
		if (this == other) {
			return true;
		}
		if ((other == null)) {
			return false;
		}
		// Only TcaMasterPK instances pass this check, even though the fields are then read through
		// ITcaMasterPK, so any other implementation of that interface is unequal.
		if (!(other instanceof TcaMasterPK)) {
			return false;
		}
		ITcaMasterPK castOther = ( ITcaMasterPK ) other;
		// Each field matches when both values are the same reference, which includes both being
		// null, or when both are non-null and String.equals holds. Null against null matches,
		// while null against "01" does not.
		return ((this.getInstidq() == castOther.getInstidq()) || (this
				.getInstidq() != null
				&& castOther.getInstidq() != null && this.getInstidq()
				.equals(castOther.getInstidq())))
				&& ((this.getInstid() == castOther
						.getInstid()) || (this.getInstid() != null
						&& castOther.getInstid() != null && this
						.getInstid().equals(castOther.getInstid())))
				&& ((this.getInstcd() == castOther
						.getInstcd()) || (this.getInstcd() != null
						&& castOther.getInstcd() != null && this
						.getInstcd().equals(castOther.getInstcd())))
				&& ((this.getSourceId() == castOther.getSourceId()) || (this
						.getSourceId() != null
						&& castOther.getSourceId() != null && this
						.getSourceId().equals(castOther.getSourceId())))
				&& ((this.getSourceCd() == castOther.getSourceCd()) || (this
						.getSourceCd() != null
						&& castOther.getSourceCd() != null && this
						.getSourceCd().equals(castOther.getSourceCd())));
	}
	
}

/*
 * Composite key of five strings that serves as ReqMain's identity. equals compares all five fields
 * null-safely, and hashCode folds the same five into one MD5 digest, so equal keys always produce
 * the same hash. Nothing here checks or normalizes the values.
 */
package lanvomex.apis.requirement;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ReqMainPK implements Serializable {

	private static final long serialVersionUID = -7202879396674188856L;
	private String instidq;
	private String instid;
	private String instcd;
	private String rname;
	private String rqfyt;

	public ReqMainPK() {
	}

	public ReqMainPK(String instidq, String instid, String instcd, String rname,
			String rqfyt) {
		this.instidq = instidq;
		this.instid = instid;
		this.instcd = instcd;
		this.rname = rname;
		this.rqfyt = rqfyt;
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

	public String getRname() {
		return this.rname;
	}

	public void setRname(String rname) {
		this.rname = rname;
	}

	public String getRqfyt() {
		return this.rqfyt;
	}

	public void setRqfyt(String rqfyt) {
		this.rqfyt = rqfyt;
	}

	public String toString() {
		return "ReqMainPK [instidq=" + instidq + ", instid=" + instid
				+ ", instcd=" + instcd + ", rname=" + rname + ", rqfyt="
				+ rqfyt + "]";
	}

	/**
	 * Each field matches when both values are null, or both are non-null and equal by
	 * String.equals. Using instanceof lets a subclass instance compare equal to this type.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof ReqMainPK))
			return false;
		ReqMainPK castOther = (ReqMainPK) other;

		return ((this.getInstidq() == castOther.getInstidq()) || (this
				.getInstidq() != null
				&& castOther.getInstidq() != null && this.getInstidq().equals(
				castOther.getInstidq())))
				&& ((this.getInstid() == castOther.getInstid()) || (this
						.getInstid() != null
						&& castOther.getInstid() != null && this.getInstid()
						.equals(castOther.getInstid())))
				&& ((this.getInstcd() == castOther.getInstcd()) || (this
						.getInstcd() != null
						&& castOther.getInstcd() != null && this.getInstcd()
						.equals(castOther.getInstcd())))
				&& ((this.getRname() == castOther.getRname()) || (this
						.getRname() != null
						&& castOther.getRname() != null && this.getRname()
						.equals(castOther.getRname())))
				&& ((this.getRqfyt() == castOther.getRqfyt()) || (this
						.getRqfyt() != null
						&& castOther.getRqfyt() != null && this.getRqfyt()
						.equals(castOther.getRqfyt())));
	}

	/**
	 * Override for hashCode method of object
	 */
	public int hashCode() {
		// Concatenates the fields with null treated as empty. For example, instidq null, instid
		// "A", instcd "B", rname null and rqfyt "C" give "ABC". Different keys can concatenate
		// alike, which only makes them share a hash, since equals still tells them apart.
		String tohash = (instidq==null ? "" : instidq) + (instid==null ? "" : instid) + (instcd==null ? "" : instcd) +
				(rname==null ? "" : rname) + (rqfyt==null ? "" : rqfyt); 
		MessageDigest messageDigest = null;
		try {
			// A new digest is made per call, so calls share no state. Every Java platform must
			// support MD5, so the catch is reached only on a nonstandard runtime.
			messageDigest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("Error creating hash code, MD5 not supported", e);
		}
		messageDigest.update(tohash.getBytes());
		// The digest bytes become a String, and that String's hashCode is the returned int.
		String hash = new String(messageDigest.digest()); 
		return hash.hashCode();
	}
}

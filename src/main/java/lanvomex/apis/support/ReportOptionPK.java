/*
 * Composite key of four Strings whose equality and hash treat each field null-safely and compare
 * non-null values by content. toString prints the class name, the hex hash and all four fields.
 */
package lanvomex.apis.support;

import java.io.Serializable;

public class ReportOptionPK implements Serializable {


	private static final long serialVersionUID = 8186272991198291418L;

	// Fields    
	private String instidq;
	private String instid;
	private String instcd;
	private String reportCode;

	/**
	 * Leaves all four fields null; such a key still works and is equal to any other all-null key.
	 */
	public ReportOptionPK() {

	}

	/**
	 * Arguments are stored as given, with no trimming or null check.
	 */
	public ReportOptionPK(String instidq, String instid, String instcd, String reportCode) {
		this.instidq = instidq;
		this.instid = instid;
		this.instcd = instcd;
		this.reportCode = reportCode;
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

	public String getReportCode() {
		return this.reportCode;
	}

	public void setReportCode(String reportCode) {
		this.reportCode = reportCode;
	}

	/**
	 * A null field prints as 'null' inside the quotes, since StringBuffer.append writes that text
	 * for a null String.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getName())
		.append("@")
		.append(Integer.toHexString(hashCode()))
		.append(" [");
		buffer.append("instidq").append("='")
		.append(getInstidq()).append("' ");
		buffer.append("instid").append("='")
		.append(getInstid()).append("' ");
		buffer.append("instcd").append("='")
		.append(getInstcd()).append("' ");
		buffer.append("reportCode").append("='")
		.append(getReportCode()).append("' ");
		buffer.append("]");
		return buffer.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof ReportOptionPK) ) return false;
		ReportOptionPK castOther = (ReportOptionPK) other;
		// Each field matches when both values are null, or when both are non-null and equal by
		// content; one null and one non-null fails. Every field must match.
		return ( (this.getInstidq()==castOther.getInstidq()) 
				|| ( this.getInstidq()!=null && castOther.getInstidq()!=null && this.getInstidq().equals(castOther.getInstidq()) ) 
				)
				&& ( (this.getInstid()==castOther.getInstid()) 
						|| ( this.getInstid()!=null && castOther.getInstid()!=null && this.getInstid().equals(castOther.getInstid()) ) 
						)
						&& ( (this.getInstcd()==castOther.getInstcd()) 
								|| ( this.getInstcd()!=null && castOther.getInstcd()!=null && this.getInstcd().equals(castOther.getInstcd()) ) 
								)
								&& ( (this.getReportCode()==castOther.getReportCode())
										|| ( this.getReportCode()!=null && castOther.getReportCode()!=null && this.getReportCode().equals(castOther.getReportCode()) )
										);
	}

	@Override
	public int hashCode() {
		// Seeds with 17 and folds in each field with multiplier 37, null counting as 0, in the
		// same field order as equals; for an all-null key the steps give 629, 23273, 861101, then
		// 31860737.
		int result = 17;
		result = 37 * result + ( getInstidq() == null ? 0 : this.getInstidq().hashCode() );
		result = 37 * result + ( getInstid() == null ? 0 : this.getInstid().hashCode() );
		result = 37 * result + ( getInstcd() == null ? 0 : this.getInstcd().hashCode() );
		result = 37 * result + ( getReportCode() == null ? 0 : this.getReportCode().hashCode() );
		return result;
	}	

}

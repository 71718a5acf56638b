/*
 * Composite key of six strings that identifies a Mastref record; it is serializable and usable as
 * a hash key. Equality and the hash both cover all six fields and treat null as a value of its
 * own, so two keys with nulls in the same places are equal. The setters make the key mutable, so a
 * key must not change while it sits in a hash-based collection.
 */
package lanvomex.apis.mastref;

import java.io.Serializable;

import redlantern.commons.model.IMastrefPK;

public class MastrefPK implements Serializable, IMastrefPK {
	private static final long serialVersionUID = 7636543819051993301L;
	private String instidq;
	private String instid;
	private String instcd;
	private String sourceId;
	private String sourceCd;
	private String mrfyt;
	
	public MastrefPK() {
	
	}
	
	/**
	 * The arguments follow field order; none of them is checked, and each may be null.
	 */
	public MastrefPK(
			String instidq, 
			String instid, 
			String instcd, 
			String sourceId, 
			String sourceCd, 
			String mrfyt) {
		this.instidq = instidq;
		this.instid = instid;
		this.instcd = instcd;
		this.sourceId = sourceId;
		this.sourceCd = sourceCd;
		this.mrfyt = mrfyt;
	}
	
	@Override
	public String getInstidq() {
		return instidq;
	}
	
	public void setInstidq(String instidq) {
		this.instidq = instidq;
	}
	@Override
	public String getInstid() {
		return instid;
	}
	
	public void setInstid(String instid) {
		this.instid = instid;
	}
	@Override
	public String getInstcd() {
		return instcd;
	}
	
	public void setInstcd(String instcd) {
		this.instcd = instcd;
	}
	@Override
	public String getSourceId() {
		return sourceId;
	}
	
	public void setSourceId(String sid) {
		this.sourceId = sid;
	}
	@Override
	public String getSourceCd() {
		return sourceCd;
	}
	
	public void setSourceCd(String cd) {
		this.sourceCd = cd;
	}
	@Override
	public String getMrfyt() {
		return mrfyt;
	}
	
	public void setMrfyt(String myt) {
		this.mrfyt = myt;
	}

	@Override
	public String toString() {
		return "MastrefPK [instidq=" + instidq + ", instid=" + instid + ", instcd=" + instcd + ", sourceId=" + sourceId
				+ ", sourceCd=" + sourceCd + ", mrfyt=" + mrfyt + "]";
	}
	
	/**
	 * Each field matches when both sides are the same reference, which covers both being null, or
	 * when both are non-null and equal by String.equals. A null on one side only makes the keys
	 * unequal. Only MastrefPK instances pass, though the comparison reads the IMastrefPK getters.
	 */
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
	     if ( !(other instanceof MastrefPK) ) return false;

		IMastrefPK castOther = ( IMastrefPK ) other; 

		return ( this.getInstidq()==castOther.getInstidq() || ( this.getInstidq()!=null && castOther.getInstidq()!=null && this.getInstidq().equals(castOther.getInstidq()) ) )
		 && ( this.getInstid()==castOther.getInstid() || ( this.getInstid()!=null && castOther.getInstid()!=null && this.getInstid().equals(castOther.getInstid()) ) )
		 && ( this.getInstcd()==castOther.getInstcd() || ( this.getInstcd()!=null && castOther.getInstcd()!=null && this.getInstcd().equals(castOther.getInstcd()) ) )
		 && ( this.getSourceId()==castOther.getSourceId() || ( this.getSourceId()!=null && castOther.getSourceId()!=null && this.getSourceId().equals(castOther.getSourceId()) ) )
		 && ( this.getSourceCd()==castOther.getSourceCd() || ( this.getSourceCd()!=null && castOther.getSourceCd()!=null && this.getSourceCd().equals(castOther.getSourceCd()) ) )
		 && ( this.getMrfyt()==castOther.getMrfyt() || ( this.getMrfyt()!=null && castOther.getMrfyt()!=null && this.getMrfyt().equals(castOther.getMrfyt()) ) );		
	}
	
	/**
	 * The hash starts at 17 and folds in each field in order as 37 times the running value plus
	 * that field's hash, using 0 for null, so equal keys always hash alike. Int overflow wraps:
	 * with every field null the steps go 629, 23273, 861101, 31860737 and 1178847269, and then
	 * wrap to 667675993.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result + ( getInstidq() == null ? 0 : this.getInstidq().hashCode() );
		result = 37 * result + ( getInstid() == null ? 0 : this.getInstid().hashCode() );
		result = 37 * result + ( getInstcd() == null ? 0 : this.getInstcd().hashCode() );
		result = 37 * result + ( getSourceId() == null ? 0 : this.getSourceId().hashCode() );
		result = 37 * result + ( getSourceCd() == null ? 0 : this.getSourceCd().hashCode() );
		result = 37 * result + ( getMrfyt() == null ? 0 : this.getMrfyt().hashCode() );
		return result;
	}

}

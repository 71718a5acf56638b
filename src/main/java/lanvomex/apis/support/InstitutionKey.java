/*
 * Composite key of three institution strings, normalized on write so that comparisons ignore case
 * and null. Each setter, and the three-argument constructor through them, stores null as empty
 * text and uppercases everything else. equals compares all three fields, and toString joins them
 * with single spaces.
 */
package lanvomex.apis.support;

import org.apache.commons.lang.StringUtils;

public class InstitutionKey{

	/****************************************************
	 * Constructors
	 ****************************************************/
	public InstitutionKey(){}
	
	/**
	 * For example, ("ab", null, "x") is stored as "AB", "", "X", and it equals a key built from
	 * ("AB", "", "x").
	 */
	public InstitutionKey(String instidq, String instid, String instcd) {
		setInstidq(instidq);
		setInstid(instid);
		setInstcd(instcd);
	}
	
	private String instcd;

	public String getInstcd() {
		return instcd;
	}

	public void setInstcd(String instcd) {
		this.instcd = StringUtils.defaultString(instcd).toUpperCase();
	}

	private String instid;

	public String getInstid() {
		return instid;
	}

	public void setInstid(String instid) {
		this.instid = StringUtils.defaultString(instid).toUpperCase();
	}

	private String instidq;

	public String getInstidq() {
		return instidq;
	}

	public void setInstidq(String instidq) {
		this.instidq = StringUtils.defaultString(instidq).toUpperCase();
	}
	
	public boolean equals(Object o){
		if(o == this)
			return true;
		if(!(o instanceof InstitutionKey))
			return false;
		
		InstitutionKey ik = (InstitutionKey) o;
		
		if(!StringUtils.defaultString(ik.getInstidq()).equals(instidq))
			return false;
		
		if(!StringUtils.defaultString(ik.getInstid()).equals(instid))
			return false;
		
		if(!StringUtils.defaultString(ik.getInstcd()).equals(instcd))
			return false;
		
		return true;
	}
	
	public int hashCode(){
		// Adding the three hashes ignores which field holds which text, so keys with their values
		// swapped share a hash but are not equal. A field never set counts as empty text, as in
		// equals.
		return 7 * (StringUtils.defaultString(instidq).hashCode() + StringUtils.defaultString(instid).hashCode()
				+ StringUtils.defaultString(instcd).hashCode());
	}
	
	public String toString(){
		// For the key ("AB", "", "X") this gives "AB  X": the empty middle field leaves two
		// adjacent spaces.
		return StringUtils.defaultString(instidq) + " " + 
			   StringUtils.defaultString(instid) + " " + 
			   StringUtils.defaultString(instcd); 
	}
}

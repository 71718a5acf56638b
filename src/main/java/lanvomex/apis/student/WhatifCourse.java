/*
 * Represents one what-if course row keyed by a composite WhatifCoursePK. The copy constructor
 * builds a new key object and reuses the other field values. equals and hashCode delegate entirely
 * to the key, so comp_id must be set before an instance is compared, hashed or printed.
 */
package lanvomex.apis.student;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

/**
 * WhatifCourse entity.
 */
public class WhatifCourse implements Serializable {
	
	private static final long serialVersionUID = 8173761951005194217L;	
	/**
	 * Both values are one character, which fits the length limit of 1 on cart; nothing in this
	 * class reads them.
	 */
	public static final String CART_COURSE_VALUE = "T";
	public static final String NON_CART_COURSE_VALUE = " ";
	
    @NotNull
    private WhatifCoursePK comp_id;
    private BigDecimal rcredit;
    @Length(max = 4)
    private String grade;
    @Length(max = 29)
    private String ctitle;
    @Length(max = 2)
    private String rtext;
    @Length(max = 1)
    private String cart;
    @Length(max = 255)
    private String memo;
    private String lastModUser;
    private Timestamp lastModDate;
    
    /**
     * Copy constructor
     * @param oldWhatifCourse
     */
    public WhatifCourse(WhatifCourse oldWhatifCourse) {
    	if (oldWhatifCourse == null) {
    		throw new IllegalArgumentException("cannot clone a reference to null - WhatifCourse must not be null");
    	}
    	// The copy gets its own key object, so changing the copy's key fields leaves the
    	// original's key unchanged. The remaining fields are assigned directly, so the same
    	// Timestamp object is shared between the two.
    	this.setComp_id(new WhatifCoursePK(oldWhatifCourse.getComp_id()));
    	this.setRcredit(oldWhatifCourse.getRcredit());
    	this.setGrade(oldWhatifCourse.getGrade());
    	this.setCtitle(oldWhatifCourse.getCtitle());
    	this.setRtext(oldWhatifCourse.getRtext());
    	this.setCart(oldWhatifCourse.getCart());
    	this.setMemo(oldWhatifCourse.getMemo());
    	this.setLastModUser(oldWhatifCourse.getLastModUser());
    	this.setLastModDate(oldWhatifCourse.getLastModDate());
    }

    public WhatifCourse() {
    }

    public WhatifCourse(WhatifCoursePK comp_id) {
        this.comp_id = comp_id;
    }

    public WhatifCourse(WhatifCoursePK comp_id, BigDecimal rcredit, String grade,
            String ctitle, String rtext, String cart, String memo,
            String lastModUser, Timestamp lastModDate) {
        this.comp_id = comp_id;
        this.rcredit = rcredit;
        this.grade = grade;
        this.ctitle = ctitle;
        this.rtext = rtext;
        this.cart = cart;
        this.memo = memo;
        this.lastModUser = lastModUser;
        this.lastModDate = lastModDate;
    }

    // Property accessors

    public WhatifCoursePK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(WhatifCoursePK comp_id) {
        this.comp_id = comp_id;
    }

    public BigDecimal getRcredit() {
        return this.rcredit;
    }

    public void setRcredit(BigDecimal rcredit) {
        this.rcredit = rcredit;
    }

    public String getGrade() {
        return this.grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCtitle() {
        return this.ctitle;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    public String getRtext() {
        return this.rtext;
    }

    public void setRtext(String rtext) {
        this.rtext = rtext;
    }

    public String getCart() {
        return this.cart;
    }

    public void setCart(String cart) {
        this.cart = cart;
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
    
    public String toString() {
    	StringBuffer buffer = new StringBuffer();
        // hashCode reads comp_id, so printing an instance with a null comp_id throws
        // NullPointerException.
        buffer.append(getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
        buffer.append("cart").append("='").append(getCart()).append("' ");			
		buffer.append("]");        	
    	return buffer.toString();
    }

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof WhatifCourse))
			return false;
		WhatifCourse castOther = (WhatifCourse) other;
		// A null comp_id on this side throws NullPointerException. When only the other side's key
		// is null, WhatifCoursePK.equals returns false.
		return this.getComp_id().equals(castOther.getComp_id());
	}
	
	@Override
	public int hashCode() {
		return getComp_id().hashCode();
	}
   
}

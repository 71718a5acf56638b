/*
 * Holds one filter row as a plain Serializable bean: an institution key, a degree program, an
 * element name with a filter pattern, an exclude flag, a reference institution key and an fyt to
 * lyt span. It has no behavior beyond getters and setters, and nothing checks patterns, flags or
 * spans.
 */
package lanvomex.apis.whatifmarker;

import java.io.Serializable;

/**
 * equals and hashCode are not overridden, so two filters with the same field values stay distinct
 * in sets and maps.
 */
public class WhatifElementFilter implements Serializable {
    /**
     * intSeqNo is a primitive long, so an unset value reads as 0 rather than null.
     */
    private long intSeqNo;
    private String instidq;
    private String instid;
    private String instcd;
    private String dprog;
    private String element;
    private String filterPattern;
    private String fyt;
    /**
     * exclude is a char, not a boolean. The bean stores whatever code is set, and its default is
     * the zero char.
     */
    private char exclude;
    private String refInstidq;
    private String refInstid;
    private String refInstcd;
    private String lyt;

    /**
     * Leaves every field at its Java default: 0 for intSeqNo, the zero char for exclude, and null
     * for the strings. The values are then filled in through the setters.
     */
    public WhatifElementFilter() {
    }

    /**
     * Stores each argument as given, without checks. fyt comes before exclude and the reference
     * institution values, and lyt is last, which differs from the order of the getters.
     */
    public WhatifElementFilter(long intSeqNo, String instidq, String instid, String instcd,
            String dprog, String element, String filterPattern, String fyt, char exclude,
            String refInstidq, String refInstid, String refInstcd, String lyt) {
        this.intSeqNo = intSeqNo;
        this.instidq = instidq;
        this.instid = instid;
        this.instcd = instcd;
        this.dprog = dprog;
        this.element = element;
        this.filterPattern = filterPattern;
        this.fyt = fyt;
        this.exclude = exclude;
        this.refInstidq = refInstidq;
        this.refInstid = refInstid;
        this.refInstcd = refInstcd;
        this.lyt = lyt;
    }
    
    public String getLyt() {
        return lyt;
    }

    public void setLyt(String lyt) {
        this.lyt = lyt;
    }

    public String getRefInstidq() {
        return refInstidq;
    }

    public void setRefInstidq(String refInstidq) {
        this.refInstidq = refInstidq;
    }

    public String getRefInstcd() {
        return refInstcd;
    }

    public void setRefInstcd(String refInstcd) {
        this.refInstcd = refInstcd;
    }

    public String getRefInstid() {
        return refInstid;
    }

    public void setRefInstid(String refInstid) {
        this.refInstid = refInstid;
    }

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

    public String getDprog() {
        return dprog;
    }

    public void setDprog(String dprog) {
        this.dprog = dprog;
    }

    public String getElement() {
        return element;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public String getFilterPattern() {
        return filterPattern;
    }

    public void setFilterPattern(String filterPattern) {
        this.filterPattern = filterPattern;
    }

    public String getFyt() {
        return fyt;
    }

    public void setFyt(String fyt) {
        this.fyt = fyt;
    }

    public char getExclude() {
        return exclude;
    }

    public void setExclude(char exclude) {
        this.exclude = exclude;
    }

    public long getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(long intSeqNo) {
        this.intSeqNo = intSeqNo;
    }
}

/*
 * Holds one forced marker value for an element as a Serializable bean. It carries the element
 * value, the forced marker and value, a forced type code, an exclude flag, a reference institution
 * key, an fyt to lyt span and a link to its owning WhatifElementTypeAssoc. Only getters and
 * setters act on it, and nothing is checked.
 */
package lanvomex.apis.whatifmarker;

import java.io.Serializable;

/**
 * equals and hashCode come from Object, so the owning association's LinkedHashSet can hold two
 * markers whose fields are all equal.
 */
public class WhatifForcedMarker implements Serializable {
    private long intSeqNo;
    private String elementValue;
    private String forcedMarker;
    private String forcedVal;
    private char forcedType;
    private String fyt;
    private String lyt;
    private char exclude;
    private String refInstidq;
    private String refInstid;
    private String refInstcd;
    /**
     * Back-reference to the owning association. Setting it does not add this marker to that
     * association's set. Serializing a marker also writes this association, and through its set
     * the other markers.
     */
    private WhatifElementTypeAssoc whatifElementTypeAssoc;

    /**
     * Leaves intSeqNo at 0, forcedType and exclude as the zero char, and all references null.
     */
    public WhatifForcedMarker() {
    }

    /**
     * Stores every argument as given. Passing an association here still leaves that association's
     * marker set unchanged.
     */
    public WhatifForcedMarker(long intSeqNo, String elementValue,
            String forcedMarker, String forcedVal, char forcedType, String fyt, String lyt, char exclude,
            String refInstidq, String refInstid, String refInstcd, WhatifElementTypeAssoc whatifElementTypeAssoc) {
        this.intSeqNo = intSeqNo;
        this.elementValue = elementValue;
        this.forcedMarker = forcedMarker;
        this.forcedVal = forcedVal;
        this.forcedType = forcedType;
        this.fyt = fyt;
        this.lyt = lyt;
        this.exclude = exclude;
        this.refInstidq = refInstidq;
        this.refInstid = refInstid;
        this.refInstcd = refInstcd;
        this.whatifElementTypeAssoc = whatifElementTypeAssoc;
    }
    
    public String getForcedVal() {
        return forcedVal;
    }

    public void setForcedVal(String forcedVal) {
        this.forcedVal = forcedVal;
    }

    public char getForcedType() {
        return forcedType;
    }

    public void setForcedType(char forcedType) {
        this.forcedType = forcedType;
    }

    public String getLyt() {
        return lyt;
    }

    public void setLyt(String lyt) {
        this.lyt = lyt;
    }

    public WhatifElementTypeAssoc getWhatifElementTypeAssoc() {
        return whatifElementTypeAssoc;
    }

    public void setWhatifElementTypeAssoc(WhatifElementTypeAssoc whatifElementTypeAssoc) {
        this.whatifElementTypeAssoc = whatifElementTypeAssoc;
    }

    public long getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(long intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public String getElementValue() {
        return elementValue;
    }

    public void setElementValue(String elementValue) {
        this.elementValue = elementValue;
    }

    public String getForcedMarker() {
        return forcedMarker;
    }

    public void setForcedMarker(String forcedMarker) {
        this.forcedMarker = forcedMarker;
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
}

/*
 * Associates an element with a degree program type as a Serializable bean. It carries a label, a
 * parent element, required and maximum value counts, a group order, two char flags, an fyt to lyt
 * span and the set of WhatifForcedMarker rows tied to it. Each WhatifForcedMarker points back to
 * its association, but neither side's setters update the other.
 */
package lanvomex.apis.whatifmarker;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import lanvomex.apis.requirement.DprogType;

/**
 * equals and hashCode are not overridden, so identity decides membership in sets and maps.
 */
public class WhatifElementTypeAssoc implements Serializable {
    private long intSeqNo;
    private DprogType dprogType;
    private String element;
    private String label;
    /**
     * forcedMapping and forcedCatalogYear are char codes stored unchecked; when unset they read as
     * the zero char.
     */
    private char forcedMapping;
    private char forcedCatalogYear;
    /**
     * reqdValues and maxValues are stored without being checked against each other or against
     * zero.
     */
    private int reqdValues;
    private int maxValues;
    private String parentElement;
    private String fyt;
    private String lyt;
    private int groupOrder;
    /**
     * Starts as an empty LinkedHashSet with capacity 0, which keeps insertion order. The full
     * constructor and the setter replace it with the caller's set, which may be null.
     */
    private Set<WhatifForcedMarker> whatifForcedMarker = new LinkedHashSet<WhatifForcedMarker>(0);

    public WhatifElementTypeAssoc() {
    }

    /**
     * Leaves label, parentElement and lyt null, forcedCatalogYear as the zero char, and the marker
     * set empty.
     */
    public WhatifElementTypeAssoc(long intSeqNo, DprogType dprogType, String element,
            char forcedMapping, int reqdValues, int maxValues, String fyt,
            int groupOrder) {
        this.intSeqNo = intSeqNo;
        this.dprogType = dprogType;
        this.element = element;
        this.forcedMapping = forcedMapping;
        this.reqdValues = reqdValues;
        this.maxValues = maxValues;
        this.fyt = fyt;
        this.groupOrder = groupOrder;
    }

    /**
     * Sets the markers through setWhatifForcedMarker, which stores the given set itself. Later
     * changes to that set therefore show through getWhatifForcedMarker.
     */
    public WhatifElementTypeAssoc(long intSeqNo, DprogType dprogType, String element,
            String label, char forcedMapping, int reqdValues, int maxValues,
            String parentElement, String fyt, String lyt, int groupOrder, char forcedCatalogYear, Set<WhatifForcedMarker> whatifForcedMarker) {
        this.intSeqNo = intSeqNo;
        this.dprogType = dprogType;
        this.element = element;
        this.label = label;
        this.forcedMapping = forcedMapping;
        this.reqdValues = reqdValues;
        this.maxValues = maxValues;
        this.parentElement = parentElement;
        this.fyt = fyt;
        this.lyt = lyt;
        this.groupOrder = groupOrder;
        this.setWhatifForcedMarker(whatifForcedMarker);
        this.forcedCatalogYear = forcedCatalogYear;
    }

    public long getIntSeqNo() {
        return intSeqNo;
    }
    public void setIntSeqNo(long intSeqNo) {
        this.intSeqNo = intSeqNo;
    }
    public DprogType getDprogType() {
        return dprogType;
    }
    public void setDprogType(DprogType dprogType) {
        this.dprogType = dprogType;
    }
    public String getElement() {
        return element;
    }
    public void setElement(String element) {
        this.element = element;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public char getForcedMapping() {
        return forcedMapping;
    }
    public void setForcedMapping(char forcedMapping) {
        this.forcedMapping = forcedMapping;
    }
    public int getReqdValues() {
        return reqdValues;
    }
    public void setReqdValues(int reqdValues) {
        this.reqdValues = reqdValues;
    }
    public int getMaxValues() {
        return maxValues;
    }
    public void setMaxValues(int maxValues) {
        this.maxValues = maxValues;
    }
    public String getParentElement() {
        return parentElement;
    }
    public void setParentElement(String parentElement) {
        this.parentElement = parentElement;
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
    public int getGroupOrder() {
        return groupOrder;
    }
    public void setGroupOrder(int groupOrder) {
        this.groupOrder = groupOrder;
    }
    
    /**
     * Returns the live set, not a copy. Adding a marker here does not set that marker's
     * back-reference.
     */
    public Set<WhatifForcedMarker> getWhatifForcedMarker() {
          return whatifForcedMarker;
    }
    
    public void setWhatifForcedMarker(Set<WhatifForcedMarker> whatifForcedMarker) {
          this.whatifForcedMarker = whatifForcedMarker;
    }

    public char getForcedCatalogYear() {
        return forcedCatalogYear;
    }

    public void setForcedCatalogYear(char forcedCatalogYear) {
        this.forcedCatalogYear = forcedCatalogYear;
    }
    
}

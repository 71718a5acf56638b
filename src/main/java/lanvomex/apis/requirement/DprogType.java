/*
 * Pairs a DprogTypeId key with a display label, an integer ordering value and a raw Set of
 * associated objects whose element type is not declared here. It defines no equals or hashCode, so
 * two instances are equal only when they are the same object, even if their ids match.
 */
package lanvomex.apis.requirement;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class DprogType  implements Serializable {


     private DprogTypeId id;
     private String label;
     private int typeOrder;
     /**
      * Starts as an empty, unordered HashSet; the four-argument constructor and the setter replace
      * it by reference, null included.
      */
     private Set whatifElementTypeAssocs = new HashSet(0);

    public DprogType() {
    }

    public DprogType(DprogTypeId id, int typeOrder) {
        this.id = id;
        this.typeOrder = typeOrder;
    }

    public DprogType(DprogTypeId id, String label, int typeOrder, Set whatifElementTypeAssocs) {
       this.id = id;
       this.label = label;
       this.typeOrder = typeOrder;
       this.whatifElementTypeAssocs = whatifElementTypeAssocs;
    }
   
    public DprogTypeId getId() {
        return this.id;
    }
    
    public void setId(DprogTypeId id) {
        this.id = id;
    }
    public String getLabel() {
        return this.label;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }
    public int getTypeOrder() {
        return this.typeOrder;
    }
    
    public void setTypeOrder(int typeOrder) {
        this.typeOrder = typeOrder;
    }
    public Set getWhatifElementTypeAssocs() {
        return this.whatifElementTypeAssocs;
    }
    
    public void setWhatifElementTypeAssocs(Set whatifElementTypeAssocs) {
        this.whatifElementTypeAssocs = whatifElementTypeAssocs;
    }




}

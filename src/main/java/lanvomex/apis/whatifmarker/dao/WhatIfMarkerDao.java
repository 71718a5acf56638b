/*
 * Declares the lookups for what-if marker data: program types for an institution, programs chosen
 * by type or by name patterns, and the element associations, filters and forced markers in force
 * for a term. Every method except getWETA is scoped by instidq, instid and instcd.
 */
package lanvomex.apis.whatifmarker.dao;

import java.util.List;

import lanvomex.apis.requirement.Dprog;
import lanvomex.apis.requirement.DprogType;
import lanvomex.apis.whatifmarker.WhatifElementFilter;
import lanvomex.apis.whatifmarker.WhatifElementTypeAssoc;
import lanvomex.apis.whatifmarker.WhatifForcedMarker;

public interface WhatIfMarkerDao {

    List<DprogType> getAllDprogTypesFor(String instidq, String instid, String instcd);

    public String getDprogTypeByOrderNum (int typeOrder, String instidq, String instid, String instcd) ;

    public List<Dprog> getDprogByType (String dprogType, List<String> dpStatus, String currentTerm, String instidq, String instid,
    		String instcd, List<String> sortByColumn ) ;

    /**
     * In the Hibernate implementation a pattern uses '*' as its wildcard, a filter whose exclude
     * flag is 'Y' becomes a NOT LIKE condition, and the sortByColumn names are written into the
     * ORDER BY clause in list order.
     */
    public List<Dprog> getDprogByPattern (List<WhatifElementFilter> patternList, List<String> dpStatus, String currentTerm,
                                          String instidq, String instid, String instcd, String typeCode, List<String> sortByColumn ) ;

    public List<WhatifElementTypeAssoc> getWETAByParent (String element, String currentTerm, String instidq, String instid, String instcd) ;

    public List<WhatifElementFilter> getWEFByMarker  (String dprog,String element, String currentTerm, String instidq, String instid, String instcd) ;

    public List<WhatifForcedMarker> getWFMByMarker  (String elementValue,String element, String currentTerm, String instidq, String instid, String instcd) ;

    public WhatifElementTypeAssoc getWETA (long intSeqNo) ;

}

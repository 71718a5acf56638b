/*
 * Implements the what-if marker lookups with Hibernate. Five methods open their own session, build
 * an HQL string with positional ? parameters, bind values in the same order as the placeholders,
 * and close the session in finally. Any exception there is logged at debug level and turned into a
 * null return, so for list methods null means failure and an empty list means no rows. Term
 * filters bind the current term, right-padded with spaces to six characters, and keep rows where
 * it lies between the row's dpfyt or fyt value and its lyt value, inclusive. getAllDprogTypesFor
 * and getWETA use the inherited current session instead and do not catch exceptions.
 */
package lanvomex.apis.whatifmarker.dao.hibernate;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.util.CollectionUtils;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.requirement.Dprog;
import lanvomex.apis.requirement.DprogType;
import lanvomex.apis.whatifmarker.WhatifElementFilter;
import lanvomex.apis.whatifmarker.WhatifElementTypeAssoc;
import lanvomex.apis.whatifmarker.WhatifForcedMarker;
import lanvomex.apis.whatifmarker.dao.WhatIfMarkerDao;

/**
 * Uses the sessionFactory and logger inherited from SimpleHibernateDao.
 */
public class WhatIfMarkerHibernateDao extends SimpleHibernateDao implements WhatIfMarkerDao {

    /**
     * Returns the typeCode of the DprogType with this typeOrder for the institution, or null when
     * nothing matches or the query fails. If several rows match, the first one returned is used,
     * and the query has no ORDER BY to fix which one that is.
     */
    public String getDprogTypeByOrderNum (int typeOrder, String instidq, String instid, String instcd) {
        Session session = null;
        try {
            session = this.sessionFactory.openSession();
            if (logger.isDebugEnabled()) {
                logger.debug("Loading the dprogType with the typeOrder: " +typeOrder);
            }

            final String QUERY = "SELECT id.typeCode FROM DprogType "
                    + "WHERE typeOrder = ? AND id.instidq = ? AND id.instid = ? "
                    + "AND id.instcd = ?";

            Query query = session.createQuery(QUERY);
            query.setParameter(0, typeOrder);
            query.setParameter(1, instidq);
            query.setParameter(2, instid);
            query.setParameter(3, instcd);

            List<String> typeCodeList = query.list();
            if (CollectionUtils.isEmpty(typeCodeList)) {
                return null;
            }
            else {
                return typeCodeList.get(0);
            }
        }
        catch (Exception e) {
            logger.debug("Failed to get the dprogType with the typeOrder: " +typeOrder);
            logger.debug(e.toString());
            return null;
        }
        finally {
            session.close();
        }
    }


    /**
     * Loads the Dprogs of one type whose status is any of dpStatus and whose term range covers
     * currentTerm, sorted by the given columns. Example: dprogType 'BS ' with dpStatus [A, P]
     * produces 'RTRIM(typeCode) = ? and dpStatus in (?,?)' and binds 'BS', then A, then P.
     */
    public List<Dprog> getDprogByType (String dprogType, List<String> dpStatus, String currentTerm,
    		String instidq, String instid, String instcd, List<String> sortByColumn ) {
        Session session = null;
        try {
            session = this.sessionFactory.openSession();
            if (logger.isDebugEnabled()) {
                logger.debug("Loading the dprogs with the typeCode: " +dprogType);
            }

            // RTRIM on the column, together with trim() on the argument, lets a stored code match
            // even when either side carries trailing spaces.
            String hql = "FROM Dprog "
                         + "WHERE RTRIM(typeCode) = ? "
                         + "and dpStatus in (";

            // Writes one placeholder per status, with a comma before every placeholder after the
            // first.
            boolean first = true;
    		for (String status : dpStatus) {
    		  if (first) {
    			  hql += "?";
    			  first = false;
    		  }
    		  else {
	        	  hql += ",?";
    		  }
    		}

    		hql += ") and ? >= comp_id.dpfyt "
                       + "and ? <= lyt "
                       + "AND comp_id.instidq = ? "
                       + "AND comp_id.instid = ? "
                       + "AND comp_id.instcd = ? "
                       + "order by ";


    		// Column names go into the HQL text itself rather than being bound, so each one has to
    		// be a Dprog property path; the first name in the list has the highest sort priority.
    		boolean firstSortColumn = true;
    		for (String column : sortByColumn) {
    		  if (firstSortColumn) {
    			  hql += "" + column;
    			  firstSortColumn = false;
    		  }
    		  else {
	        	  hql += ", " + column;
    		  }
    		}

    		// Binding order has to mirror the placeholders built above: type code, each status,
    		// the term twice, then the three institution keys. A mismatch would shift every later
    		// value onto the wrong condition.
    		int parmCount = 0;
            Query query = session.createQuery(hql);
            query.setParameter(parmCount, dprogType.trim()); parmCount++;
            for (String status : dpStatus) {
              query.setParameter(parmCount, status); parmCount++;
            }
            // Example: currentTerm 'X1' is bound as 'X1' followed by four spaces. The first copy
            // is tested as >= comp_id.dpfyt and the second as <= lyt, both as string comparisons.
            query.setParameter(parmCount, StringUtils.rightPad(currentTerm, 6)); parmCount++;
            query.setParameter(parmCount, StringUtils.rightPad(currentTerm, 6)); parmCount++;
            query.setParameter(parmCount, instidq); parmCount++;
            query.setParameter(parmCount, instid); parmCount++;
            query.setParameter(parmCount, instcd); parmCount++;
            return query.list();
        }
        catch (Exception e) {
            logger.debug("Failed to get the dprog with the typeCode: " +dprogType);
            logger.debug(e.toString());
            return null;
        }
        finally {
            session.close();
        }
    }


    /**
     * Works like getDprogByType but also restricts comp_id.dprog with the filter patterns. A row
     * has to match at least one include pattern (when any are given) and none of the exclude
     * patterns. The type code is compared after the status list.
     */
    @Override
    public List<Dprog> getDprogByPattern(List<WhatifElementFilter> patternList, List<String> dpStatus, String currentTerm,
                                         String instidq, String instid, String instcd, String typeCode, List<String> sortByColumn) {
        Session session = null;
        try {
            session = this.sessionFactory.openSession();
            if (logger.isDebugEnabled()) {
                logger.debug("Loading the Dprogs matching the patternList.");
            }

            // Splits the filters on their exclude flag. Only 'Y' means exclude; every other value
            // counts as an include. '*' is turned into the LIKE wildcard '%', so 'AB*' becomes
            // 'AB%'.
            List<String> includePatterns = new ArrayList<String>();
            List<String> excludePatterns = new ArrayList<String>();
            for (WhatifElementFilter pattern : patternList) {
                if (pattern.getExclude() == 'Y') {
                    excludePatterns.add(pattern.getFilterPattern().replace('*', '%'));
                }
                else {
                    includePatterns.add(pattern.getFilterPattern().replace('*', '%'));
                }
            }
            // With d standing for RTRIM(comp_id.dprog): includes I1 and I2 plus exclude E1 give
            // '((d like ? OR d like ?) AND d NOT LIKE ?) and dpStatus in (...'. Only E1 gives '(d
            // NOT LIKE ?) and dpStatus in (...'. No patterns at all give ' dpStatus in (...'.
            String hql = "FROM Dprog WHERE";

            boolean first = true;
            for (String include : includePatterns) {
                if (first) {
                    hql += " ((RTRIM(comp_id.dprog) like cast(? as string) ";
                    first = false;
                }
                else {
                    hql += " OR RTRIM(comp_id.dprog) like cast(? as string) ";
                }
            }
            // the includes form one group, so that each exclude applies to all of them
            if (!first) {
                hql += ")";
            }

            // When includes exist, first is already false here, so each exclude is ANDed onto the
            // include group. With no includes, the first exclude opens the outer parenthesis
            // itself.
            for (String exclude : excludePatterns) {
                if (first) {
                    hql += " (RTRIM(comp_id.dprog) NOT LIKE cast(? as string) ";
                    first = false;
                }
                else {
                    hql += " AND RTRIM(comp_id.dprog) NOT LIKE cast(? as string) ";
                }
            }

            // Every filter lands in one of the two lists, so a non-empty patternList means an
            // outer parenthesis was opened above, and it is closed here.
            if (patternList.size() > 0 ) {
                hql += ") and dpStatus in (";
            }
            else {
                hql += " dpStatus in (";
            }

            boolean firstStatus = true;
            for (String status : dpStatus) {
                if (firstStatus) {
                    hql += "?";
                    firstStatus = false;
                }
                else {
                    hql += ",?";
                }
            }

            hql += ") and RTRIM(typeCode) = ? "
                    + "and ? >= comp_id.dpfyt "
                    + "and ? <= lyt "
                    + "AND comp_id.instidq = ? "
                    + "AND comp_id.instid = ? "
                    + "AND comp_id.instcd = ? "
                    + "order by ";

            boolean firstSortColumn = true;
            for (String column : sortByColumn) {
                if (firstSortColumn) {
                    hql += "" + column;
                    firstSortColumn = false;
                }
                else {
                    hql += ", " + column;
                }
            }

            // Binds values in placeholder order: includes, excludes, statuses, type code, the term
            // twice, then the institution keys. Patterns are trimmed after the wildcard
            // replacement, so a stored 'AB* ' is bound as 'AB%'.
            int parmCount = 0;
            Query query = session.createQuery(hql);
            for (String include : includePatterns) {
                query.setParameter(parmCount, include.trim()); parmCount++;
            }
            for (String exclude : excludePatterns) {
                query.setParameter(parmCount, exclude.trim()); parmCount++;
            }
            for (String status : dpStatus) {
                query.setParameter(parmCount, status); parmCount++;
            }
            query.setParameter(parmCount, typeCode.trim()); parmCount++;
            query.setParameter(parmCount, StringUtils.rightPad(currentTerm, 6)); parmCount++;
            query.setParameter(parmCount, StringUtils.rightPad(currentTerm, 6)); parmCount++;
            query.setParameter(parmCount, instidq); parmCount++;
            query.setParameter(parmCount, instid); parmCount++;
            query.setParameter(parmCount, instcd);

            return query.list();
        }
        catch (Exception e) {
            logger.debug("Failed to get the dprogs matching the patternList.");
            logger.debug(e.toString());
            return null;
        }
        finally {
            session.close();
        }
    }

    /**
     * Returns the associations under a parent element that are in force for the term and
     * institution, ordered by groupOrder, with blank labels filled in.
     */
    public List<WhatifElementTypeAssoc> getWETAByParent (String element, String currentTerm, String instidq, String instid, String instcd) {
        Session session = null;
        try {
            session = this.sessionFactory.openSession();
            if (logger.isDebugEnabled()) {
                logger.debug("Loading the WETA with the parent: " +element);
            }

            // The institution keys are reached through the association's dprogType, so only
            // associations linked to a DprogType of that institution can be returned.
            final String QUERY = "FROM WhatifElementTypeAssoc WHERE parentElement = ? "
                    + "and ? >= fyt and ? <= lyt AND dprogType.id.instidq = ? "
                    + "AND dprogType.id.instid = ? "
                    + "AND dprogType.id.instcd = ?"
                    + "ORDER BY groupOrder";

            Query query = session.createQuery(QUERY);
            query.setParameter(0, element);
            query.setParameter(1, StringUtils.rightPad(currentTerm, 6));
            query.setParameter(2, StringUtils.rightPad(currentTerm, 6));
            query.setParameter(3, instidq);
            query.setParameter(4, instid);
            query.setParameter(5, instcd);

            List<WhatifElementTypeAssoc> wetaList = query.list();
            // A null or empty label gets the placeholder text on the returned objects; any other
            // label, including one of only spaces, is left as loaded.
            if (wetaList != null && wetaList.size() > 0) {
                for (WhatifElementTypeAssoc weta : wetaList) {
                    if (weta.getLabel() == null || weta.getLabel().equals("")) {
                        weta.setLabel("No Element Name");
                    }
                }
            }
            return wetaList;
        }
        catch (Exception e) {
            logger.debug("Failed to get the WETA with the parent: " +element);
            logger.debug(e.toString());
            return null;
        }
        finally {
            session.close();
        }
    }


    /**
     * Finds filters whose stored element and dprog patterns match the given values. The LIKE is
     * reversed: the argument sits on the left, and the stored value, with '*' turned into '%', is
     * the pattern. Example: a stored dprog 'AB*' becomes 'AB%', which matches the argument 'ABC '
     * once it is trimmed to 'ABC'.
     */
    public List<WhatifElementFilter> getWEFByMarker (String dprog, String element, String currentTerm, String instidq, String instid, String instcd) {
        Session session = null;
        try {
            session = this.sessionFactory.openSession();
            if (logger.isDebugEnabled()) {
                logger.debug("Loading the WEF for dprog: " + dprog + " for the element: " +element);
            }

            final String QUERY = "FROM WhatifElementFilter WHERE ? LIKE replace(RTRIM(element),'*','%') "
                    + "AND ? LIKE replace(RTRIM(dprog), '*', '%') "
                    + "and ? >= fyt "
                    + "and ? <= lyt "
                    + "AND instidq = ? "
                    + "AND instid = ? "
                    + "AND instcd = ?";

            Query query = session.createQuery(QUERY);
            // Both arguments are trimmed and the stored patterns are right-trimmed before
            // replacement, so trailing spaces on either side do not block a match.
            query.setParameter(0, element.trim());
            query.setParameter(1, dprog.trim());
            query.setParameter(2, StringUtils.rightPad(currentTerm, 6));
            query.setParameter(3, StringUtils.rightPad(currentTerm, 6));
            query.setParameter(4, instidq);
            query.setParameter(5, instid);
            query.setParameter(6, instcd);

            return query.list();
        }
        catch (Exception e) {
            logger.debug("Failed to get the WEF for dprog: " + dprog + " for the element: " +element);
            logger.debug(e.toString());
            return null;
        }
        finally {
            session.close();
        }
    }


    /**
     * Returns the forced markers whose stored elementValue pattern matches the given value, using
     * the same reversed LIKE as getWEFByMarker. Here element is bound untrimmed and compared by
     * equality with the linked association's element, and the institution is taken from that
     * association's DprogType.
     */
    public List<WhatifForcedMarker> getWFMByMarker (String elementValue, String element, String currentTerm, String instidq, String instid, String instcd) {
        Session session = null;
        try {
            session = this.sessionFactory.openSession();
            if (logger.isDebugEnabled()) {
                logger.debug("Loading the WFM for elementValue: " + elementValue + " for the element: " +element);
            }

            final String QUERY = "FROM WhatifForcedMarker WHERE whatifElementTypeAssoc.element = ? "
                    + "AND ?  LIKE replace(RTRIM(elementValue),'*','%') "
                    + "and ? >= fyt "
                    + "and ? <= lyt "
                    + "AND whatifElementTypeAssoc.dprogType.id.instidq = ? "
                    + "AND whatifElementTypeAssoc.dprogType.id.instid = ? "
                    + "AND whatifElementTypeAssoc.dprogType.id.instcd = ?";

            Query query = session.createQuery(QUERY);
            query.setParameter(0, element);
            query.setParameter(1, elementValue.trim());
            query.setParameter(2, StringUtils.rightPad(currentTerm, 6));
            query.setParameter(3, StringUtils.rightPad(currentTerm, 6));
            query.setParameter(4, instidq);
            query.setParameter(5, instid);
            query.setParameter(6, instcd);

            return query.list();
        }
        catch (Exception e) {
            logger.debug("Failed to get the WFM for elementValue: " + elementValue + " for the element: " +element);
            logger.debug(e.toString());
            return null;
        }
        finally {
            session.close();
        }
    }

    /**
     * Lists every DprogType of the institution in ascending typeOrder, using the Criteria API on
     * the inherited current session. Exceptions reach the caller rather than being turned into
     * null.
     */
    public List<DprogType> getAllDprogTypesFor(String instidq, String instid, String instcd) {
        return getCurrentSession()
                .createCriteria(DprogType.class)
                .add(Restrictions.eq("id.instidq", instidq))
                .add(Restrictions.eq("id.instid", instid))
                .add(Restrictions.eq("id.instcd", instcd))
                .addOrder(Order.asc("typeOrder"))
                .list();
    }

    // fetch the WETAssoc
    public WhatifElementTypeAssoc getWETA(long intSeqNo) {
        // Loads by primary key, with the long boxed to a Long identifier; Session.get returns null
        // when no row has that key.
        return (WhatifElementTypeAssoc) getCurrentSession().get(WhatifElementTypeAssoc.class,intSeqNo);
    }

}

/*
 * Reads, deletes and replaces what-if course rows for one student, optionally narrowed to one
 * course year and filtered on whether the cart column equals "T". The finders pass HQL text with
 * positional values to the inherited find. The delete methods load named queries and pass them,
 * with parallel value and Hibernate type arrays, through convertNamedSqlQueryToHqlQuery before
 * running executeUpdate. The protected methods at the end are hooks the parent class calls to
 * probe, pad, read and set the crsSeq part of the composite key.
 */
package lanvomex.apis.student.dao.hibernate;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;
import org.hibernate.type.Type;

import lanvomex.apis.student.WhatifCourse;
import lanvomex.apis.student.WhatifCoursePK;
import lanvomex.apis.student.dao.WhatifCourseDao;

public class WhatifCourseHibernateDao extends AbstractCourseHibernateDao implements WhatifCourseDao {
    /**
     * The ? placeholders are filled in order from the values array, so stuMastNo must come first,
     * with crsYt second in the year query below.
     */
    private static final String BASIC_WHATIF_COURSE_QUERY = "from WhatifCourse whatifCourse where whatifCourse.comp_id.stuMastNo=? ";
    private static final String CRS_YT_WHATIF_COURSE_QUERY = "from WhatifCourse whatifCourse where whatifCourse.comp_id.stuMastNo=?  and whatifCourse.comp_id.crsYt=? ";
    
    // courseType 2: courses with cart other than "T", 1: courses with cart "T", otherwise all courses
    public List<WhatifCourse> findByStuMastNo(Integer stuMastNo, int courseType) {
        String query = null;
        Object[] values = null;
        // Any courseType other than the two constants falls through to the unfiltered query, so an
        // unknown code returns every course of the student rather than failing.
        if (courseType == RETURN_NON_CART_COURSES_ONLY) {
            // The != test drops rows whose cart is exactly "T". Under SQL comparison rules, rows
            // with a null cart satisfy neither this test nor the cart-only one, so they appear
            // only in the unfiltered result.
            query = "from WhatifCourse whatifCourse where whatifCourse.comp_id.stuMastNo=? and whatifCourse.cart !=?";
            values = new Object[]{stuMastNo, "T"};
        } else if (courseType == RETURN_CART_COURSES_ONLY) {
            query = "from WhatifCourse whatifCourse where whatifCourse.comp_id.stuMastNo=? and whatifCourse.cart=?";
            values = new Object[]{stuMastNo, "T"};
        } else {
            query = BASIC_WHATIF_COURSE_QUERY;
            values = new Object[]{stuMastNo};
        }
        return find(query, values);

    }

    /**
     * Makes the same three-way choice as the overload above, with crsYt bound as given as the
     * second placeholder.
     */
    public List<WhatifCourse> findByStuMastNo(Integer stuMastNo, String crsYt, int courseType) {
        String query = null;
        Object[] values = null;
        if (courseType == RETURN_NON_CART_COURSES_ONLY) {
            query = "from WhatifCourse whatifCourse where whatifCourse.comp_id.stuMastNo=?  and whatifCourse.comp_id.crsYt=? and whatifCourse.cart !=?";
            values = new Object[]{stuMastNo, crsYt, "T"};
        } else if (courseType == RETURN_CART_COURSES_ONLY) {
            query = "from WhatifCourse whatifCourse where whatifCourse.comp_id.stuMastNo=?  and whatifCourse.comp_id.crsYt=? and whatifCourse.cart=?";
            values = new Object[]{stuMastNo, crsYt, "T"};
        } else {
            query = CRS_YT_WHATIF_COURSE_QUERY;
            values = new Object[]{stuMastNo, crsYt};
        }
        return find(query, values);
    }

    /**
     * Returns the row count from executeUpdate. The values and types arrays must stay the same
     * length and order, one entry per placeholder of the chosen named query: stuMastNo as an
     * integer, then "T" as a string for the cart variants.
     */
    public int deleteByStuMastNo(Integer stuMastNo, int courseType) {
        Object[] values = null;
        Type[] types = null;
        Query query = null;
        if (courseType == RETURN_NON_CART_COURSES_ONLY) {
            values = new Object[]{stuMastNo, "T"};
            types = new Type[]{new IntegerType(), new StringType()};
            query = getCurrentSession().getNamedQuery("deleteCtNcBasic");
        } else if (courseType == RETURN_CART_COURSES_ONLY) {
            values = new Object[]{stuMastNo, "T"};
            types = new Type[]{new IntegerType(), new StringType()};
            query = getCurrentSession().getNamedQuery("deleteCtCBasic");
        } else {
            values = new Object[]{stuMastNo};
            types = new Type[]{new IntegerType()};
            query = getCurrentSession().getNamedQuery("deleteCtBasic");
        }
        query = convertNamedSqlQueryToHqlQuery(query, values, types, getCurrentSession());
        return query.executeUpdate();
    }

    /**
     * In the year-scoped variant, crsYt sits between stuMastNo and the cart marker, so each types
     * array gains a StringType in that position.
     */
    public int deleteByStuMastNo(Integer stuMastNo, String crsYt, int courseType) {
        Object[] values = null;
        Type[] types = null;
        Query query = null;
        if (courseType == RETURN_NON_CART_COURSES_ONLY) {
            values = new Object[]{stuMastNo, crsYt, "T"};
            types = new Type[]{new IntegerType(), new StringType(), new StringType()};
            query = getCurrentSession().getNamedQuery("deleteYtNcBasic");
        } else if (courseType == RETURN_CART_COURSES_ONLY) {
            values = new Object[]{stuMastNo, crsYt, "T"};
            types = new Type[]{new IntegerType(), new StringType(), new StringType()};
            query = getCurrentSession().getNamedQuery("deleteYtCBasic");
        } else {
            values = new Object[]{stuMastNo, crsYt};
            types = new Type[]{new IntegerType(), new StringType()};
            query = getCurrentSession().getNamedQuery("deleteYtBasic");
        }
        query = convertNamedSqlQueryToHqlQuery(query, values, types, getCurrentSession());
        return query.executeUpdate();
    }

    /**
     * Expects a WhatifCourse array with the old record at index 0 and the new one at index 1; any
     * other argument fails the cast or the index access. Equal keys allow an in-place update.
     * Otherwise the old key's row is deleted and the new record is saved, since an update cannot
     * move a row to a different identifier.
     */
    public void update(Object o) {
        WhatifCourse[] whatifCourses = (WhatifCourse[]) o;
        if (whatifCourses[0].getComp_id().equals(whatifCourses[1].getComp_id())) {
            if (logger.isDebugEnabled())
                logger.debug("PK of oldWhatifCourse matches PK of newWhatifCourse, so will perform an update() (for increased performance)");
            super.update(whatifCourses[1]);
        } else {
            if (logger.isDebugEnabled())
                logger.debug("PK of oldWhatifCourse does NOT match PK of newWhatifCourse, so will perform a delete() and then a save()");
            delete(whatifCourses[0]);
            save(whatifCourses[1]);
        }
    }
    
    public List<String> selectDistinctCrsYt(Integer stuMastNo){
        Query query = getCurrentSession().getNamedQuery("distinctCrsYt")
                  .setParameter(0, stuMastNo);
        return query.list();
    }
    
    public List<String> selectDistinctCrsYt(Integer stuMastNo, int courseType){
        Query query;
        // An unknown courseType uses the same unfiltered named query as the single-argument
        // overload.
        if (courseType == RETURN_NON_CART_COURSES_ONLY)
             query = getCurrentSession().getNamedQuery("distinctNCCrsYt")
                      .setParameter(0, stuMastNo);
        else if (courseType == RETURN_CART_COURSES_ONLY)
            query = getCurrentSession().getNamedQuery("distinctCCrsYt")
                      .setParameter(0, stuMastNo);
        else
            query = getCurrentSession().getNamedQuery("distinctCrsYt")
                      .setParameter(0, stuMastNo);
        return query.list();
    }
    
    
    // ---------------------------AbstractCourseHibernateDao methods
    
    protected String getQuery() {
        // Selects the highest crsSeq among rows that share every other key field. The placeholder
        // order here (sourceCd before sourceId) is the order findMax binds, so the two must change
        // together.
        return "select max(record.comp_id.crsSeq) from WhatifCourse record where record.comp_id.stuMastNo=? and record.comp_id.sourceCd=? and record.comp_id.sourceId=? and record.comp_id.cdpmask=? and record.comp_id.crsYt=? and record.comp_id.crsNum=?";
    }

    protected String getRecordType() {
        return "WhatifCourse";
    }

    /**
     * Writes the new sequence string into the record's own key object, so any later lookup by that
     * key sees the new crsSeq.
     */
    protected void setIncrementedValue(String value, Object whatifCourse) {
        ((WhatifCourse) whatifCourse).getComp_id().setCrsSeq(value);
    }
    
    protected Serializable getPrimaryKey(Object whatifCourse) {
        return ((WhatifCourse) whatifCourse).getComp_id();
    }

    protected String getCurrentValue(Object whatifCourse) {
        return ((WhatifCourse) whatifCourse).getComp_id().getCrsSeq();
    }

    /**
     * Returns true when at least one stored row matches every key field except crsSeq. Here
     * sourceId is bound before sourceCd, matching this query's own order rather than getQuery's.
     */
    protected boolean needsToIncrementCrsSeqNo(Object whatifCourse) {
        WhatifCourse course = (WhatifCourse) whatifCourse;
        String sql = "from WhatifCourse wic where wic.comp_id.stuMastNo=? AND wic.comp_id.sourceId=? and wic.comp_id.sourceCd=? and wic.comp_id.cdpmask=? and wic.comp_id.crsYt=? and wic.comp_id.crsNum=?";
        List<WhatifCourse> list = find(sql, new Object[] { course.getComp_id().getStuMastNo(), course.getComp_id().getSourceId(), course.getComp_id().getSourceCd(), course.getComp_id().getCdpmask(), course.getComp_id().getCrsYt(), course.getComp_id().getCrsNum() });
        return list.iterator().hasNext();
    }
    

    /**
     * Right-pads every string key field except crsSeq with spaces to a fixed width; for example, a
     * sourceCd of "AB" becomes "AB " (three characters). Longer values are left as they are, and a
     * null field stays null.
     */
    protected void padValues(Object whatifCourse) {
        WhatifCoursePK pk = ((WhatifCourse) whatifCourse).getComp_id();
        pk.setSourceCd(StringUtils.rightPad(pk.getSourceCd(), 3));
        pk.setSourceId(StringUtils.rightPad(pk.getSourceId(), 8));
        pk.setCdpmask(StringUtils.rightPad(pk.getCdpmask(), 15));
        pk.setCrsYt(StringUtils.rightPad(pk.getCrsYt(), 6));
        pk.setCrsNum(StringUtils.rightPad(pk.getCrsNum(), 15));
    }

    /**
     * Binds every key field of pk except crsSeq to getQuery, so the result carries the single
     * maximum value, which is null when no row matches.
     */
    protected List<WhatifCourse> findMax(Object pk) {
        WhatifCoursePK coursePK = (WhatifCoursePK) pk;
        return find(getQuery(), new Object[] { coursePK.getStuMastNo(), coursePK.getSourceCd(), coursePK.getSourceId(), coursePK.getCdpmask(), coursePK.getCrsYt(), coursePK.getCrsNum()});
    }

}

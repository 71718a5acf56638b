/*
 * Template for saving course rows whose key ends in a crs_seq value that must not clash.
 * Subclasses supply padding, the clash check, the max query and key access. saveCourseSetSeqNo
 * pads the key, and on a clash reads the highest existing crs_seq for the key, stores its
 * increment on the entity and then saves. setCrsSeqNo runs the same steps without saving. The
 * entity is changed in place and returned, so callers see the new crs_seq.
 */
package lanvomex.apis.student.dao.hibernate;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.type.Type;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.student.CourseUtils;
import lanvomex.apis.student.dao.CourseDao;

public abstract class AbstractCourseHibernateDao extends SimpleHibernateDao implements CourseDao {

    protected abstract String getQuery();

    protected abstract List findMax(Object pk);
    
    protected abstract String getRecordType();

    @Override
    public String findMaxCrsSeqByKey(Object pk) {
        List maxCrsSeqList = findMax(pk);
        // A max over no matching rows comes back as one null element, so both an empty list and a
        // null first value fall back to the default sequence value.
        if (maxCrsSeqList.isEmpty() || maxCrsSeqList.iterator().next() == null) {
            return CourseUtils.DEFAULT_CRS_SEQ_VALUE;
        } else {
            return (String) maxCrsSeqList.iterator().next();
        }
    }

    protected abstract void setIncrementedValue(String value, Object entity);

    protected abstract Serializable getPrimaryKey(Object entity);

    protected abstract String getCurrentValue(Object entity);

    protected abstract boolean needsToIncrementCrsSeqNo(Object entity);

    protected abstract void padValues(Object entity);

    @Override
    public Object saveCourseSetSeqNo(Object entity) {
        // Padding runs first so the clash check and the max lookup compare the same fixed-width
        // key values that will be saved.
        padValues(entity);

        if (needsToIncrementCrsSeqNo(entity)) {
            //the key is already taken, so move crs_seq past the highest existing value
            if (logger.isDebugEnabled()) {
                logger.debug("can't save [" + entity + "] (a record with this primary key already exists) " 
                        + "- this is ok, will increment [" + CourseUtils.CRS_SEQ_COLUMN_NAME + "] with current value of [" + getCurrentValue(entity) + "] and try again");
            }
            // The lookup uses the entity's own key; the subclass query ignores its crs_seq, so the
            // result is the highest value among rows sharing the other key parts.
            String currentCrsSeq = findMaxCrsSeqByKey(getPrimaryKey(entity));

            setIncrementedValue(CourseUtils.incrementCrsSeq(currentCrsSeq), entity);
            if (logger.isDebugEnabled()) {
                logger.debug("successfully incremented [crs_seq] to [" + getCurrentValue(entity) + "]");
            }

        }
        // The save runs whether or not the key was changed.
        super.save(entity);
        if (logger.isDebugEnabled()) {
            logger.debug("saved [" + entity + "]");
        }
        return entity;
    }
    
    /**
     * Same key adjustment as saveCourseSetSeqNo, leaving the save to the caller.
     */
    public Object setCrsSeqNo(Object entity) {
        padValues(entity);

        if (needsToIncrementCrsSeqNo(entity)) {
            //the key is already taken, so move crs_seq past the highest existing value
            if (logger.isDebugEnabled()) {
                logger.debug("can't save [" + entity + "] (a record with this primary key already exists) " 
                        + "- this is ok, will increment [" + CourseUtils.CRS_SEQ_COLUMN_NAME + "] with current value of [" + getCurrentValue(entity) + "] and try again");
            }
            
            String currentCrsSeq = findMaxCrsSeqByKey(getPrimaryKey(entity));

            setIncrementedValue(CourseUtils.incrementCrsSeq(currentCrsSeq), entity);
            if (logger.isDebugEnabled()) {
                logger.debug("successfully incremented [crs_seq] to [" + getCurrentValue(entity) + "]");
            }
        }

        return entity;
    }
    
    /**
     * Only the query string of namedQuery is reused: it is parsed as HQL in the given session, so
     * it must be valid HQL, and values are bound by position against types in the same order.
     */
    protected Query convertNamedSqlQueryToHqlQuery(Query namedQuery, Object[] values, final Type[] types, Session session) {

        String queryString = namedQuery.getQueryString();
        Query query = session.createQuery(queryString);
        query.setParameters(values, types);
        return query;
        
    }

}

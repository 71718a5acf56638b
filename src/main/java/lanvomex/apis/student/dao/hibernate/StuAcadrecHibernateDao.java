/*
 * Hibernate DAO for student course records (StuAcadrec), their egrp link rows and evaluation
 * groups. It fills the base class hooks: key fields are right-padded to fixed widths, a clash
 * means any row with the same key except crs_seq, and the max query returns the highest crs_seq
 * for those parts. Reads go through the current session and detach records once their egrp links
 * are loaded. Deletes open a new stateless session each call and close it in finally.
 * saveEvaluation writes groups and course records through the current session.
 */
package lanvomex.apis.student.dao.hibernate;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.StaleStateException;
import org.hibernate.StatelessSession;

import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuAcadrecPK;
import lanvomex.apis.student.StuEgrpCourse;
import lanvomex.apis.student.StuEvalgrp;
import lanvomex.apis.student.StuMaster;
import lanvomex.apis.student.dao.StuAcadrecDao;

public class StuAcadrecHibernateDao extends AbstractCourseHibernateDao implements StuAcadrecDao {

    /**
     * Only a course whose full key is in the table is reattached, has its egrp links loaded and is
     * detached again; otherwise its egrp fields are cleared and null is returned, so callers must
     * handle null.
     */
    @Override
    public StuAcadrec initializeStuAcadrec(StuAcadrec course) {
        if (courseExistsInDarwinTable(course)) {
            // LockMode.NONE reassociates the detached object with the session without a database
            // lock, so its lazy collection can be loaded.
            getCurrentSession().lock(course, LockMode.NONE);
            Hibernate.initialize(course.getStuEgrpCourses());
            getCurrentSession().evict(course);
            return course;
        } else {
            course.setStuEgrpCourse(null);
            course.setStuEgrpCourses(null);
        }
        return null;
    }

    @Override
    public List<StuAcadrec> loadAndInitializeCourses(StuMaster stuMaster) {
        // This read-only default stays on the current session after the method returns, affecting
        // later loads in it.
        getCurrentSession().setDefaultReadOnly(true);
        String query = "from StuAcadrec where comp_id.stuMaster=?";
        Query q = getCurrentSession().createQuery(query);
        q.setParameter(0, stuMaster);
        List<StuAcadrec> courses = q.list();
        
        for (StuAcadrec course : courses) {
            Hibernate.initialize(course.getStuEgrpCourses());
            // Each course is evicted after its links are loaded, so the returned list is detached
            // but readable, and the flush below does not write these courses.
            getCurrentSession().evict(course);
        }
        getCurrentSession().flush();
        return courses;
    }

    private boolean courseExistsInDarwinTable(StuAcadrec course) {
        String query = "select count(*) from StuAcadrec record where " 
                       + "record.comp_id.stuMaster=? and record.comp_id.sourceCd=? and " 
                       + "record.comp_id.sourceId=? and record.comp_id.cdpmask=? and " 
                       + "record.comp_id.crsYt=? and record.comp_id.crsNum=? and " 
                       + "record.comp_id.crsSeq=?";

        StuAcadrecPK pk = course.getComp_id();
        
        // A course with no student, or a student without a sequence number, cannot match a stored
        // row, so no query runs.
        if (pk.getStuMaster() == null || pk.getStuMaster().getIntSeqNo() == null) {
            return false;
        }
        Query q = getCurrentSession().createQuery(query);
        Object[] values = {pk.getStuMaster(), pk.getSourceCd(), pk.getSourceId(), pk.getCdpmask(), pk.getCrsYt(), pk.getCrsNum(),
                            pk.getCrsSeq()};
        // Values are bound by position in the order of the where clause above.
        for (int i = 0; i < values.length; i++) {
            q.setParameter(i, values[i]);
        }
        Long count = (Long) q.uniqueResult();
        return count.intValue() > 0;
    }

    @Override
    public boolean allEvaluatedCoursesHaveBeenDeleted(StuMaster stuMaster) {
        // Returns true when the student has no course rows with evalflg 'E'.
        String query = "select count(*) from StuAcadrec where comp_id.stuMaster=? and evalflg='E'";
        Query q = getCurrentSession().createQuery(query);
        q.setParameter(0, stuMaster);
        Long count = (Long) q.uniqueResult();
        return count == 0;
    }

    @Override
    public StuAcadrec initializeStuAcadrec(StuAcadrecPK coursePK) {
        // Unlike the other overload, the course stays attached to the current session; get returns
        // null when no row has this key.
        StuAcadrec course = (StuAcadrec) getCurrentSession().get(StuAcadrec.class, coursePK);
        if (course == null) {
            return null;
        }
        Hibernate.initialize(course.getStuEgrpCourses());
        return course;
    }

    @Override
    public String findMaxEvalGrp(Integer studentId) {
        String hql = "select max(e.comp_id.evalgrp) from StuEgrpCourse e where e.comp_id.stuMastNo=?";
        List<String> list = find(hql, new Object[]{studentId});
        // With no link rows for the student, max yields one null element and '000' is returned.
        // Codes are compared as strings, so the max is by text order.
        if (list != null && list.size() > 0 && list.get(0) != null) {
            return list.get(0);
        } else {
            return "000";
        }
    }
    
    @Override
    public List<Map<String, Object>> findAllEvalGrps(Integer studentId) {
        // Plain SQL through jdbcTemplate, bypassing the Hibernate session; each map holds the
        // evalgrp of one link row, highest first, duplicates included.
        String query = "select evalgrp from stu_egrp_courses where stu_mast_no=? order by evalgrp desc";
        return this.jdbcTemplate.queryForList(query, new Object[]{studentId});
    }

    @Override
    public boolean deleteStuEgrp(StuEgrpCourse egrpCourse) {
        StatelessSession session = createStatelessSession();
        try {
            // The link row is deleted before the course it points to; any exception is logged and
            // turned into false instead of being thrown.
            StuAcadrec linkedCourse = egrpCourse.getStuAcadrec();
            session.delete(egrpCourse);
            session.delete(linkedCourse);
        } catch (Exception e) {
            logger.error(e.getMessage());
            return false;
        } finally {
            session.close();
        }
        return true;
    }

    @Override
    public boolean deleteStuEvalGrp(StuEvalgrp evalGrp) {
        // Bulk delete of the group row only; link rows and course records are left as they are.
        String del = "delete from StuEvalgrp where comp_id.evalgrp = ? and comp_id.stuMaster=?";
        StatelessSession session = createStatelessSession();
        try {
            Query query = session.createQuery(del);
            query.setParameter(0, evalGrp.getComp_id().getEvalgrp());
            query.setParameter(1, evalGrp.getComp_id().getStuMaster());
            query.executeUpdate();
        } catch (Exception e) {
            logger.error(e.getMessage());
            return false;
        } finally {
            session.close();
        }
        return true;
    }

    @Override
    public Set<StuAcadrec> deleteEvalGrp(StuEvalgrp evalGrp) {
        // Evaluated courses ('E') lose every link and are deleted, while other courses keep their
        // record and lose only this group's link; then the group row is deleted. Returns the
        // deleted courses; a HibernateException is logged and rethrown, unlike the boolean delete
        // methods.
        String delEvalGrp = "delete from StuEvalgrp where comp_id.evalgrp = ? and comp_id.stuMaster=?";
        
        
        Set<StuAcadrec> deletedSa = new HashSet<StuAcadrec>();
        
        StatelessSession session = createStatelessSession();
        try {
            for (StuEgrpCourse egrp : evalGrp.getStuEgrpCourses()) {
                // An earlier pass may already have removed this link through _deleteEgrpCourses,
                // so links no longer in the table are skipped.
                if (!_egrpStillExists(egrp, session)) { continue; }
                
                if (StringUtils.equals(egrp.getStuAcadrec().getEvalflg(), "E")) {
                    StuAcadrec evaluatedCourse = egrp.getStuAcadrec();
                    try {
                        _deleteEgrpCourses(evaluatedCourse, session);
                    } catch (StaleStateException e) {
                        logger.error("Exception deleting egrp courses: " + e.getMessage());
                    }
                    
                    session.delete(evaluatedCourse);
                    deletedSa.add(evaluatedCourse);
                } else {
                    session.delete(egrp);
                }
            }
            
            Query delEvalgrpQuery = session.createQuery(delEvalGrp);
            delEvalgrpQuery.setParameter(0, evalGrp.getComp_id().getEvalgrp());
            delEvalgrpQuery.setParameter(1, evalGrp.getComp_id().getStuMaster());
            delEvalgrpQuery.executeUpdate();
            
        } catch (HibernateException e) {
            logger.warn("Error while deleting old eval groups");
            logger.warn(e.getMessage());

            throw e;
        
        } finally {
            session.close();
        }
        
        return deletedSa;
    }

    /**
     * evalgrp is not in the filter, so this removes the course's links in every group, not only
     * the one being deleted; returns the number of rows removed.
     */
    private int _deleteEgrpCourses(StuAcadrec evaluatedCourse, StatelessSession session) {
        String del = "delete from StuEgrpCourse where comp_id.stuMastNo=? and comp_id.sourceId=? and comp_id.sourceCd=? " +
                        "and comp_id.cdpmask=? and comp_id.crsYt=? and comp_id.crsNum=? and comp_id.crsSeq=?";
        Query query = session.createQuery(del);
        query.setParameter(0, evaluatedCourse.getComp_id().getStuMaster().getIntSeqNo());
        query.setParameter(1, evaluatedCourse.getComp_id().getSourceId());
        query.setParameter(2, evaluatedCourse.getComp_id().getSourceCd());
        query.setParameter(3, evaluatedCourse.getComp_id().getCdpmask());
        query.setParameter(4, evaluatedCourse.getComp_id().getCrsYt());
        query.setParameter(5, evaluatedCourse.getComp_id().getCrsNum());
        query.setParameter(6, evaluatedCourse.getComp_id().getCrsSeq());
        return query.executeUpdate();
    }

    /**
     * Matches the full link key including evalgrp, so it reports whether this exact link row is
     * still present.
     */
    private boolean _egrpStillExists(StuEgrpCourse egrpCourse, StatelessSession session) {
        String hql = "select count(*) from StuEgrpCourse where comp_id.stuMastNo=? and comp_id.evalgrp=? and comp_id.sourceId=? and comp_id.sourceCd=? " +
                "and comp_id.cdpmask=? and comp_id.crsYt=? and comp_id.crsNum=? and comp_id.crsSeq=?";
        Query query = session.createQuery(hql);
        query.setParameter(0, egrpCourse.getComp_id().getStuMastNo());
        query.setParameter(1, egrpCourse.getComp_id().getEvalgrp());
        query.setParameter(2, egrpCourse.getComp_id().getSourceId());
        query.setParameter(3, egrpCourse.getComp_id().getSourceCd());
        query.setParameter(4, egrpCourse.getComp_id().getCdpmask());
        query.setParameter(5, egrpCourse.getComp_id().getCrsYt());
        query.setParameter(6, egrpCourse.getComp_id().getCrsNum());
        query.setParameter(7, egrpCourse.getComp_id().getCrsSeq());
        Long count = (Long) query.uniqueResult();
        return count.intValue() > 0;
    }
    
    
    
    @Override
    public void saveEvaluation(List<StuEvalgrp> evalGrps) {
        // A group with evallock 'L' is saved as 'Z', then set back to 'L' and updated after its
        // courses are saved; locked is reset at the end of each pass so the flag never carries
        // over to the next group.
        boolean locked = false;
        for (StuEvalgrp evalgroup : evalGrps) {
            if (StringUtils.equals("L", evalgroup.getEvallock())) {
                evalgroup.setEvallock("Z");
                locked = true;
            }
            List<StuEgrpCourse> egrpCourses = evalgroup.getStuEgrpCourses();
            // The link list is taken off before saveOrUpdate and not put back, so the caller's
            // group objects end with a null list.
            evalgroup.setStuEgrpCourses(null);
            getCurrentSession().saveOrUpdate(evalgroup);
            
            for (StuEgrpCourse egrpCourse : egrpCourses) {
                // Only the course record behind each link is saved here, not the link row.
                getCurrentSession().saveOrUpdate(egrpCourse.getStuAcadrec());
            }

            if (locked) {
                evalgroup.setEvallock("L");
                this.getCurrentSession().update(evalgroup);
            }
            locked = false;
        }
        
        

    }

    @Override
    protected String getRecordType() {
        return "StuAcadrec";
    }

    @Override
    protected String getQuery() {
        // crs_seq is left out of the filter, so this finds the highest crs_seq among rows sharing
        // the other six key parts.
        return "select max(record.comp_id.crsSeq) from StuAcadrec record where " 
               + "record.comp_id.stuMaster=? and record.comp_id.sourceCd=? and " 
               + "record.comp_id.sourceId=? and record.comp_id.cdpmask=? and " 
               + "record.comp_id.crsYt=? and record.comp_id.crsNum=?";
    }

    @Override
    protected void setIncrementedValue(String value, Object stuAcadrec) {
        ((StuAcadrec) stuAcadrec).getComp_id().setCrsSeq(value);
    }

    @Override
    protected Serializable getPrimaryKey(Object stuAcadrec) {
        return ((StuAcadrec) stuAcadrec).getComp_id();
    }

    @Override
    protected String getCurrentValue(Object stuAcadrec) {
        return ((StuAcadrec) stuAcadrec).getComp_id().getCrsSeq();
    }

    @Override
    protected boolean needsToIncrementCrsSeqNo(Object stuAcadrec) {
        StuAcadrec acadrec = (StuAcadrec) stuAcadrec;
        
        String sql = "from StuAcadrec sta where sta.comp_id.stuMaster=? " 
                + "AND sta.comp_id.sourceId=? and sta.comp_id.sourceCd=? and sta.comp_id.cdpmask=? and " 
                + "sta.comp_id.crsYt=? and sta.comp_id.crsNum=?";

        // sourceId is bound before sourceCd here, matching this query's order, which differs from
        // getQuery.
        List<StuAcadrec> list = find(sql, new Object[]{acadrec.getComp_id().getStuMaster(), acadrec.getComp_id().getSourceId(),
                        acadrec.getComp_id().getSourceCd(), acadrec.getComp_id().getCdpmask(),
                        acadrec.getComp_id().getCrsYt(), acadrec.getComp_id().getCrsNum()});
        
        // Any existing row counts as a clash, even if its crs_seq differs from the entity's, so a
        // record for a known key gets incrementCrsSeq of the current max.
        return list.iterator().hasNext();
        
    }

    @Override
    protected void padValues(Object stuAcadrec) {
        StuAcadrecPK pk = ((StuAcadrec) stuAcadrec).getComp_id();
        // Pads with trailing spaces to widths 3, 8, 15, 6 and 15; for example source code "AB"
        // becomes "AB ". Longer values are not cut, and rightPad leaves null as null.
        pk.setSourceCd(StringUtils.rightPad(pk.getSourceCd(), 3));
        pk.setSourceId(StringUtils.rightPad(pk.getSourceId(), 8));
        pk.setCdpmask(StringUtils.rightPad(pk.getCdpmask(), 15));
        pk.setCrsYt(StringUtils.rightPad(pk.getCrsYt(), 6));
        pk.setCrsNum(StringUtils.rightPad(pk.getCrsNum(), 15));
    }

    @Override
    protected List<String> findMax(Object pk) {
        // Parameters follow getQuery's order: student, source code, source id, cdpmask, crsYt,
        // crsNum.
        StuAcadrecPK coursePK = (StuAcadrecPK) pk;

        return find(getQuery(), new Object[]{coursePK.getStuMaster(), coursePK.getSourceCd(),
                coursePK.getSourceId(), coursePK.getCdpmask(), 
                coursePK.getCrsYt(), coursePK.getCrsNum()});
    }

}

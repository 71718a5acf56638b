/*
 * Loads, searches and updates student master records and their dependent collections through
 * Hibernate, using plain JDBC for a key lookup and for course-row updates. The find methods fetch
 * a StuMaster by space-padded key fields and throw DataRetrievalFailureException when nothing
 * matches; the evicting variants detach the result. initStu reattaches a StuMaster to the current
 * session before it initializes the requested lazy collections. The course updates run SQL whose
 * last seven placeholders are filled by setCoursePkParams, and they log failures and return -1
 * instead of throwing.
 */
package lanvomex.apis.student.dao.hibernate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Hibernate;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.util.Assert;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.student.CourseUtils;
import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuAcadrecPK;
import lanvomex.apis.student.StuDemo;
import lanvomex.apis.student.StuDprog;
import lanvomex.apis.student.StuEvalgrp;
import lanvomex.apis.student.StuException;
import lanvomex.apis.student.StuMaster;
import lanvomex.apis.student.dao.StuMasterDao;

/**
 * StuMaster entity class Hibernate DAO class
 *
 */
public class StuMasterHibernateDao extends SimpleHibernateDao implements StuMasterDao {


    /**
     * The three grade-update statements differ only in their SET list: G sets grade, C also sets
     * credits and GPA fields, and B also sets linkno. All three end with the same seven key
     * placeholders, in the order that setCoursePkParams writes them.
     */
    final static String UPDATE_COURSE_SET_G = "update stu_acadrec set grade=? where stu_mast_no=? and " + "source_id=? and source_cd=? and cdpmask=? and crs_yt=? and crs_num=? and crs_seq=?";
    final static String UPDATE_COURSE_SET_C = "update stu_acadrec set grade=?, ecredit=?, rcredit=?, gpapts=?, gpahrs=? where stu_mast_no=? and " + "source_id=? and source_cd=? and cdpmask=? and crs_yt=? and crs_num=? and crs_seq=?";
    final static String UPDATE_COURSE_SET_B = "update stu_acadrec set grade=?, ecredit=?, rcredit=?, gpapts=?, gpahrs=?, linkno=? where stu_mast_no=? and " + "source_id=? and source_cd=? and cdpmask=? and crs_yt=? and crs_num=? and crs_seq=?";
    /**
     * Reads the current condc value of one course row, using only the seven key placeholders, so
     * its parameter array is filled from index 0.
     */
    final static String select_conds = "select condc from stu_acadrec where stu_mast_no=? and " + "source_id=? and source_cd=? and cdpmask=? and crs_yt=? and crs_num=? and crs_seq=?";
    /**
     * Has one SET placeholder before the seven key placeholders, so the key values start at index
     * 1 of its parameter array.
     */
    final static String update_conds = "update stu_acadrec set condc=? where stu_mast_no=? and source_id=? " + "and source_cd=? and cdpmask=? and crs_yt=? and crs_num=? and crs_seq=?";


    /**
     * Builds the text used in debug logs and exception messages; findByPidmAndEvict passes a pidm
     * in the stuno position.
     */
    private String getStuMasterDesc(String instidq, String instid, String stuno) {
        return " StuMaster with instidq [" + instidq + "], instid [" + instid + "], and stuno [" + stuno + "]";
    }

    private DetachedCriteria createDetachedCriteria(Class clazz) {
        return DetachedCriteria.forClass(clazz);
    }

    private Criterion eq(String propertyName, Object value) {
        return Restrictions.eq(propertyName, value);
    }

    // doubles single quotes so a value cannot end the HQL string literal it is placed in
    private String escapeHql(String value) {
        // For example, O'Neil becomes O''Neil, which HQL reads back as one quote inside the
        // literal.
        return StringUtils.replace(value, "'", "''");
    }

    /**
     * Binds the detached criteria to the current session, so it can only run while a session is
     * bound.
     */
    protected List getCollection(DetachedCriteria criteria) {
        return criteria.getExecutableCriteria(getCurrentSession())
                .list();
    }


    /**
     * If <code>fullEgrps</code> is true, then each course in the StuAcadrec
     * collection should have its StuEgrpCourse collection loaded.
     *
     * @param stuMaster
     * @param collectionTypeToLoad
     * @param fullEgrps
     * @return
     */
    protected StuMaster initStu(StuMaster stuMaster, Class[] collectionTypeToLoad, boolean fullEgrps) {
        // reattach the stuMaster so that the lazy loading that stuMaster.getXXX
        // invokes can occur (otherwise, a LazyInitializationException is thrown)
        getCurrentSession().lock(stuMaster, LockMode.NONE);
        // Each requested type initializes the matching collection on the StuMaster. A class that
        // matches none of the five branches is skipped without error.
        for (int i = 0; i < collectionTypeToLoad.length; i++) {
            Class clazz = collectionTypeToLoad[i];
            if (clazz.equals(StuAcadrec.class)) {
                // This initialization has to come first, because the inner loop walks the loaded
                // course list.
                Hibernate.initialize(stuMaster.getStuAcadrecs());
                if (fullEgrps) {
                    // With fullEgrps set, each course's StuEgrpCourses are loaded as well. This
                    // costs one extra fetch per course, but the courses can then be used after the
                    // session closes.
                    for (StuAcadrec course : stuMaster.getStuAcadrecs()) {
                        Hibernate.initialize(course.getStuEgrpCourses());
                    }
                }
            } else if (clazz.equals(StuDprog.class)) {
                Hibernate.initialize(stuMaster.getStuDprogs());
            } else if (clazz.equals(StuException.class)) {
                Hibernate.initialize(stuMaster.getStuExceptions());
            } else if (clazz.equals(StuEvalgrp.class)) {
                Hibernate.initialize(stuMaster.getStuEvalgrps());
            } else if (clazz.equals(StuDemo.class)) {
                Hibernate.initialize(stuMaster.getStuDemos());
            }
        }
        return stuMaster;
    }


    /* (non-Javadoc)
      * @see lanvomex.apis.student.dao.StuMasterDao#initializeStuAcadrec(lanvomex.apis.student.StuAcadrecPK)
      */
    public StuAcadrec initializeStuAcadrec(StuAcadrecPK coursePK) {
        // load may return an uninitialized proxy, so a missing row only shows up when the
        // collection initialization below touches it.
        StuAcadrec course = (StuAcadrec) getCurrentSession().load(StuAcadrec.class, coursePK);
        //initialize StuEgrpCourses
        Hibernate.initialize(course.getStuEgrpCourses());
        return course;
    }

    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#getStuExceptions(java.lang.Integer)
     */
    public List<StuException> getStuExceptions(Integer intSeqNo) {
        // A StuMaster built from just intSeqNo is enough for the equality restriction, which
        // compares by identifier. Results are ordered by userSeqNo.
        DetachedCriteria criteria = createDetachedCriteria(StuException.class);
        criteria.add(eq("stuMaster", new StuMaster(intSeqNo)));
        criteria.addOrder(Order.asc("userSeqNo"));
        return getCollection(criteria);
    }

    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#getStuAcadrecs(java.lang.Integer)
     */
    public List<StuAcadrec> getStuAcadrecs(Integer intSeqNo) {
        DetachedCriteria criteria = createDetachedCriteria(StuAcadrec.class);
        // StuAcadrec's composite key holds the StuMaster, so the restriction goes through comp_id.
        // The query has no ordering, so rows come back in database order.
        criteria.add(eq("comp_id.stuMaster", new StuMaster(intSeqNo)));
        return getCollection(criteria);
    }


    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#getStuEvalgrps(java.lang.Integer)
     */
    public List<StuEvalgrp> getStuEvalgrps(Integer intSeqNo) {
        DetachedCriteria criteria = createDetachedCriteria(StuEvalgrp.class);
        criteria.add(eq("comp_id.stuMaster", new StuMaster(intSeqNo)));
        return getCollection(criteria);
    }

    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#getStuDprogs(java.lang.Integer)
     */
    public List<StuDprog> getStuDprogs(Integer intSeqNo) {
        DetachedCriteria criteria = createDetachedCriteria(StuDprog.class);
        criteria.add(eq("comp_id.stuMaster", new StuMaster(intSeqNo)));
        // Ordering by the whole composite key gives a stable order across calls.
        criteria.addOrder(Order.asc("comp_id"));
        return getCollection(criteria);
    }

    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#getStuDemos(java.lang.Integer)
     */
    public List<StuDemo> getStuDemos(Integer intSeqNo) {
        DetachedCriteria criteria = createDetachedCriteria(StuDemo.class);
        criteria.add(eq("comp_id.stuMaster", new StuMaster(intSeqNo)));
        return getCollection(criteria);
    }


    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#initializeStuMaster(lanvomex.apis.student.StuMaster)
     */
    public StuMaster initializeStuMaster(StuMaster stuMaster) {
        // Only the identifier is used; the StuMaster is loaded again by intSeqNo and then fully
        // initialized.
        return initializeStuMaster(stuMaster.getIntSeqNo());
    }

    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#initializeStuMaster(java.lang.String, java.lang.String, java.lang.String)
     */
    public StuMaster initializeStuMaster(String instidq, String instid, String stuno) {
        // find throws when no record matches, so this never initializes a null StuMaster.
        return initializeStuMaster(find(instidq, instid, stuno));
    }

    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#initializeStuMaster(java.io.Serializable)
     */
    public StuMaster initializeStuMaster(Serializable id) {
        // All five collection types are initialized, including each course's StuEgrpCourses.
        return initializeStuMasterAllCollectionsWithFullEgrps((StuMaster) load(StuMaster.class, id),
                new Class[]{StuAcadrec.class, StuDprog.class,
                        StuException.class, StuEvalgrp.class,
                        StuDemo.class});
    }

    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#initializeStuMasterByCollectionType(lanvomex.apis.student.StuMaster, java.lang.Class[])
     */
    public StuMaster initializeStuMasterByCollectionType(StuMaster stuMaster, Class[] collectionTypeToLoad) {
        // Loads only the listed collections and leaves each course's StuEgrpCourses uninitialized.
        return initStu(stuMaster, collectionTypeToLoad, false);
    }

    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#initializeStuMasterByCollectionTypeWithFullEgrps(lanvomex.apis.student.StuMaster, java.lang.Class[])
     */
    public StuMaster initializeStuMasterByCollectionTypeWithFullEgrps(StuMaster stuMaster, Class[] collectionTypeToLoad) {
        // Same as above, but when StuAcadrec is requested each course's StuEgrpCourses are loaded
        // too.
        return initStu(stuMaster, collectionTypeToLoad, true);
    }

    /**
     * Initializes all collections in a student master and also initializes the StuEgrpCourse collection
     * of each StuAcadrec in the StuMaster's StuAcadrec collection.
     *
     * @param stuMaster
     * @param collectionTypeToLoad
     * @return
     */
    protected StuMaster initializeStuMasterAllCollectionsWithFullEgrps(StuMaster stuMaster, Class[] collectionTypeToLoad) {
        // Always initializes all five collection types with full egrp loading, whatever array is
        // passed in.
        return initStu(stuMaster, new Class[]{StuAcadrec.class,
                        StuDprog.class, StuException.class,
                        StuEvalgrp.class, StuDemo.class},
                true);
    }


    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#findByStuname(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    public List findByStuname(String instidq, String instid, String firstName, String lastName) throws IllegalArgumentException {
        // The join yields one row per matching stuDemo, and distinct reduces them to one StuMaster
        // each.
        String hql = "select distinct stuMaster from StuMaster as stuMaster "
                + "join stuMaster.stuDemos as stuDemo "
                + "where stuMaster.instidq = ? "
                + "and stuMaster.instid = ? "
                + "and (upper(stuDemo.stuname) like upper(?) "
                + "or upper(stuDemo.stuname) like upper(?))";
        Assert.notNull(instidq, "instidq must not be null");
        Assert.notNull(instid, "instid must not be null");
        Assert.notNull(firstName, "firstName must not be null");
        Assert.notNull(lastName, "lastName must not be null");
        Query query = getCurrentSession().createQuery(hql);
        query.setString(0, instidq);
        // instid is right-padded with spaces to 8 characters before it is compared with the stored
        // value.
        query.setString(1, StringUtils.rightPad(instid, 8));
        // Name patterns cover both orders. For first name Ann and last name Lee, the patterns are
        // %Ann%Lee% and %Lee%Ann%, and both are compared in upper case.
        query.setString(2, "%" + firstName + "%" + lastName + "%");
        query.setString(3, "%" + lastName + "%" + firstName + "%");
        List<StuMaster> stuMasters = query.list();
        // stuDemos is initialized here so callers can read names without an open session.
        for (StuMaster stuMaster : stuMasters) {
            Hibernate.initialize(stuMaster.getStuDemos());
        }
        return stuMasters;
    }


    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#addCourseToStudent(lanvomex.apis.student.StuMaster, lanvomex.apis.student.StuAcadrec)
     */
    public void addCourseToStudent(StuMaster student, StuAcadrec course) {
        //have to make bidirectional association here since course has a composite key with a stuMaster ref in it
        course.getComp_id().setStuMaster(student);
        // save goes through the override below, which calls SimpleHibernateDao.save.
        save(course);
    }


    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#find(java.lang.String, java.lang.String, java.lang.String)
     */
    public StuMaster find(String instidq, String instid, String stuno) {
        if (logger.isDebugEnabled()) {
            logger.debug("attempting to find" + getStuMasterDesc(instidq, instid, stuno));
        }
        String hql = "from StuMaster stuMaster where stuMaster.instidq=? " +
                "and stuMaster.instid=? and stuMaster.stuno=?";
        // Each key is right-padded with spaces to a fixed width (2, 8 and 13). For example, instid
        // ABC is sent as ABC followed by five spaces.
        List<StuMaster> list = find(hql,
                new Object[]{StringUtils.rightPad(instidq, 2),
                        StringUtils.rightPad(instid, 8),
                        StringUtils.rightPad(stuno, 13)});
        // If several rows match, only the first one is returned.
        if (list.iterator().hasNext()) {
            return list.get(0);
        } else {
            String warnMsg = "could not find" + getStuMasterDesc(instidq, instid, stuno) + " (it doesn't exist)";
            // An empty result is reported by throwing, so callers never receive null from this
            // method.
            throw new DataRetrievalFailureException(warnMsg);
        }
    }

    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#findAndEvict(java.lang.String, java.lang.String, java.lang.String)
     */
    public StuMaster findAndEvict(String instidq, String instid, String stuno) {
        if (logger.isDebugEnabled()) {
            logger.debug("attempting to find" + getStuMasterDesc(instidq, instid, stuno));
        }
        String hql = "from StuMaster stuMaster where stuMaster.instidq=? " +
                "and stuMaster.instid=? and stuMaster.stuno=?";
        List<StuMaster> list = find(hql,
                new Object[]{StringUtils.rightPad(instidq, 2),
                        StringUtils.rightPad(instid, 8),
                        StringUtils.rightPad(stuno, 13)});
        if (list.size() > 0) {
            StuMaster stum = list.get(0);
            // Eviction detaches the entity, so later changes to it are not flushed. Its lazy
            // collections must be reattached (for example through initStu) before they are read.
            getCurrentSession().evict(stum);
            return stum;
        } else {
            String warnMsg = "could not find" + getStuMasterDesc(instidq, instid, stuno) + " (it doesn't exist)";
            throw new DataRetrievalFailureException(warnMsg);
        }
    }

    public StuMaster findByPidmAndEvict(String instidq, String instid, String pidm) {
        if (logger.isDebugEnabled()) {
            logger.debug("attempting to find" + getStuMasterDesc(instidq, instid, pidm));
        }
        // The record is found in two steps: a JDBC query gets int_seq_no by pidm, then an HQL
        // query loads the entity by that identifier.
        String sql = "select int_seq_no from stu_master where instidq=? and instid=? and pidm=?";
        Integer intSeqNo = jdbcTemplate.queryForInt(sql, new Object[]{instidq, instid, pidm});
        if (intSeqNo == null) {
            String warnMsg = "could not find" + getStuMasterDesc(instidq, instid, pidm) + " (it doesn't exist)";
            throw new DataRetrievalFailureException(warnMsg);
        }
        // Querying by intSeqNo gives a managed entity that can then be evicted, in the same way as
        // findAndEvict.
        String hql = "from StuMaster stuMaster where stuMaster.intSeqNo=?";
        List<StuMaster> list = find(hql, new Object[]{intSeqNo});
        if (list.size() > 0) {
            StuMaster stum = list.get(0);
            getCurrentSession().evict(stum);
            return stum;
        } else {
            String warnMsg = "could not find" + getStuMasterDesc(instidq, instid, pidm) + " (it doesn't exist)";
            throw new DataRetrievalFailureException(warnMsg);
        }

    }


    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#getEvalResults(java.lang.String, java.lang.String, java.lang.String)
     */
    public StuMaster getEvalResults(String stuno, String instidq, String instid) {
        // The values are written into the HQL as quoted literals, with any single quotes doubled
        // by escapeHql. The result holds only the StuEvalgrps that the join matched.
        return getEvalResults("from StuMaster stu join stu.stuEvalgrps where stu.stuno='" + escapeHql(stuno) + "' and stu.instidq='" + escapeHql(instidq) + "' and stu.instid='" + escapeHql(instid) + "'");
    }

    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#getEvalResults(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    public StuMaster getEvalResults(String stuno, String instidq, String instid, String source_id, String source_cd) {
        // source_cd and source_id are unqualified, so they resolve against the joined StuEvalgrp
        // rows; the results are narrowed by source.
        return getEvalResults("from StuMaster stu join stu.stuEvalgrps where stu.stuno='" + escapeHql(stuno) + "' and stu.instidq='" + escapeHql(instidq) + "' and stu.instid='" + escapeHql(instid) + "' and source_cd='" + escapeHql(source_cd) + "' and source_id='" + escapeHql(source_id) + "'");
    }

    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#getEvalResults(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    public StuMaster getEvalResults(String stuno, String instidq, String instid, String source_id, String source_cd, String cdpmask) {
        return getEvalResults("from StuMaster stu join stu.stuEvalgrps where stu.stuno='" + escapeHql(stuno) + "' and stu.instidq='" + escapeHql(instidq) + "' and stu.instid='" + escapeHql(instid) + "' and source_cd='" + escapeHql(source_cd) + "' and source_id='" + escapeHql(source_id) + "' and cdpmask='" + escapeHql(cdpmask) + "'");
    }

    /**
     * Runs a StuMaster/StuEvalgrp join query and returns a detached StuMaster
     * holding the matched StuEvalgrps.
     *
     * @param queryString
     * @return
     */
    protected StuMaster getEvalResults(String queryString) {
        StuMaster stuMaster = new StuMaster();
        // A join without a select clause returns each row as an Object array, holding the
        // StuMaster at index 0 and the StuEvalgrp at index 1.
        Iterator rows = getCurrentSession().createQuery(queryString).list()
                .iterator();
        List<StuEvalgrp> list = new ArrayList<StuEvalgrp>();
        while (rows.hasNext()) {
            // Every row contributes its StuEvalgrp. Within one student all rows share a StuMaster,
            // so it is taken from the last row only.
            Object objects[] = (Object[]) rows.next();
            StuEvalgrp evalgrp = (StuEvalgrp) objects[1];
            list.add(evalgrp);
            // If no row matches, the loop never runs and the new empty StuMaster is returned with
            // an empty StuEvalgrp list.
            if (!rows.hasNext()) //in last element, so get StuMaster
                stuMaster = (StuMaster) objects[0];
        }
        getCurrentSession().evict(stuMaster); //evict since StuEvalgrp query result must not affect StuMaster in persistent context
        // The filtered list replaces the collection only after eviction, so the partial list is
        // never flushed over the stored collection.
        stuMaster.setStuEvalgrps(list);
        return stuMaster;
    }

    /**
     * Delegates to SimpleHibernateDao and returns the generated identifier.
     */
    public Serializable save(Object entity) {
        return super.save(entity);
    }


    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#updateStudentCoursePostTr(lanvomex.apis.student.StuAcadrecPK Object[])
     */
    public int updateStudentCoursePostTr(StuAcadrecPK pk, Object[] params) {
        int size = params.length;
        // The array leaves room for the update values plus seven key values. For example, size 1
        // gives 8 slots: grade at index 0 and the key at indexes 1 to 7.
        Object[] insertParams = new Object[7 + size];

        //construct query string and insertParams array
        String query = "";
        // The params length selects the statement: 1 sets grade only, 5 sets grade, credits and
        // GPA fields, and any other length is handled as the linkno form, which reads params 0 to
        // 5.
        switch (size) {
            case 1: //just update grade
                insertParams[0] = params[0]; //grade
                query = UPDATE_COURSE_SET_G;
                break;
            case 5: //update grade, credits and gpa
                insertParams[0] = params[0]; //grade
                insertParams[1] = params[1]; //ecredit
                insertParams[2] = params[2]; //rcredit
                insertParams[3] = params[3]; //gpapts
                insertParams[4] = params[4]; //gpahrs
                query = UPDATE_COURSE_SET_C;
                break;
            default: //update grade, credits, gpa and linkno
                insertParams[0] = params[0]; //grade
                insertParams[1] = params[1]; //ecredit
                insertParams[2] = params[2]; //rcredit
                insertParams[3] = params[3]; //gpapts
                insertParams[4] = params[4]; //gpahrs
                insertParams[5] = params[5]; //linkno
                query = UPDATE_COURSE_SET_B;
        }

        // The key values start right after the update values. For size 5 they go in slots 5 to 11
        // of a 12-slot array; for size 6, in slots 6 to 12.
        setCoursePkParams(insertParams, pk, size);
        // -1 stays as the result when the update throws, so callers can tell a failure apart from
        // a count of zero rows.
        int rowCount = -1;
        try {
            rowCount = jdbcTemplate.update(query, insertParams);
        } catch (Exception e) {
            // The exception is logged and not rethrown, so any surrounding transaction does not
            // see the failure.
            logger.error("Course not updated in updateStudentCoursePostTr: ", e);
        }
        return rowCount;
    }

    /* (non-Javadoc)
     * @see lanvomex.apis.student.dao.StuMasterDao#updateStudentCoursePostCond(lanvomex.apis.student.StuAcadrecPK, java.lang.String)
     */
    public int updateStudentCoursePostCond(StuAcadrecPK pk, String condsToAdd) {
        int rowCount = -1;
        try {
            Object[] selectParams = new Object[7];
            // With offset 0 the seven key values fill the array exactly, matching select_conds.
            setCoursePkParams(selectParams, pk, 0);

            if (StringUtils.isNotBlank(condsToAdd)) {
                // Nothing is read or written when condsToAdd is blank, and the method then returns
                // -1.
                String conds = jdbcTemplate.queryForObject(select_conds, String.class, selectParams);

                //if any chars in condsToAdd are not already in conds, add them!

                StringBuffer sb = new StringBuffer();
                // Each character of condsToAdd that is not already present in the stored conds is
                // collected, in order. Repeated characters in condsToAdd can each be appended.
                for (int i = 0; i < condsToAdd.length(); i++) {
                    if (!conds.contains(condsToAdd.substring(i, i + 1)))
                        sb.append(condsToAdd.substring(i, i + 1));
                }
                // For example, stored conds AB followed by spaces, with condsToAdd BC, gives AB
                // plus C = ABC. The result is then cut to at most 12 characters.
                conds = StringUtils.trim(conds) + sb.toString();
                if (StringUtils.isNotBlank(conds))
                    conds = StringUtils.substring(conds, 0, 12); //trim conds to fit in db column

                // One slot for the new conds value plus seven key slots, filled from index 1 to
                // match update_conds.
                Object[] updateParams = new Object[8];
                updateParams[0] = conds; //conditions
                setCoursePkParams(updateParams, pk, 1);
                rowCount = jdbcTemplate.update(update_conds, updateParams);
            }
        } catch (Exception e) {
            logger.error("Course not updated in updateStudentCoursePostCond: ", e);
        }
        return rowCount;
    }

    /**
     * Set the paramters associated with the StuAcadrec course pk onto the insertParams array.
     *
     * @param insertParams
     * @param pk
     * @param offset
     */
    private void setCoursePkParams(Object[] insertParams, StuAcadrecPK pk, int offset) {
     /*
         * StuMaster object (comp_id.stuMaster.intSeqNo)
         * sourceId (comp_id.sourceId)
         * sourceCd (comp_id.sourceCd)
         * cdpmask (comp_id.cdpmask)
         * crsYt (comp_id.crsYt)
         * crsNum (comp_id.crsNum)
         * crsSeq (comp_id.crsSeq)
         */
        insertParams[offset] = pk.getStuMaster().getIntSeqNo();
        // Each key part is right-padded with spaces to a fixed width (8, 3, 15, 6 and 15) so it
        // compares equal to the stored value. For example, source code AB becomes AB plus one
        // space.
        insertParams[offset + 1] = StringUtils.rightPad(pk.getSourceId(), 8);
        insertParams[offset + 2] = StringUtils.rightPad(pk.getSourceCd(), 3);
        insertParams[offset + 3] = StringUtils.rightPad(pk.getCdpmask(), 15);
        insertParams[offset + 4] = StringUtils.rightPad(pk.getCrsYt(), 6);
        insertParams[offset + 5] = StringUtils.rightPad(pk.getCrsNum(), 15);
        // The width for crsSeq comes from CourseUtils.CRS_SEQ_COLUMN_LENGTH instead of a literal.
        insertParams[offset + 6] = StringUtils.rightPad(pk.getCrsSeq(), CourseUtils.CRS_SEQ_COLUMN_LENGTH);
    }
}

/*
 * Contract for reading and writing student master records and their child collections. Lookups
 * take either the string triple instidq, instid and student number, or the integer sequence
 * number, which the per-collection getters use. The initialize and evict variants take the same
 * kinds of keys. Two update methods change a single course row chosen by its StuAcadrecPK and
 * return an int.
 */
package lanvomex.apis.student.dao;

import java.io.Serializable;
import java.util.List;

import org.springframework.dao.DataRetrievalFailureException;

import lanvomex.apis.common.dao.LanvomexDao;
import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuAcadrecPK;
import lanvomex.apis.student.StuDemo;
import lanvomex.apis.student.StuDprog;
import lanvomex.apis.student.StuEvalgrp;
import lanvomex.apis.student.StuException;
import lanvomex.apis.student.StuMaster;

public interface StuMasterDao extends LanvomexDao {
    /**
     * DataRetrievalFailureException is Spring's unchecked data exception, declared here so callers
     * can see that a failed lookup may surface as it.
     */
    StuMaster find(String instidq, String instid, String stuno) throws DataRetrievalFailureException;

    List<StuMaster> findByStuname(String instidq, String instid, String firstName, String lastName);

    /**
     * The overloads widen the key step by step: student and institution, then source id and code,
     * then cdpmask as well.
     */
    StuMaster getEvalResults( String stuno, String instidq, String instid );

    StuMaster getEvalResults( String stuno, String instidq, String instid, String source_id, String source_cd );

    StuMaster getEvalResults( String stuno, String instidq, String instid, String source_id, String source_cd,
            String cdpmask );

    StuMaster initializeStuMaster(Serializable id);

    StuMaster initializeStuMaster(StuMaster stuMaster);

    StuMaster initializeStuMaster(String instidq, String instid, String stuno);

    void addCourseToStudent(StuMaster mastRecord, StuAcadrec course);

    List<StuDprog> getStuDprogs(Integer intSeqNo);

    List<StuException> getStuExceptions(Integer intSeqNo);

    List<StuAcadrec> getStuAcadrecs(Integer intSeqNo);

    List<StuEvalgrp> getStuEvalgrps(Integer intSeqNo);

    List<StuDemo> getStuDemos(Integer intSeqNo);

    StuAcadrec initializeStuAcadrec(StuAcadrecPK coursePK);

    StuMaster initializeStuMasterByCollectionType(StuMaster stuMaster, Class<?>[] uninitializedCollectionTypes);

    StuMaster initializeStuMasterByCollectionTypeWithFullEgrps(StuMaster mastRecord,
            Class<?>[] uninitializedCollectionTypes);

    StuMaster findAndEvict(String instidq, String instid, String stuno);

    StuMaster findByPidmAndEvict(String instidq, String instid, String pidm);

    Serializable save(Object entity);

    int updateStudentCoursePostTr(StuAcadrecPK pk, Object[] from);

    int updateStudentCoursePostCond(StuAcadrecPK pk, String cond);
}

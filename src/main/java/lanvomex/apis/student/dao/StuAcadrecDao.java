/*
 * Adds operations on a student's course records and their evaluation groups to the course
 * contract: saving groups, deleting groups and their links, finding group codes, counting
 * evaluated courses, and loading records with egrp links attached. StuAcadrecHibernateDao
 * implements it over Hibernate.
 */
package lanvomex.apis.student.dao;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuAcadrecPK;
import lanvomex.apis.student.StuEgrpCourse;
import lanvomex.apis.student.StuEvalgrp;
import lanvomex.apis.student.StuMaster;

public interface StuAcadrecDao extends CourseDao {

    void saveEvaluation(List<StuEvalgrp> evalgrp);

    Set<StuAcadrec> deleteEvalGrp(StuEvalgrp egrp);

    String findMaxEvalGrp(Integer studentId);

    public StuAcadrec initializeStuAcadrec(StuAcadrecPK stuAcadrecKey);

    StuAcadrec initializeStuAcadrec(StuAcadrec stuAcadrec);

    boolean deleteStuEgrp(StuEgrpCourse course);

    boolean deleteStuEvalGrp(StuEvalgrp egrp);

    List<StuAcadrec> loadAndInitializeCourses(StuMaster stu);

    List<Map<String, Object>> findAllEvalGrps(Integer studentId);

    boolean allEvaluatedCoursesHaveBeenDeleted(StuMaster m);
}

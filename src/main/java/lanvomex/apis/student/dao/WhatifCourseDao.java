/*
 * Contract for what-if course rows, which reuse the crs_seq handling of CourseDao and are read or
 * deleted per student, optionally per crsYt.
 */
package lanvomex.apis.student.dao;

import java.util.List;

import lanvomex.apis.student.WhatifCourse;

public interface WhatifCourseDao extends CourseDao {

    /**
     * The type argument takes one of these three values.
     */
    int RETURN_CART_COURSES_ONLY = 1;
    int RETURN_NON_CART_COURSES_ONLY = 2;
    int RETURN_ALL_COURSE_TYPES = 3;

    List<WhatifCourse> findByStuMastNo(Integer stuNo, int type);

    List<WhatifCourse> findByStuMastNo(Integer stuNo, String crsYt, int type);

    int deleteByStuMastNo(Integer stuMastNo, int type);

    int deleteByStuMastNo(Integer stuMastNo, String crsYt, int type);

    List<String> selectDistinctCrsYt(Integer intStuMastNo, int type);

}

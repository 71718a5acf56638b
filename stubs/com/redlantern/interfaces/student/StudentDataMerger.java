/*
 * Stand-in: the outside interface com.redlantern.interfaces.student.StudentDataMerger is not
 * served here.
 * This declares only the members that this project's implementation,
 * lanvomex.apis.custom.DefaultStudentDataMerger, defines.
 */
package com.redlantern.interfaces.student;

import java.util.List;

import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuMaster;
import lanvomex.apis.support.ComHelper;

/**
 * Merges student records from different origins.
 */
public interface StudentDataMerger {

	/**
	 * @param auditStuMaster the student as held by the audit system
	 * @param sisStuMaster the student from the student information system; its data takes priority
	 * @param comHelper context of the current request
	 * @return the merged student
	 */
	StuMaster mergeFromSIS(StuMaster auditStuMaster, StuMaster sisStuMaster, ComHelper comHelper);

	/**
	 * @param mergedStuMaster the default student
	 * @param priorityStuMaster the student whose data takes priority
	 * @param comHelper context of the current request
	 * @return the merged student
	 */
	StuMaster mergeFromAudit(StuMaster mergedStuMaster, StuMaster priorityStuMaster, ComHelper comHelper);

	/**
	 * @param combinedStuMaster the student that receives the courses
	 * @param courseList1 courses added first
	 * @param courseList2 courses added second
	 */
	void combineCourses(StuMaster combinedStuMaster, List<StuAcadrec> courseList1, List<StuAcadrec> courseList2);
}

/*
 * Stand-in: the outside interface com.redlantern.interfaces.student.StudentDataLoader is not
 * served here.
 * This declares only the members that this project's implementation,
 * lanvomex.apis.custom.DefaultStudentDataLoader, defines.
 */
package com.redlantern.interfaces.student;

import java.util.List;

import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuMaster;
import lanvomex.apis.support.ComHelper;

/**
 * Loads a student and the student's courses.
 */
public interface StudentDataLoader {

	/**
	 * @param comHelper context of the current request
	 * @return the loaded student, or null when none is loaded
	 */
	StuMaster load(ComHelper comHelper);

	/**
	 * @param stuMaster the student whose courses are loaded
	 * @param comHelper context of the current request
	 * @return the student's courses, or null when none are loaded
	 */
	List<StuAcadrec> loadCourses(StuMaster stuMaster, ComHelper comHelper);
}

/*
 * Stand-in: the outside interface com.redlantern.interfaces.student.StudentDataMutator is not
 * served here.
 * This declares only the members that this project's implementation,
 * lanvomex.apis.custom.DefaultStudentDataMutator, defines.
 */
package com.redlantern.interfaces.student;

import lanvomex.apis.student.StuMaster;
import lanvomex.apis.support.ComHelper;

/**
 * Hooks that may change a student in place.
 */
public interface StudentDataMutator {

	/**
	 * @param stuMaster the student to change
	 * @param comHelper context of the current request
	 */
	void modify(StuMaster stuMaster, ComHelper comHelper);

	/**
	 * @param stuMaster the student whose courses are changed
	 * @param comHelper context of the current request
	 */
	void modifyCourses(StuMaster stuMaster, ComHelper comHelper);
}

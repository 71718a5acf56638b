/*
 * A StudentDataLoader that loads nothing: both methods ignore their arguments and return null.
 */
package lanvomex.apis.custom;

import com.redlantern.interfaces.student.StudentDataLoader;

import java.util.List;

import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuMaster;
import lanvomex.apis.support.ComHelper;

/**
 * @see StudentDataLoader
 */
public class DefaultStudentDataLoader implements StudentDataLoader {
	
	public StuMaster load(ComHelper comHelper){
		return null;
	}
	
	public List<StuAcadrec> loadCourses(StuMaster stuMaster, ComHelper comHelper){
		return null;
	}
}

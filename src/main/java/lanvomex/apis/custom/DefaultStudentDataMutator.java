/*
 * A StudentDataMutator whose modify and modifyCourses do nothing, leaving the given StuMaster
 * unchanged.
 */
package lanvomex.apis.custom;

import com.redlantern.interfaces.student.StudentDataMutator;

import lanvomex.apis.student.StuMaster;
import lanvomex.apis.support.ComHelper;

/**
 * @see StudentDataMutator
 */
public class DefaultStudentDataMutator implements StudentDataMutator {

  public void modify(StuMaster stuMaster, ComHelper comHelper) {

  }

  public void modifyCourses(StuMaster stuMaster, ComHelper comHelper) {

  }
}

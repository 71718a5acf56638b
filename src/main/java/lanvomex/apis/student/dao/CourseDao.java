/*
 * Contract for finding a key's highest crs_seq and saving with one.
 */
package lanvomex.apis.student.dao;

import lanvomex.apis.common.dao.LanvomexDao;

public interface CourseDao extends LanvomexDao {

    String findMaxCrsSeqByKey(Object pk);

    Object saveCourseSetSeqNo(Object entity);
}

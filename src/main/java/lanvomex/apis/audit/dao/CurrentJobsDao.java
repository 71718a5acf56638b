/*
 * Declares claiming and releasing the right to run one student's job.
 */
package lanvomex.apis.audit.dao;

import lanvomex.apis.audit.CurrentJobs;
import lanvomex.apis.common.dao.LanvomexDao;

public interface CurrentJobsDao extends LanvomexDao {
	boolean allowedToStartStudentJob(CurrentJobs cj);
	boolean clearStudentJob(CurrentJobs cj);
}

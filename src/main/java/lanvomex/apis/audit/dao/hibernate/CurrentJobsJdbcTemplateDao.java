package lanvomex.apis.audit.dao.hibernate;

import java.sql.Timestamp;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.dao.IncorrectResultSizeDataAccessException;

import lanvomex.apis.audit.CurrentJobs;
import lanvomex.apis.audit.dao.CurrentJobsDao;
import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;

/**
 * JDBC form of the same per-student lock; key values are right-padded to fixed widths so they
 * match the stored rows.
 */
public class CurrentJobsJdbcTemplateDao extends SimpleHibernateDao implements CurrentJobsDao {
	/**
	 * Milliseconds; 60000 is one minute.
	 */
	private long timeout = 60000;
	protected final static Logger logger = Logger.getLogger(CurrentJobsJdbcTemplateDao.class);

	private String SELECT = "SELECT INSTIDQ, INSTID, INSTCD, STUNO, STARTTIME FROM CURRENT_JOBS WHERE INSTIDQ=? AND INSTID=? AND INSTCD=? AND STUNO=?";

	private String INSERT = "INSERT INTO CURRENT_JOBS (starttime, instidq, instid, instcd, stuno) VALUES (?, ?, ?, ?, ?)";
	private String DELETE = "DELETE FROM CURRENT_JOBS WHERE INSTIDQ=? AND INSTID=? AND INSTCD=? AND STUNO=?";
	private String UPDATE = "UPDATE CURRENT_JOBS SET STARTTIME=? WHERE INSTIDQ=? AND INSTID=? AND INSTCD=? AND STUNO=? AND STARTTIME=?";

	public boolean allowedToStartStudentJob(CurrentJobs currentJobs) {
		Long current = System.currentTimeMillis();

		currentJobs.setStartTime( new Timestamp(current) );
		// An existing row is judged only by its age; no insert is tried then.
		List<CurrentJobs> list = jdbcTemplate.query(
				SELECT,
				_padParams4(currentJobs),
				new CurrentJobsRowMapper());

		// won't be saved yet if 2nd point of entry, otherwise evaluate timestamp
		if(list.size()>0) {
			if (_ableToUpdateStaleJob(list.get(0), current)) {
				return true;
			} else {
				return false;
			}
		}

		try {
			// If another caller inserted the same key after the select, this insert fails and
			// false is returned so the caller can try again.
			jdbcTemplate.update(
					INSERT,
					_padParams5(currentJobs, current));
			return true;
		} catch (RuntimeException e) {
			logger.debug("Error saving new CurrentJobs: " + e.getLocalizedMessage() + ".  Waiting...");
		}

		return false;
	}

	public boolean clearStudentJob(CurrentJobs currentJobs) {
		try {
			jdbcTemplate.update(
					DELETE,
					_padParams4(currentJobs));
		} catch (RuntimeException e) {
			logger.debug("Error clearing current_jobs " + currentJobs, e);
			return false;
		}
		return true;
	}

	/**
	 * Works on the row read by the select; ownership needs the UPDATE to hit at least one row that
	 * still has the start time read, so of two callers that read the same stale row only one wins.
	 */
	private boolean _ableToUpdateStaleJob(CurrentJobs blocker, long current) {
		logger.debug("Attempting to take ownership of stale job=[" + blocker + "]");

		// if we have not timed out yet return
		if(current - blocker.getStartTime().getTime() < timeout) {
			return false;
		}

		logger.debug("Current Job " + blocker + ", timed out.  Taking ownership");
		Timestamp staleStart = blocker.getStartTime();
		blocker.setStartTime( new Timestamp(current) );

		int count = -1;
		try {
			count = jdbcTemplate.update(
					UPDATE,
					ArrayUtils.add(_padParams5(blocker, current), staleStart)
					);
		} catch (IncorrectResultSizeDataAccessException e) {
			logger.debug("current_jobs=[" + blocker + "] we tried to update was just deleted");
		}

		// Zero rows updated means the row was deleted or taken over after the select, so ownership
		// is not taken.
		if(count>0) {
			logger.debug("Successfully took ownership, continuing=[" + blocker + "]");
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Order fits both INSERT and UPDATE: start time first, then the four key columns (UPDATE then
	 * takes the old start time).
	 */
	Object[] _padParams5(CurrentJobs cj, long current) {
		// Widths 2, 8, 3 and 15; an instcd of "A" is bound as "A" plus two spaces.
		return new Object[] { new Timestamp(current),
				StringUtils.rightPad(cj.getComp_id().getInstidq(), 2),
				StringUtils.rightPad(cj.getComp_id().getInstid(), 8),
				StringUtils.rightPad(cj.getComp_id().getInstcd(), 3),
				StringUtils.rightPad(cj.getComp_id().getStuno(), 15)
		};
	}

	/**
	 * Order fits the WHERE clause of SELECT and DELETE.
	 */
	Object[] _padParams4(CurrentJobs cj) {
		return new Object[] { 
				StringUtils.rightPad(cj.getComp_id().getInstidq(), 2),
				StringUtils.rightPad(cj.getComp_id().getInstid(), 8),
				StringUtils.rightPad(cj.getComp_id().getInstcd(), 3),
				StringUtils.rightPad(cj.getComp_id().getStuno(), 15)
		};
	}

	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}
}

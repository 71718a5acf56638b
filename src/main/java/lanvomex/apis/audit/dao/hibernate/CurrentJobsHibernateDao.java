/*
 * Uses one CurrentJobs row per student key as a run lock. allowedToStartStudentJob saves a row
 * stamped with the current time; if that save throws, ableToUpdateStaleJob loads the existing row
 * under an upgrade lock and takes it over only once its start time is at least timeout
 * milliseconds old. clearStudentJob deletes the row to release the student. Each database method
 * opens and closes its own session and transaction.
 */
package lanvomex.apis.audit.dao.hibernate;

import java.io.Serializable;
import java.sql.Timestamp;

import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.Transaction;

import lanvomex.apis.audit.CurrentJobs;
import lanvomex.apis.audit.dao.CurrentJobsDao;
import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;

public class CurrentJobsHibernateDao extends SimpleHibernateDao implements CurrentJobsDao {
	/**
	 * Milliseconds; with 60000 a row started 59999 ms ago still blocks, while one started 60000 ms
	 * ago can be taken over.
	 */
	private long timeout = 60000;

	public boolean allowedToStartStudentJob(CurrentJobs currentJobs) {
		logger.debug("Attempting to insert Current Jobs " + currentJobs);

		// One clock reading stamps the new row and is also the reference for the stale check.
		Long current = System.currentTimeMillis();

		try {
			currentJobs.setStartTime(new Timestamp(current));
			saveJob(currentJobs);
			logger.debug("Saved new row to Current Jobs Table " + currentJobs);
			return true;
		} catch (Exception e) {
			// Any save failure, not only an existing row, leads to the takeover attempt.
			if(ableToUpdateStaleJob(currentJobs, current) ) {
				logger.warn("Able to update stale job");
				return true;
			}
		}
		logger.warn("Not able to update stale job");
		return false;
	}

	private void saveJob(CurrentJobs cj) {
		Session session = sessionFactory.openSession();
		Transaction tx = null;
		try {
			logger.debug("Attempting to save current job " + cj);
			tx = session.beginTransaction();
			session.save(cj);
			tx.commit();
			logger.debug("Completed saving current job");
		} catch (RuntimeException e) {
			logger.warn("Unable to save current job " + cj + ", rolling back transaction.");
			tx.rollback();
			throw e;
		}
		finally {
			session.close();
		}
	}

	private boolean ableToUpdateStaleJob(CurrentJobs currentJobs, Long current) {
		Session session = sessionFactory.openSession();
		Transaction tx = null;
		try {
			logger.debug("Attempting to take ownership of stale job.");
			tx = session.beginTransaction();
			// The upgrade lock holds the row until commit, so a second caller waits, then reads
			// the refreshed start time and is refused; a missing row or lock failure goes to the
			// catch and returns false.
			CurrentJobs blocker = (CurrentJobs) session.load(CurrentJobs.class, currentJobs.getComp_id(), LockMode.UPGRADE);
			// if we have not timed out yet return
			if(current - blocker.getStartTime().getTime() < timeout) {
				// releases the row lock before the session is closed
				tx.rollback();
				return false;
			}

			logger.debug("Current Job " + blocker + ", timed out.  Taking ownership");
			// Restamping restarts the timeout from this takeover, so the row now stands for this
			// caller's job.
			blocker.setStartTime(new Timestamp(current));
			session.update(blocker);
			tx.commit();
			logger.debug("Stale job in CurrentJobs table.  Cleared to start new job: " + currentJobs.toString());
			return true;
		} catch (Exception e) {
			if(tx!=null)
				tx.rollback();
			return false;
		} finally {
			session.close();
		}
	}

	public boolean clearStudentJob(CurrentJobs currentJobs) {
		Session session = sessionFactory.openSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.delete(currentJobs);
			tx.commit();
		} catch (RuntimeException e) {
			logger.error("Error deleting Current Jobs " + currentJobs + ", rolling back");
			tx.rollback();
			return false;
		}
		finally {
			session.close();
		}
		return true;
	}

	/**
	 * Returns what session.load gives after this session is closed.
	 */
	public Object load(Class clazz, Serializable id) {
		Session session = sessionFactory.openSession();
		Transaction tx = null;
		Object entity = null;
		try {
			tx = session.beginTransaction();
			entity = session.load(clazz, id);
			tx.commit();
		} catch (RuntimeException e) {
			tx.rollback();
			throw e;
		} finally {
			session.close();
		}
		return entity;
	}

	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}
}

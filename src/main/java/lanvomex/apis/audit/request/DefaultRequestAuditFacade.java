/*
 * Submits an audit by saving a JobQueueList through the general dao, then polls jobQueueRunDao for
 * a matching run row, sleeping before each check. If no row appears within tries checks, it
 * reloads the list, reads its stored status and throws the AuditRequestException subclass that
 * fits that status. The tries and sleepBetweenTries fields are shared by every polling call. Both
 * DAOs must be injected through their setters before any request is made.
 */
package lanvomex.apis.audit.request;

import org.apache.log4j.Logger;

import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.JobQueueListPK;
import lanvomex.apis.audit.JobQueueRun;
import lanvomex.apis.audit.dao.JobQueueRunDao;
import lanvomex.apis.common.dao.LanvomexDao;

/**
 * 
 * Default implementation of the {@link RequestAuditFacade} interface. The facade
 * will use the user-supplied <tt>tries</tt> and <tt>sleepBetweenTries</tt> values to wait an amount
 * of time for an audit to complete after it is submitted.
 * 
 *
 */

public class DefaultRequestAuditFacade implements RequestAuditFacade {
	private final Logger logger = Logger.getLogger(getClass());
	
	/**
	 * Dao to handle normal database interaction.
	 */
	private LanvomexDao dao;
	private JobQueueRunDao jobQueueRunDao;
	
	/**
	 * Maximum number of completion checks in waitForCompletion. With zero or a negative value the
	 * loop body never runs, so the method returns false at once without sleeping.
	 */
	private int tries = DEFAULT_TRIES;
	private long sleepBetweenTries = DEFAULT_SLEEP_BETWEEN_TRIES;
	
	private boolean requireWebFormatAudit = false;
	private static final String NCOL_WEBFORMAT = "W";
	
	/**
	 * Attempts to sleep for <tt>sleepBetweenTries</tt> milliseconds.
	 * This method may be interrupted before the <tt>sleepBetweenTries</tt> time is up.
	 * 
	 * This will not throw an exception, but will log a warning message
	 */
	
	private void sleepSome() {
		// The catch logs and returns normally, so an interrupt only shortens this one wait and the
		// polling loop carries on with the next check.
		try {
			if(logger.isDebugEnabled()) logger.debug("sleeping for " + sleepBetweenTries + " ms");
			Thread.sleep(sleepBetweenTries);
		} catch (InterruptedException e) {
			logger.warn("current thread (" + Thread.currentThread().getName() + ") was interrupted while sleeping, continuing to monitor for an audit...", e);
		}
	}
	
	/**
	 * @see lanvomex.apis.audit.request.RequestAuditFacade#requestAudit(lanvomex.apis.audit.JobQueueList)
	 */
	@Override
	public void requestAudit(final JobQueueList jobQueueList) {
		// Defaults preserveStatus to false, so the list goes through the H-then-N status sequence
		// below.
		requestAudit(jobQueueList, false);
	}
	
	/**
	 * 
	 * @see lanvomex.apis.audit.request.RequestAuditFacade#requestAudit(lanvomex.apis.audit.JobQueueList, boolean)
	 */
	@Override
	public void requestAudit(final JobQueueList jobQueueList, final boolean preserveStatus) {
		if(logger.isDebugEnabled()) logger.debug("beginning audit request");
		if(preserveStatus) {
			if(logger.isDebugEnabled()) logger.debug("preserveStatus is true, inserting JobQueueList without changing status");
			// With preserveStatus true, whatever status the caller already set is stored
			// unchanged.
			dao.save(jobQueueList);
		} else {
			if(logger.isDebugEnabled()) logger.debug("preserveStatus is false, inserting JobQueueList");
			// Saving with status H first and switching to N only after the full save means the
			// stored row reaches status N only once the whole list is in the database.
			// throwAuditRequestException later reads N as submitted but not run.
			jobQueueList.setStatus("H");

			dao.save(jobQueueList);
			if(logger.isDebugEnabled()) logger.debug("JobQueueList has been completely saved to database, now status will be updated");
			/*
			 * Full representation of the JobQueueList has been persisted, let's change the status to 'N'. 
			 */
			jobQueueList.setStatus("N");
			// update rather than save, because the object was already persisted by the save above.
			dao.update(jobQueueList);
			if(logger.isDebugEnabled()) logger.debug("JobQueueList status has been updated");
		}
	}
	
	/**
	 * @see lanvomex.apis.audit.request.RequestAuditFacade#isAuditComplete(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean isAuditComplete(final String jobid, final String stuno, final String reportType, final String dprog, final String catlyt) {
		// The audit counts as complete when findRowCount finds at least one run row for this
		// jobid, stuno, reportType, dprog and catlyt.
		boolean complete = false;
		
		if(requireWebFormatAudit) {
			complete = jobQueueRunDao.findRowCount(jobid, stuno, reportType, dprog, catlyt).intValue() > 0;
		} else {
			complete = jobQueueRunDao.findRowCount(jobid, stuno, reportType, dprog, catlyt).intValue() > 0;
		}
		if(logger.isDebugEnabled()) logger.debug("is audit [jobid=" + jobid + ", stuno=" + stuno + ", dprog=" + dprog + ", catlyt=" + catlyt + "] complete yet?" + complete);
		return complete;
	}
	
	/**
	 * @see lanvomex.apis.audit.request.RequestAuditFacade#isAuditComplete(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean isAuditComplete(final String jobid, final String stuno, final String dprog, final String catlyt) {
		// Four-key variant without reportType. This is the check waitForCompletion polls.
		boolean complete = false;
		
		if(requireWebFormatAudit) {
			complete = jobQueueRunDao.findRowCount(jobid, stuno, dprog, catlyt).intValue() > 0;
		} else {
			complete = jobQueueRunDao.findRowCount(jobid, stuno, dprog, catlyt).intValue() > 0;
		}
		if(logger.isDebugEnabled()) logger.debug("is audit [jobid=" + jobid + ", stuno=" + stuno + ", dprog=" + dprog + ", catlyt=" + catlyt + "] complete yet?" + complete);
		return complete;
	}

	/**
	 * Polls up to <tt>tries</tt> times, sleeping before each check, until the audit is complete.
	 */
	@Override
	public boolean waitForCompletion(final String jobid, final String stuno, final String dprog, final String catlyt) {
		// Example: tries 3 and sleepBetweenTries 1000 give at most three checks, at about 1 s, 2 s
		// and 3 s. The post-increment compares the old count, so the loop runs at most tries times
		// and stops early once a check succeeds. Because the sleep comes before each check, even
		// an already finished audit costs one sleep.
		int currentTries = 0;
		boolean auditComplete = false;
		while(currentTries++ < tries && !auditComplete) {
			sleepSome();
			auditComplete = isAuditComplete(jobid, stuno, dprog, catlyt);
		}
		
		return auditComplete;
	}
	
	
	/**
	 * 
	 * @see lanvomex.apis.audit.request.RequestAuditFacade#requestAuditAndWaitForCompletion(lanvomex.apis.audit.JobQueueList, boolean, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public JobQueueRun requestAuditAndWaitForCompletion(final JobQueueList jobQueueList, final boolean preserveStatus, final String stuno, final String dprog, final String catlyt) throws AuditRequestException {
		// Order matters: the list must be saved before polling, because the wait looks up runs by
		// the jobid just stored.
		requestAudit(jobQueueList, preserveStatus);
		boolean auditComplete = waitForCompletion(jobQueueList.getComp_id().getJobid(), stuno, dprog, catlyt);
		
		
		if(!auditComplete) {
			// Every branch of throwAuditRequestException ends in a throw, so the load below is
			// reached only when a completed run was found.
			throwAuditRequestException(jobQueueList.getComp_id(), jobQueueList.getComp_id().getJobid(), stuno, dprog, catlyt);
		}
		
		if(logger.isDebugEnabled()) logger.debug("audit [jobid=" + jobQueueList.getComp_id().getJobid() + ", stuno=" + stuno + ", dprog=" + dprog + ", catlyt=" + catlyt + "] has completed, returning the audit now");
		if(requireWebFormatAudit) {
			return jobQueueRunDao.load(jobQueueList.getComp_id().getJobid(), stuno, dprog, catlyt);
		} else {
			return jobQueueRunDao.load(jobQueueList.getComp_id().getJobid(), stuno, dprog, catlyt);
		}
	}
	
	/**
	 * 
	 * @see lanvomex.apis.audit.request.RequestAuditFacade#requestAuditAndWaitForCompletion(lanvomex.apis.audit.JobQueueList, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public JobQueueRun requestAuditAndWaitForCompletion(final JobQueueList jobQueueList, final String stuno, final String dprog, final String catlyt) throws AuditRequestException {
		// Delegates with preserveStatus false, so the status is set to H and then N during
		// submission.
		return requestAuditAndWaitForCompletion(jobQueueList, false, stuno, dprog, catlyt);
	}
	

	
	/**
	 * @see lanvomex.apis.audit.request.RequestAuditFacade#setTries(int)
	 */
	@Override
	public void setTries(final int tries) {
		this.tries = tries;
	}

	/**
	 * @see lanvomex.apis.audit.request.RequestAuditFacade#setSleepBetweenTries(long)
	 */
	@Override
	public void setSleepBetweenTries(final long sleepBetweenTries) {
		this.sleepBetweenTries = sleepBetweenTries;
	}
	
	/**
	 * 
	 * @see lanvomex.apis.audit.request.RequestAuditFacade#throwAuditRequestException(lanvomex.apis.audit.JobQueueListPK, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void throwAuditRequestException(final JobQueueListPK jobQueueListPK, 
			                               final String jobid,
										   final String stuno,
										   final String dprog,
										   final String catlyt) throws AuditRequestException {
		// The int tries is widened to long before multiplying. For example, 10 tries at 500 ms
		// give 5000. This is the configured sleep total only, and excludes time spent querying.
		long totalWaitTime = tries * sleepBetweenTries;
		String timeMessage = new StringBuilder().append("Checked for audit completion [")
		                                        .append(tries).append("] times, sleeping [")
		                                        .append(sleepBetweenTries).append("] milliseconds between tries. ")
		                                        .append("Total wait time for audit completion was [")
		                                        .append(totalWaitTime).append("] milliseconds. ").toString();
		
		// Reloads the list by key so the decision uses the status currently stored in the
		// database, not the in-memory value set during requestAudit.
		final JobQueueList jobQueueList = (JobQueueList) dao.load(JobQueueList.class, jobQueueListPK);
		final String status = jobQueueList.getStatus();
		AuditRequestException exception = null;
		// Status mapping: null gives a plain AuditRequestException without the timing text; N
		// gives AuditNotBeingRunException; E gives AuditResultedInErrorException with dprog and
		// catlyt; any other status, including H, gives AuditDidNotCompleteInTimeException.
		if(status == null) {
			exception = new AuditRequestException();
		} else if(status.equals("N")) {
			exception = new AuditNotBeingRunException(timeMessage);
		} else if(status.equals("E")) {
			exception = new AuditResultedInErrorException(timeMessage, dprog, catlyt);
		} else { 
			exception = new AuditDidNotCompleteInTimeException(timeMessage);
		}
		// The exception is logged at warn level with its stack trace before it is thrown, so it
		// appears in the log even if the caller swallows it.
		logger.warn("audit exception", exception);
		throw exception;
	}
	
	@Override
	public boolean isAuditComplete(final String jobid, final String stuno) {
		// Two-key completion check on jobid and stuno only; waitForCompletion does not use it.
		boolean complete = false;
		
		if(requireWebFormatAudit) {
			complete = jobQueueRunDao.findRowCount(jobid, stuno).intValue() > 0;
		} else {
			complete = jobQueueRunDao.findRowCount(jobid, stuno).intValue() > 0;
		}
		if(logger.isDebugEnabled()) logger.debug("is audit [jobid=" + jobid + ", stuno=" + stuno + " complete yet?" + complete);
		return complete;
	}
	
	/*
	 * Property setter methods
	 */
	
	public void setDao(LanvomexDao dao) { this.dao = dao; }

	/**
	 * Setter injection; a request or completion check made before this and setDao are called fails
	 * with a NullPointerException.
	 */
	public void setJobQueueRunDao(JobQueueRunDao jobQueueRunDao) {
		this.jobQueueRunDao = jobQueueRunDao;
	}
	
	public void setRequireWebFormatAudit(boolean requireWebFormatAudit) {
		this.requireWebFormatAudit = requireWebFormatAudit;
	}
}

package lanvomex.apis.audit.request;

import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.JobQueueListPK;
import lanvomex.apis.audit.JobQueueRun;

/**
 * Requests audits and checks for their completion.
 */
public interface RequestAuditFacade {
 
  /**
   * Single-character status codes used by the audit request process. The names mark them as hold,
   * run and error states.
   */
  public static final String AUDIT_HOLD_STATUS = "H";  
  public static final String AUDIT_RUN_STATUS = "N";
  public static final String AUDIT_ERROR_STATUS = "E";
  /**
   * With the defaults of 10 tries spaced 2000 ms apart, a wait for completion lasts roughly 20
   * seconds before giving up.
   */
  public static final int DEFAULT_TRIES = 10;
  public static final long DEFAULT_SLEEP_BETWEEN_TRIES = 2000;
  
  /**
   * Sets the number of tries to check if an audit is completed.
   * Default value is {@link #DEFAULT_TRIES}
   * @param tries the number of tries.
   */
  public void setTries(int tries);
  
  /**
   * Sets the number of milliseconds to sleep between tries to check for
   * audit completion.
   * Default value is {@link #DEFAULT_SLEEP_BETWEEN_TRIES}
   * @param millis milliseconds to sleeps between tries.
   */
  public void setSleepBetweenTries(long millis);
  
  /**
   * Submit a new job queue list to the audit engine.
   * @param pQueueList the new job queue list.
   */
  public void requestAudit( JobQueueList pQueueList );
  /**
   * Submit a new job queue list to the audit engine -- keeping its
   * status or not.
   * @param pQueueList the new job queue list.
   * @param pPreserveStatus true to save the request with the status it has.
   */
  public void requestAudit( JobQueueList pQueueList, boolean pPreserveStatus );
  
  /**
   * Check if an audit is completed.
   * @param pJobId job ID the student was put in.
   * @param pStudentId student ID.
   * @param pDprog the degree program audited.
   * @param pCatlyt the catalog year-term audited.
   * @return true if the audit has been fully run, false otherwise.
   */
  public boolean isAuditComplete( String pJobId, String pStudentId,
      String pDprog, String pCatlyt );
  
  /**
   * Check if an audit is completed.
   * @param pJobId job ID the student was put in.
   * @param pStudentId student ID.
   * @param pReportType the report type of the audit.
   * @param pDprog the degree program audited.
   * @param pCatlyt the catalog year-term audited.
   * @return true if the audit has been fully run, false otherwise.
   */
  public boolean isAuditComplete( String pJobId, String pStudentId,
      String pReportType, String pDprog, String pCatlyt );
  
  /**
   * Wait for completion of an audit.
   * @param pJobId job ID the student was put in.
   * @param pStudentId student ID.
   * @param pDprog the degree program audited.
   * @param pCatlyt the catalog year-term audited.
   * @return true if the audit has been completed.
   */
  public boolean waitForCompletion( String pJobId, String pStudentId,
      String pDprog, String pCatlyt );
  
  /**
   * This overload takes pPreserveStatus as requestAudit(JobQueueList, boolean) does. Like the
   * overload below, it reports failure through AuditRequestException. Unlike the other completion
   * checks, it does not take an institution code.
   */
  public JobQueueRun requestAuditAndWaitForCompletion(
      JobQueueList pQueueList, boolean pPreserveStatus, String pStudentId,
      String pDprog, String pCatlyt )
          throws AuditRequestException;
  
  /**
   * Queues the audit for immediate processing and waits for completion.
   * @param pQueueList the job queue list with the first job to run immediately.
   * @param pStudentId the student ID.
   * @param pDprog the degree program.
   * @param pCatlyt the catalog year/term.
   * @return {@link JobQueueRun} of the the job queued job.
   * @throws AuditRequestException if there is an error running the audit.
   */
  public JobQueueRun requestAuditAndWaitForCompletion(
      JobQueueList pQueueList, 
      String pStudentId, String pDprog, String pCatlyt )
          throws AuditRequestException;
  
  /**
   * <p>Throws an audit request exception (on error).
   * @param pJobQueueListPk the job queue list primary key.
   * @param pJobId the job ID.
   * @param pStudentId the student ID.
   * @param pDprog the degree program.
   * @param pCatlyt the catalog year/term.
   * @throws AuditRequestException with appropriate message.
   */
  public void throwAuditRequestException( 
      JobQueueListPK pJobQueueListPk, 
      String pJobId, String pStudentId, String pDprog, 
      String pCatlyt )
          throws AuditRequestException;
  
  /**
   * <p>Checks for completion by job and student alone.
   * @param pJobId the job ID.
   * @param pStudentId the student ID.
   * @return true if run is completed, otherwise false.
   */
  public boolean isAuditComplete( String pJobId, String pStudentId );
}

/*
 * Writes one job queue run and its related rows to the database in a single transaction on a
 * connection from the configured DataSource. saveJobQueueRun wraps a fresh connection in a
 * ConnectionContext with autocommit off and inserts the run row. It then hands each child
 * collection to its own insert helper in a fixed order, choosing which groups to write from the
 * collector's flags. Everything is committed at the end; on any exception the work is rolled back
 * and the error is rethrown wrapped, and the connection is closed in every case.
 */
package lanvomex.apis.common.batchinserts;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.UnhandledException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.CollectionUtils;

import lanvomex.apis.audit.JobQueueAccept;
import lanvomex.apis.common.batchinserts.audit.JobQueueAcceptInsertHelper;
import lanvomex.apis.common.batchinserts.audit.JobQueueCourseInsertHelper;
import lanvomex.apis.common.batchinserts.audit.JobQueueDataCollector;
import lanvomex.apis.common.batchinserts.audit.JobQueueDestinationInsertHelper;
import lanvomex.apis.common.batchinserts.audit.JobQueueExceptionInsertHelper;
import lanvomex.apis.common.batchinserts.audit.JobQueueInclTextInsertHelper;
import lanvomex.apis.common.batchinserts.audit.JobQueueMarkersInsertHelper;
import lanvomex.apis.common.batchinserts.audit.JobQueueOutInsertHelper;
import lanvomex.apis.common.batchinserts.audit.JobQueueReportInsertHelper;
import lanvomex.apis.common.batchinserts.audit.JobQueueReqInsertHelper;
import lanvomex.apis.common.batchinserts.audit.JobQueueReqTextInsertHelper;
import lanvomex.apis.common.batchinserts.audit.JobQueueRunInsertHelper;
import lanvomex.apis.common.batchinserts.audit.JobQueueSubreqInsertHelper;
import lanvomex.apis.common.batchinserts.audit.JobQueueSubreqTextInsertHelper;

public class JobQueueRunBulkSaverImpl implements JobQueueRunBulkSaver {
	private Log logger = LogFactory.getLog(this.getClass());

	/**
	 * Passed to every ConnectionContext, and through it to the insert helpers, as the JDBC batch
	 * size.
	 */
	private int batchSize;
	private DataSource dataSource;
    private JdbcTemplate jdbcTemplate;

	@Override
	public Integer saveJobQueueRun(JobQueueDataCollector collector) {
		logger.trace("JobQueueRun Bulk saver entered.");
		Integer pk = null;
        ConnectionContext connectCtx = null;
        try {
        	// Each call gets its own connection, so separate runs never share a transaction.
        	// Autocommit is turned off right away so no insert is committed before the explicit
        	// commit below.
        	connectCtx = new ConnectionContext(buildConnection(), batchSize);
        	connectCtx.getConnection().setAutoCommit(false);

        	// Only the run row has a vendor-specific path, chosen by the context's product-name
        	// check.
        	if (connectCtx.isOracle()) {
        		new JobQueueRunInsertHelper(connectCtx).insertJobQueueRunOracle(collector.getJobQueueRun());
        	} else {
        		new JobQueueRunInsertHelper(connectCtx).insertJobQueueRun(collector.getJobQueueRun());
        	}
            logger.trace("job_queue_run inserted");
            // The key is read back from the run object after its insert, so it reflects whatever
            // the insert helper left there and is returned as is.
            pk = collector.getJobQueueRun().getIntSeqNo();
            logger.trace("job_queue_run primary key: " + pk);
            
            // Report, destination and output rows are optional and skipped when absent or empty.
            // They are written even for report-only runs.
            if (collector.getJobQueueRun().getJobQueueReport() != null) {
        		new JobQueueReportInsertHelper(connectCtx).insertJobQueueReport(collector.getJobQueueRun().getJobQueueReport());
                logger.trace("job_queue_report inserted");
            }
            if (collector.getJobQueueRun().getJobQueueDestination() != null) {
            	new JobQueueDestinationInsertHelper(connectCtx).insertJobQueueDestination(collector.getJobQueueRun().getJobQueueDestination());
                logger.trace("job_queue_destination inserted");
            }
            if (!CollectionUtils.isEmpty(collector.getJobQueueRun().getJobQueueOuts())) {
            	new JobQueueOutInsertHelper(connectCtx).insertJobQueueOuts(collector.getJobQueueRun().getJobQueueOuts());
                logger.trace("job_queue_out inserted");
            }
            
            // Report-only runs stop here. Otherwise requirement, subrequirement and course rows
            // are always passed on, with no null or empty check in this method, while accepts,
            // markers with exceptions, and the three text groups each depend on their own
            // collector flag.
            if (!collector.isReportOnly()) {
        		new JobQueueReqInsertHelper(connectCtx).insertJobQueueReqs(collector.getJobQueueRun().getJobQueueReqs());
                logger.trace("job_queue_req inserted");
       			new JobQueueSubreqInsertHelper(connectCtx).insertJobQueueSubreqs(collector.getJobQueueSubreqs());
          		logger.trace("job_queue_subreq inserted");
                
                if (collector.isSaveAccepts()) {
                	logger.trace("attempt to save job_queue_accept");
                	if (collector.isSaveHidden()) {
                		new JobQueueAcceptInsertHelper(connectCtx).insertJobQueueAccepts(collector.getJobQueueAccepts());
                	} else {  // remove hidden accepts
                		// Without saveHidden, accepts flagged hidden are removed before the insert
                		// by filterHiddens.
                		new JobQueueAcceptInsertHelper(connectCtx).insertJobQueueAccepts(filterHiddens(collector.getJobQueueAccepts()));
                	}
                    logger.trace("job_queue_accept inserted");
                }

            	logger.trace("attempt to save job_queue_course");
                new JobQueueCourseInsertHelper(connectCtx).insertJobQueueCourses(collector.getJobQueueCourses());
                logger.trace("job_queue_course inserted");
                
                if (collector.isSave40()) {
                	logger.trace("attempt to save makers and exceptions");
                	new JobQueueMarkersInsertHelper(connectCtx).insertJobQueueMarkers(collector.getJobQueueRun().getJobQueueMarkers());
                    logger.trace("job_queue_markers inserted");
                	new JobQueueExceptionInsertHelper(connectCtx).insertJobQueueExceptions(collector.getJobQueueRun().getJobQueueExceptions());
                    logger.trace("job_queue_exception inserted");
                }
                if (collector.isSaveText()) {
                	logger.trace("attempt to save text");
                	new JobQueueInclTextInsertHelper(connectCtx).insertJobQueueInclTexts(collector.getJobQueueRun().getJobQueueInclTexts());
                	new JobQueueReqTextInsertHelper(connectCtx).insertJobQueueReqTexts(collector.getJobQueueReqTexts());
                	new JobQueueSubreqTextInsertHelper(connectCtx).insertJobQueueSubreqTexts(collector.getJobQueueSubreqTexts());
                    logger.trace("job_queue_text inserted");
                }
            }
            
            logger.info(  "invoking commit()");
            // Reached only when every insert above succeeded, so the run and all its children
            // become visible together.
            connectCtx.getConnection().commit();
        } catch (Exception e) {
            logger.error("Error in processRules()", e);
            // Undo the rows already written, so that neither the close nor a pooled reuse of the
            // connection can commit part of the run. A rollback error is only logged.
            try {
                if (connectCtx != null) connectCtx.getConnection().rollback();
            } catch (Exception r) {
                logger.error("trouble rolling back", r);
            }
            // The original exception is rethrown wrapped, so no key is returned for a failed run.
            throw new UnhandledException(e);
        } finally {
            // Runs after both commit and rollback, so the connection is closed on every path.
            closeConnection(connectCtx);
        }
    	
		return pk;
	}
	

	/**
	 * This filters out hidden accepts.
	 */
	protected List<JobQueueAccept> filterHiddens(List<JobQueueAccept> accepts) {
		// Builds a new list and never modifies the input; a null or empty input yields an empty
		// list. Only an exact, case-sensitive "H" is dropped, so for hidden values null, "H" and
		// "h" the result keeps the first and third.
		List<JobQueueAccept> visible = new ArrayList<JobQueueAccept>();
		if (!CollectionUtils.isEmpty(accepts)) {
			for (JobQueueAccept accept : accepts) {
				if (!StringUtils.equals("H", accept.getHidden())) visible.add(accept);
			}
		}
		return visible;
	}


    protected Connection buildConnection() throws SQLException {
        Connection conn = dataSource.getConnection();
        // A null connection from the DataSource is turned into a RuntimeException here, before a
        // ConnectionContext would fail reading its metadata.
        if (conn == null) {
            throw new RuntimeException("No database connection");
        }
        return conn;
    }

    /**
     * Close failures are only logged, so they never hide the original exception or a successful
     * result from the caller.
     */
    protected void closeConnection(ConnectionContext connectCtx) {
        try {
            if (connectCtx != null && connectCtx.getConnection() != null) {
                connectCtx.getConnection().close();
            }
        } catch (Exception e) {
            logger.error("trouble closing connection", e);
        }
    }

	public DataSource getDataSource() {
		return dataSource;
	}

	/**
	 * @param dataSource The dataSource to set.
	 */
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * @return Returns the batchSize.
	 */
	public int getBatchSize() {
		return batchSize;
	}

	/**
	 * @param batchSize The batchSize to set.
	 */
	public void setBatchSize(int batchSize) {
		this.batchSize = batchSize;
	}

	/**
	 * @return Returns the jdbcTemplate.
	 */
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	/**
	 * @param jdbcTemplate The jdbcTemplate to set.
	 */
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

}

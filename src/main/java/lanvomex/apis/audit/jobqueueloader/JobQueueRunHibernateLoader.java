/*
 * Builds a JobQueueRun object graph from storage. The DAO turns a job id into the run's integer
 * sequence number and loads the run row. Each child record type then comes from its own record
 * loader, queried by that sequence number, and some loaders also receive the request or subrequest
 * list loaded before them. The flat lists are set on the run, and requests, subrequests and their
 * texts, courses and accepts are linked into a tree in memory. All collaborators arrive through
 * setters, so those a load path uses must be injected before it runs.
 */
package lanvomex.apis.audit.jobqueueloader;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

import lanvomex.apis.audit.JobQueueAccept;
import lanvomex.apis.audit.JobQueueCourse;
import lanvomex.apis.audit.JobQueueDestination;
import lanvomex.apis.audit.JobQueueExceptions;
import lanvomex.apis.audit.JobQueueInclText;
import lanvomex.apis.audit.JobQueueMarkers;
import lanvomex.apis.audit.JobQueueOut;
import lanvomex.apis.audit.JobQueueReport;
import lanvomex.apis.audit.JobQueueReq;
import lanvomex.apis.audit.JobQueueReqText;
import lanvomex.apis.audit.JobQueueRun;
import lanvomex.apis.audit.JobQueueSubreq;
import lanvomex.apis.audit.JobQueueSubreqText;
import lanvomex.apis.audit.dao.JobQueueRunDao;
import lanvomex.apis.audit.jobqueueloader.record.jqaccept.JQAcceptHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.jqcourse.JQCourseHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.jqdestination.JQDestinationHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.jqexception.JQExceptionHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.jqincludetext.JQIncludeTextHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.jqmarker.JQMarkerHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.jqout.JQOutHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.jqreport.JQReportHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.jqreq.JQReqHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.jqreqtext.JQReqTextHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.jqsubreq.JQSubreqHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.jqsubreqtext.JQSubreqTextHibernateRecordLoader;
import lanvomex.apis.audit.jobqueueloader.record.support.JobQueueUtils;

public class JobQueueRunHibernateLoader implements JobQueueRunLoader {

	/**
	 * Created with getClass(), so a subclass logs under its own name.
	 */
	private final Logger logger = Logger.getLogger(getClass());

	/**
	 * Resolves job ids to sequence numbers and loads the run row itself, while child records come
	 * from the loaders below.
	 */
	private JobQueueRunDao jobQueueRunDao;
	/**
	 * Requests and subrequests from these two loaders are the parents that later loaders and the
	 * linking loops match against.
	 */
	private JQReqHibernateRecordLoader jobQueueReqHibernateRecordLoader;
	private JQSubreqHibernateRecordLoader jobQueueSubreqHibernateRecordLoader;
	private JQAcceptHibernateRecordLoader jobQueueAcceptHibernateRecordLoader;
	private JQCourseHibernateRecordLoader jobQueueCourseHibernateRecordLoader;
	private JQDestinationHibernateRecordLoader jobQueueDestinationHibernateRecordLoader;
	private JQIncludeTextHibernateRecordLoader jobQueueIncludeTextHibernateRecordLoader;
	private JQReportHibernateRecordLoader jobQueueReportHibernateRecordLoader;
	private JQReqTextHibernateRecordLoader jobQueueReqTextHibernateRecordLoader;
	private JQSubreqTextHibernateRecordLoader jobQueueSubreqTextHibernateRecordLoader;
	private JQMarkerHibernateRecordLoader jobQueueMarkerHibernateRecordLoader;
	private JQExceptionHibernateRecordLoader jobQueueExceptionHibernateRecordLoader;
	private JQOutHibernateRecordLoader jobQueueOutHibernateRecordLoader;

	@Override
	public JobQueueRun loadJobQueueRun(String jobid) {
		// Elsewhere a null result from this lookup is treated as possible, but here it is passed
		// on unchecked.
		Integer intSeqNo = jobQueueRunDao.findIntSeqNoByJobid(jobid);
		logger.debug("jobId " +jobid+ " = intSeqNo" +intSeqNo);
		
		return loadJobQueueRun(intSeqNo);
	}

	@Override
	public JobQueueRun loadJobQueueRun(Integer intSeqNo) {
		logger.debug("Loading JobQueueRun w intSeqNo " + intSeqNo);
		// The loaded row goes to the child-loading overload, which fills and returns that same
		// instance.
		JobQueueRun jobQueueRun = (JobQueueRun) jobQueueRunDao.load(JobQueueRun.class, intSeqNo);
		logger.debug("Loaded JobQueueRun w intSeqNo " + intSeqNo);
		return loadJobQueueRun(jobQueueRun);
	}

	@Override
	public JobQueueRun loadJobQueueRunWithReportOnly(String jobid, Integer intSeqNo) {
		
		// A job id wins over the given sequence number when it resolves, and a null or unmatched
		// id falls back to intSeqNo. Example: jobid "X" resolving to 42 with intSeqNo 7 loads run
		// 42, and jobid null with 7 loads run 7.
		if(jobid!=null) {
			Integer jobidIntSeqNo = jobQueueRunDao.findIntSeqNoByJobid(jobid);
			if (jobidIntSeqNo != null) {
				intSeqNo = jobidIntSeqNo;
			}
		}

		JobQueueRun jobQueueRun = (JobQueueRun) jobQueueRunDao.load(JobQueueRun.class, intSeqNo);

		// Only the report list is queried, keyed by the loaded run's own sequence number rather
		// than the argument.
		List<JobQueueReport> jobQueueReports = jobQueueReportHibernateRecordLoader.loadRecords(jobQueueRun.getIntSeqNo(), null);
		if (jobQueueReports != null && jobQueueReports.size() > 0) {
			// Only the first report is kept, and unlike the full load the report's back-reference
			// to the run is not set.
			jobQueueRun.setJobQueueReport(jobQueueReports.get(0));
		}
		return jobQueueRun;
	}
	
	/**
	 * The raw Iterator loops below need the casts this suppresses.
	 */
	@SuppressWarnings("unchecked")
	public JobQueueRun loadJobQueueRun(JobQueueRun jobQueueRun) {

		logger.debug("Loading Children " + jobQueueRun.getIntSeqNo());

		// Requests load first because the subrequest and request-text loaders receive this list,
		// and subrequests in turn feed the course, accept and subrequest-text loaders, so this
		// order must hold.
		List<JobQueueReq> jobQueueReqs = jobQueueReqHibernateRecordLoader.loadRecords(jobQueueRun.getIntSeqNo(), null);
		logger.debug("Loaded Records " + jobQueueRun.getIntSeqNo());
		List<JobQueueSubreq> jobQueueSubreqs = jobQueueSubreqHibernateRecordLoader.loadRecords(jobQueueRun.getIntSeqNo(), jobQueueReqs);
		logger.debug("Loaded Subreqs " + jobQueueRun.getIntSeqNo());
		List<JobQueueCourse> jobQueueCourses = jobQueueCourseHibernateRecordLoader.loadRecords(jobQueueRun.getIntSeqNo(), jobQueueSubreqs);
		logger.debug("Loaded Courses " + jobQueueRun.getIntSeqNo());
		List<JobQueueAccept> jobQueueAccepts = jobQueueAcceptHibernateRecordLoader.loadRecords(jobQueueRun.getIntSeqNo(), jobQueueSubreqs);
		// Report, include-text, marker, exception, out and destination loaders are passed null
		// instead of a parent list.
		List<JobQueueReport> jobQueueReports = jobQueueReportHibernateRecordLoader.loadRecords(jobQueueRun.getIntSeqNo(), null);
		List<JobQueueInclText> jobQueueInclTexts = jobQueueIncludeTextHibernateRecordLoader.loadRecords(jobQueueRun.getIntSeqNo(), null);
		List<JobQueueReqText> jobQueueReqTexts = jobQueueReqTextHibernateRecordLoader.loadRecords(jobQueueRun.getIntSeqNo(), jobQueueReqs);
		List<JobQueueSubreqText> jobQueueSubreqTexts = jobQueueSubreqTextHibernateRecordLoader.loadRecords(jobQueueRun.getIntSeqNo(), jobQueueSubreqs);
		List<JobQueueMarkers> jobQueueMarkers = jobQueueMarkerHibernateRecordLoader.loadRecords(jobQueueRun.getIntSeqNo(), null);
		List<JobQueueExceptions> jobQueueExceptions = jobQueueExceptionHibernateRecordLoader.loadRecords(jobQueueRun.getIntSeqNo(), null);
		List<JobQueueOut> jobQueueOuts = jobQueueOutHibernateRecordLoader.loadRecords(jobQueueRun.getIntSeqNo(), null);
		List<JobQueueDestination> jobQueueDestinations = jobQueueDestinationHibernateRecordLoader.loadRecords(jobQueueRun.getIntSeqNo(), null);

		// Of the tree records only requests are set on the run; subrequests, texts, courses and
		// accepts reach it only through the linking below, so any left unmatched are dropped.
		jobQueueRun.setJobQueueReqs(jobQueueReqs);
		jobQueueRun.setJobQueueInclTexts(jobQueueInclTexts);
		jobQueueRun.setJobQueueMarkers(jobQueueMarkers);
		jobQueueRun.setJobQueueExceptions(jobQueueExceptions);
		jobQueueRun.setJobQueueOuts(jobQueueOuts);

		// Report and destination are single-valued on the run: only the first element is used,
		// others are ignored, and an empty or null list leaves the field unset.
		if (jobQueueReports != null && jobQueueReports.size() > 0) {
			JobQueueReport jobQueueReport = jobQueueReports.get(0);
			jobQueueReport.setJobQueueRun(jobQueueRun);
			jobQueueRun.setJobQueueReport(jobQueueReport);
		}
		if (jobQueueDestinations != null && jobQueueDestinations.size() > 0) {
			jobQueueRun.setJobQueueDestination(jobQueueDestinations.get(0));
		}

		// attach each child record to its parent; matched records are removed so later parents skip them
		for (JobQueueReq jobQueueReq : jobQueueReqs) {
			for (Iterator iter = jobQueueReqTexts.iterator(); iter.hasNext();) {
				JobQueueReqText jobQueueReqText = (JobQueueReqText) iter.next();
				if (JobQueueUtils.belongsTo(jobQueueReqText, jobQueueReq)) {
					jobQueueReq.getJobQueueReqTexts().add(jobQueueReqText);
					jobQueueReqText.setJobQueueReq(jobQueueReq);
					iter.remove();
				}
			}
			// Matched subrequests are not removed, so each is tested against every request, and
			// one matching several requests is added to each of them as the same object.
			for (JobQueueSubreq jobQueueSubreq : jobQueueSubreqs) {
				if (JobQueueUtils.belongsTo(jobQueueSubreq, jobQueueReq)) {

					jobQueueReq.getJobQueueSubreqs().add(jobQueueSubreq);

					// Example: with 3 courses of which 2 belong to S1, S1's pass attaches and
					// removes those 2, leaving 1 for later subrequests to scan.
					for (Iterator textIter = jobQueueSubreqTexts.iterator(); textIter.hasNext();) {
						JobQueueSubreqText jobQueueSubreqText = (JobQueueSubreqText) textIter.next();
						// A child matching several subrequests attaches only to the first reached
						// in request-then-subrequest order.
						if (JobQueueUtils.belongsTo(jobQueueSubreqText, jobQueueSubreq)) {
							jobQueueSubreq.getJobQueueSubreqTexts().add(jobQueueSubreqText);
							jobQueueSubreqText.setJobQueueSubreq(jobQueueSubreq);
							textIter.remove();
						}
					}

					for (Iterator courseIter = jobQueueCourses.iterator(); courseIter.hasNext();) {
						JobQueueCourse jobQueueCourse = (JobQueueCourse) courseIter.next();
						if (JobQueueUtils.belongsTo(jobQueueCourse, jobQueueSubreq)) {
							jobQueueSubreq.getJobQueueCourses().add(jobQueueCourse);
							jobQueueCourse.setJobQueueSubreq(jobQueueSubreq);
							courseIter.remove();
						}
					}

					for (Iterator acceptIter = jobQueueAccepts.iterator(); acceptIter.hasNext();) {
						JobQueueAccept jobQueueAccept = (JobQueueAccept) acceptIter.next();
						if (JobQueueUtils.belongsTo(jobQueueAccept, jobQueueSubreq)) {
							jobQueueSubreq.getJobQueueAccepts().add(jobQueueAccept);
							jobQueueAccept.setJobQueueSubreq(jobQueueSubreq);
							acceptIter.remove();
						}
					}

				}
			}
		}
		logger.debug("Loaded Children " + jobQueueRun.getIntSeqNo());
		return jobQueueRun;
	}

	@Required
	public void setJobQueueRunDao(JobQueueRunDao jobQueueRunDao) {
		this.jobQueueRunDao = jobQueueRunDao;
	}

	@Required
	public void setJobQueueReqHibernateRecordLoader(JQReqHibernateRecordLoader jobQueueReqHibernateRecordLoader) {
		this.jobQueueReqHibernateRecordLoader = jobQueueReqHibernateRecordLoader;
	}

	@Required
	public void setJobQueueSubreqHibernateRecordLoader(JQSubreqHibernateRecordLoader jobQueueSubreqHibernateRecordLoader) {
		this.jobQueueSubreqHibernateRecordLoader = jobQueueSubreqHibernateRecordLoader;
	}

	@Required
	public void setJobQueueAcceptHibernateRecordLoader(JQAcceptHibernateRecordLoader jobQueueAcceptHibernateRecordLoader) {
		this.jobQueueAcceptHibernateRecordLoader = jobQueueAcceptHibernateRecordLoader;
	}

	@Required
	public void setJobQueueCourseHibernateRecordLoader(JQCourseHibernateRecordLoader jobQueueCourseHibernateRecordLoader) {
		this.jobQueueCourseHibernateRecordLoader = jobQueueCourseHibernateRecordLoader;
	}

	@Required
	public void setJobQueueDestinationHibernateRecordLoader(JQDestinationHibernateRecordLoader jobQueueDestinationHibernateRecordLoader) {
		this.jobQueueDestinationHibernateRecordLoader = jobQueueDestinationHibernateRecordLoader;
	}

	@Required
	public void setJobQueueIncludeTextHibernateRecordLoader(JQIncludeTextHibernateRecordLoader jobQueueIncludeTextHibernateRecordLoader) {
		this.jobQueueIncludeTextHibernateRecordLoader = jobQueueIncludeTextHibernateRecordLoader;
	}

	@Required
	public void setJobQueueReportHibernateRecordLoader(JQReportHibernateRecordLoader jobQueueReportHibernateRecordLoader) {
		this.jobQueueReportHibernateRecordLoader = jobQueueReportHibernateRecordLoader;
	}

	@Required
	public void setJobQueueReqTextHibernateRecordLoader(JQReqTextHibernateRecordLoader jobQueueReqTextHibernateRecordLoader) {
		this.jobQueueReqTextHibernateRecordLoader = jobQueueReqTextHibernateRecordLoader;
	}

	@Required
	public void setJobQueueSubreqTextHibernateRecordLoader(JQSubreqTextHibernateRecordLoader jobQueueSubreqTextHibernateRecordLoader) {
		this.jobQueueSubreqTextHibernateRecordLoader = jobQueueSubreqTextHibernateRecordLoader;
	}

	@Required
	public void setJobQueueMarkerHibernateRecordLoader(JQMarkerHibernateRecordLoader jobQueueMarkerHibernateRecordLoader) {
		this.jobQueueMarkerHibernateRecordLoader = jobQueueMarkerHibernateRecordLoader;
	}

	@Required
	public void setJobQueueExceptionHibernateRecordLoader(JQExceptionHibernateRecordLoader jobQueueExceptionHibernateRecordLoader) {
		this.jobQueueExceptionHibernateRecordLoader = jobQueueExceptionHibernateRecordLoader;
	}

	/**
	 * Both XML variants throw RuntimeException for any argument, so calling the interface's XML
	 * methods on this implementation always fails.
	 */
	@Override
	public String loadJobQueueRunAsXml(String jobId) throws Exception {
		throw new RuntimeException("method no longer supported");
	}

	@Override
	public String loadJobQueueRunAsXml(Integer intSeqNo) throws Exception {
		throw new RuntimeException("method no longer supported");
	}


	/**
	 * Exposes the request loader that the full child load calls first.
	 */
	public JQReqHibernateRecordLoader getJobQueueReqHibernateRecordLoader() {
		return jobQueueReqHibernateRecordLoader;
	}

	public void setJobQueueOutHibernateRecordLoader(JQOutHibernateRecordLoader jobQueueOutHibernateRecordLoader) {
		this.jobQueueOutHibernateRecordLoader = jobQueueOutHibernateRecordLoader;
	}

}

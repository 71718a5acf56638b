/*
 * Stand-in: the audit engine is a separate program, not part of this library. This class stands in
 * for it in the example and the tests. It computes no audit: it only moves requests through the
 * queue with the library's own DAOs, the way the engine does, and writes one bare JobQueueRun per
 * request detail. The library never starts it; callers start and stop its thread.
 */
package lanvomex.apis.engine;

import java.sql.Timestamp;
import java.util.List;

import org.apache.log4j.Logger;

import lanvomex.apis.audit.JobQueueDetail;
import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.JobQueueRun;
import lanvomex.apis.audit.dao.JobQueueListDao;
import lanvomex.apis.audit.dao.JobQueueRunDao;
import lanvomex.apis.host.JobQueueHostUtil;

/**
 * Polls the queue for new (N) requests of one server name. For each request it claims, it stamps
 * its host on the request, writes one run per detail with the request's identifiers and sets the
 * request to D; when writing fails, it sets the request to E.
 */
public class AuditEngineStandIn implements Runnable {
	private static final Logger logger = Logger.getLogger(AuditEngineStandIn.class);

	private final JobQueueListDao jobQueueListDao;
	private final JobQueueRunDao jobQueueRunDao;
	private final String serverName;
	private final long pollMillis;
	private volatile boolean running;
	private Thread thread;

	public AuditEngineStandIn(JobQueueListDao jobQueueListDao, JobQueueRunDao jobQueueRunDao,
			String serverName, long pollMillis) {
		this.jobQueueListDao = jobQueueListDao;
		this.jobQueueRunDao = jobQueueRunDao;
		this.serverName = serverName;
		this.pollMillis = pollMillis;
	}

	/** Starts polling in a daemon thread of its own. */
	public synchronized void start() {
		running = true;
		thread = new Thread(this, "audit-engine-stand-in");
		thread.setDaemon(true);
		thread.start();
	}

	/** Stops polling and waits for the current poll to finish. */
	public synchronized void stop() throws InterruptedException {
		running = false;
		if (thread != null) {
			thread.join();
			thread = null;
		}
	}

	public void run() {
		while (running) {
			try {
				processRequests();
				Thread.sleep(pollMillis);
			} catch (InterruptedException e) {
				return;
			} catch (RuntimeException e) {
				logger.error("poll failed", e);
			}
		}
	}

	/**
	 * One poll: claims the due new requests of this server and runs each.
	 *
	 * @return the number of requests claimed
	 */
	public int processRequests() {
		List<JobQueueList> requests = jobQueueListDao.findRequestsToProcess(new JobQueueList(serverName, "N"));
		for (JobQueueList request : requests) {
			JobQueueHostUtil.setHost(request);
			jobQueueListDao.updateHost(request);
			try {
				for (JobQueueDetail detail : request.getJobQueueDetails()) {
					jobQueueRunDao.saveJobQueueRunAll(createRun(request, detail));
				}
				request.setStatus("D");
			} catch (RuntimeException e) {
				logger.error("could not write the run of " + request, e);
				request.setStatus("E");
			}
			jobQueueListDao.updateStatus(request);
		}
		return requests.size();
	}

	private JobQueueRun createRun(JobQueueList request, JobQueueDetail detail) {
		JobQueueRun run = new JobQueueRun();
		run.setInstidq(request.getComp_id().getInstidq());
		run.setInstid(request.getComp_id().getInstid());
		run.setInstcd(request.getComp_id().getInstcd());
		run.setJobid(request.getComp_id().getJobid());
		run.setUserid(request.getComp_id().getUserid());
		run.setStuno(detail.getStuno());
		run.setDprog(detail.getFdprog());
		run.setCatlyt(detail.getFcatlyt());
		run.setReportType(request.getReportType());
		run.setRundate(new Timestamp(System.currentTimeMillis()));
		run.setDetailSeqNo(detail.getIntSeqNo());
		run.setHost();
		return run;
	}
}

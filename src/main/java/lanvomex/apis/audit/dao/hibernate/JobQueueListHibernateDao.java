/*
 * Manages job queue list rows through Hibernate and JDBC. findRequestsToProcess claims due
 * requests for one server: in its own session it selects them under an upgrade lock, marks each Q
 * and commits, returning an empty list on failure. The status check turns a status letter into an
 * int code, the JDBC updates match rows by right-padded key parts, and cDelete removes rows by job
 * id. Both insert paths set status N.
 */
package lanvomex.apis.audit.dao.hibernate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.CacheMode;
import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.util.CollectionUtils;

import lanvomex.apis.audit.JobQueueDetail;
import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.JobQueueListPK;
import lanvomex.apis.audit.dao.JobQueueListDao;
import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;

public class JobQueueListHibernateDao extends SimpleHibernateDao implements JobQueueListDao {
	/**
	 * Named parameters match the key's properties, which findByValueBean binds from the key bean;
	 * userid is not filtered, so rows of any user of that job match.
	 */
	private static final String checkStatusHql = "SELECT status from JobQueueList where instidq=:instidq and instid=:instid and instcd=:instcd and jobid=:jobid";

	@Override
	public int checkJobQueueStatus(JobQueueList jql) {
		return checkJobQueueStatus(jql.getComp_id());
	}

	@Override
	public int checkJobQueueStatus(String instidq, String instid, String instcd, String jobid) {
		JobQueueListPK pk = new JobQueueListPK();
		pk.setInstcd(instcd);
		pk.setInstid(instid);
		pk.setInstidq(instidq);
		pk.setJobid(jobid);

		return checkJobQueueStatus(pk);
	}

	public int checkJobQueueStatus(JobQueueListPK jqlpk) {
		List<String> list = findByValueBean(checkStatusHql, jqlpk);
		String status = "";
		// Only the first row is used when several match; no row leaves the empty string, which
		// gives -2.
		if (list.size() > 0) {
			status = list.get(0);
		}
		if (status == null || status.equals("")) {
			return -2;
		} else if (status.equals("N") || status.equals("S") || status.equals("X")) {
			return 0;
		} else if (status.equals("D")) {
			return 1;
		} else if (status.equals("E")) {
			return -1;
		} else {
			return -2;
		}
	}

	@Override
	public Object simpleRequestAudit(String instidq, String instid, String instcd, String jobid, String userid,
	                                 String servername, String stuno, String evalsw, String comkey) {
		JobQueueListPK pk = new JobQueueListPK();
		pk.setInstidq(instidq);
		pk.setInstid(instid);
		pk.setInstcd(instcd);
		pk.setJobid(jobid);
		pk.setUserid(userid);

		JobQueueList jql = new JobQueueList();
		jql.setComp_id(pk);
		jql.setServername(servername);
		jql.setStatus(AUDIT_RUN_STATUS);

		// The request holds one detail numbered 1, linked from both sides before the list is
		// saved.
		JobQueueDetail jqd = new JobQueueDetail();
		jqd.setJobQueueList(jql);
		jqd.setEvalsw(evalsw);
		jqd.setComkey(comkey);
		jqd.setStuno(stuno);
		jqd.setUserSeqNo(new Integer(1));
		
		List<JobQueueDetail> jdlist = new ArrayList<JobQueueDetail>();
		jdlist.add(jqd);
		jql.setJobQueueDetails(jdlist);
		
		getCurrentSession().save(jql);
		
		return jql;
	}
	
	@Override
	public int cDelete(JobQueueList jql) {
		// return count of entries deleted
		int count = 0;
		// Only jobid is bound from the key, so rows of every institution and user with that job id
		// go; children go before the list row, and e.g. two details, one sysin and one list give
		// 4.
		count += getCurrentSession().createQuery("delete from JobQueueDetail where jobid=:jobid").setProperties(jql.getComp_id()).executeUpdate();
		count += getCurrentSession().createQuery("delete from JobQueueSysin where jobid=:jobid").setProperties(jql.getComp_id()).executeUpdate();
		count += getCurrentSession().createQuery("delete from JobQueueList where jobid=:jobid").setProperties(jql.getComp_id()).executeUpdate();
		return count;
	}

	private final String AUDIT_RUN_STATUS = "N";

	/**
	 * Start date and time are one start moment, compared as strings that sort in time order
	 * (yyyy/MM/dd, HH:mm). A null start date counts as today and a null start time as 00:00.
	 */
	private static final String jobqlistHql = "from JobQueueList jql where jql.servername=:server and jql.status=:status and (jql.startdate < :startDate or ((jql.startdate = :startDate or jql.startdate is null) and (jql.starttime <= :startTime or jql.starttime is null))) order by jql.servername, jql.status, jql.startdate, jql.starttime, jql.priority, jql.comp_id.jobid";

	private static final String updateStatusSql = "UPDATE job_queue_list SET status=? WHERE instidq=? AND instid=? AND instcd=? AND jobid=? AND userid=?";
	private static final String updateHostSql = "UPDATE job_queue_list SET host_name=?, host_ip=?, uach_dir=?  WHERE instidq=? AND instid=? AND instcd=? AND jobid=? AND userid=?";
	private static final String updateDetailStatusSql = "UPDATE job_queue_detail SET status=? WHERE int_seq_no=?";

	/**
	 * Any status the caller set is overwritten with N.
	 */
	public void insertAuditRequest(JobQueueList jobQueueList) {
		// Ensure status is new
		jobQueueList.setStatus(AUDIT_RUN_STATUS);
		getCurrentSession().save(jobQueueList);
	}

	public List<JobQueueList> findRequestsToProcess(JobQueueList jobQueueList) {

		// Guard statuses
		if (StringUtils.isBlank(jobQueueList.getStatus()))
			throw new IllegalStateException("status must be set");

		// Prepare time for query
		Date date = new Date();
		// Minute precision: a request starting in the current minute is already due.
		String startDate = new SimpleDateFormat("yyyy/MM/dd").format(date);
		String startTime = new SimpleDateFormat("HH:mm").format(date);

		// Server names are stored padded to 10 characters
		jobQueueList.setServername(StringUtils.rightPad(jobQueueList.getServername(), 10));
		List<JobQueueList> results = null;

		Session session = sessionFactory.openSession();
		Transaction tx = null;

		try {
			session.setCacheMode(CacheMode.IGNORE);

			Query query = session.createQuery(jobqlistHql);

			query.setParameter("server", jobQueueList.getServername());
			query.setParameter("status", jobQueueList.getStatus());
			query.setParameter("startDate", startDate);
			query.setParameter("startTime", startTime);
			// Rows stay locked until commit, so a second poller for the same server waits instead
			// of claiming the same requests; the wait is bounded by the 5 second timeout.
			query.setLockOptions(LockOptions.UPGRADE);
			query.setTimeout(5);

			tx = session.beginTransaction();

			results = query.list();
			if (logger.isDebugEnabled())
				logger.debug("Found " + results.size() + " audits");

			if (!CollectionUtils.isEmpty(results))
				for (JobQueueList audit : results) {
					// Marked Q inside the locked transaction, so after commit a poll for the
					// earlier status no longer returns them.
					audit.setStatus("Q");
					session.update(audit);
				}

			session.flush();
			tx.commit();

		} catch (Exception e) {
			logger.error(e.getMessage());
			e.printStackTrace();
			if (tx != null) {
				tx.rollback();
				logger.error("findRequestsToProcess rolled back.  Returning empty list.");
			}
			logger.trace("clear JobQueueList query results");
			if (results == null) {
				results = new ArrayList<JobQueueList>();
			}
			results.clear();
			return results;
		} finally {
			logger.trace("close JobQueueList query session");
			session.close();
		}

		return results;
	}

	public int updateStatus(JobQueueList jql) {
		try {

			// Key parts are padded to widths 2, 8, 3, 16 and 30 to equal the stored values; userid
			// is matched, so only that user's row changes. A runtime error gives 0, like no match.
			return jdbcTemplate.update(
					updateStatusSql,
					new Object[]{
							jql.getStatus(),
							StringUtils.rightPad(jql.getComp_id().getInstidq(), 2),
							StringUtils.rightPad(jql.getComp_id().getInstid(), 8),
							StringUtils.rightPad(jql.getComp_id().getInstcd(), 3),
							StringUtils.rightPad(jql.getComp_id().getJobid(), 16),
							StringUtils.rightPad(jql.getComp_id().getUserid(), 30)
					});
		} catch (RuntimeException e) {
			logger.error(e.getMessage());
		}

		return 0;
	}

	public int updateHost(JobQueueList jql) {
		try {

			// Host values are written unpadded; the key is matched as in updateStatus and errors
			// likewise give 0.
			return jdbcTemplate.update(
					updateHostSql, new Object[]{jql.getHostName(), jql.getHostIp(), jql.getUachDir(),
							StringUtils.rightPad(jql.getComp_id().getInstidq(), 2),
							StringUtils.rightPad(jql.getComp_id().getInstid(), 8),
							StringUtils.rightPad(jql.getComp_id().getInstcd(), 3),
							StringUtils.rightPad(jql.getComp_id().getJobid(), 16),
							StringUtils.rightPad(jql.getComp_id().getUserid(), 30)
					});
		} catch (RuntimeException e) {
			logger.error(e.getMessage());
		}

		return 0;
	}

	public int updateDetailStatus(Integer intSeqNo, String status) {
		try {
			return jdbcTemplate.update(updateDetailStatusSql, new Object[]{status, intSeqNo});
		} catch (RuntimeException e) {
			logger.error(e.getMessage());
		}

		return 0;
	}

	@SuppressWarnings("unchecked")
	public JobQueueList loadJobQueueListByJobid(String jobid) {
		// When the job id exists under several keys only the first row is returned; null when
		// none.
		String hql = "from JobQueueList jql where jql.comp_id.jobid=?";
		List<JobQueueList> list = find(hql, new Object[]{jobid});
		if (list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}
}

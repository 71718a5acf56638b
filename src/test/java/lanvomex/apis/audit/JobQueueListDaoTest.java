/*
 * Exercises the jobQueueListDao bean against the database set up by AbstractContextTest's context.
 * Requests built by request() are queued with insertAuditRequest or simpleRequestAudit and read
 * back by job id. Tests then claim them per server with findRequestsToProcess and move them
 * through status, host, detail and delete calls. Each test uses its own job ids, and the claim
 * test uses its own server names, so rows left by one test do not change what another sees. All
 * tests share the static dao, which load() fetches once before any of them run.
 */
package lanvomex.apis.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.audit.dao.JobQueueListDao;
import lanvomex.apis.audit.request.DefaultSysIn;

/** The DAO's two ways to queue a request, and the engine side of the queue. */
public class JobQueueListDaoTest extends AbstractContextTest {
	/**
	 * Set once by load() and shared by every test in the class.
	 */
	private static JobQueueListDao dao;

	@BeforeClass
	public static void load() {
		dao = ctx.getBean("jobQueueListDao", JobQueueListDao.class);
	}

	/** A request of server, with one detail per program and two SYSIN lines. */
	static JobQueueList request(String jobid, String server, String... dprogs) {
		// Every request gets the key IQ/INST/CD/jobid/user1 and status N, and each detail gets
		// student "S" + jobid; "A1INSERT" therefore yields the "SA1INSERT" checked later.
		JobQueueList jql = new JobQueueList(new JobQueueListPK("IQ", "INST", "CD", jobid, "user1"), server, "N");
		List<JobQueueDetail> details = new ArrayList<JobQueueDetail>();
		for (String dprog : dprogs) {
			JobQueueDetail d = new JobQueueDetail();
			d.setStuno("S" + jobid);
			d.setFdprog(dprog);
			d.setFcatlyt("2024");
			details.add(d);
		}
		// After a reload, the details are expected to come back in this order, numbered by
		// position (the second has userSeqNo 1) and linked back to their request.
		jql.setJobQueueDetailsX(details);
		// There are two SYSIN cards, TOP and then BOT, so the loaded request has two sysins and
		// the BOT card is the second.
		DefaultSysIn sysIn = new DefaultSysIn();
		sysIn.addTOP("top " + jobid, null);
		sysIn.addBOT("bottom", null);
		jql.setSysIn(sysIn);
		return jql;
	}

	@Test
	public void queuesRequestsWithTheirDetailsAndSysins() {
		JobQueueList jql = request("A1INSERT", "SRV1", "BSCS", "BAMATH");
		// The status is H before the insert but the loaded row reads N, so insertAuditRequest is
		// expected to store N whatever status it is given.
		jql.setStatus("H");
		dao.insertAuditRequest(jql);

		JobQueueList found = dao.loadJobQueueListByJobid("A1INSERT");
		assertEquals("N", found.getStatus());
		assertEquals("SRV1", found.getServername());
		assertEquals("INST", found.getComp_id().getInstid());
		assertEquals(2, found.getJobQueueDetails().size());
		JobQueueDetail second = found.getJobQueueDetails().get(1);
		assertEquals("BAMATH", second.getFdprog());
		assertEquals(Integer.valueOf(1), second.getUserSeqNo());
		assertEquals("SA1INSERT", second.getStuno());
		assertEquals(found, second.getJobQueueList());
		assertEquals(2, found.getJobQueueSysins().size());
		// The stored card is space-padded, so the spaces are stripped before comparing; what
		// remains is "BOT" followed by "bottom".
		assertEquals("BOT" + "bottom", found.getJobQueueSysins().get(1).getSysin().replace(" ", ""));

		// simpleRequestAudit builds the request from plain arguments, producing one detail that
		// carries the student, evalsw and comkey with userSeqNo 1, and a header with status N.
		dao.simpleRequestAudit("IQ", "INST", "CD", "A1SIMPLE", "user2", "SRV1", "S99", "E", "COM1");
		found = dao.loadJobQueueListByJobid("A1SIMPLE");
		assertEquals("N", found.getStatus());
		assertEquals("user2", found.getComp_id().getUserid());
		assertEquals(1, found.getJobQueueDetails().size());
		JobQueueDetail d = found.getJobQueueDetails().get(0);
		assertEquals("S99", d.getStuno());
		assertEquals("E", d.getEvalsw());
		assertEquals("COM1", d.getComkey());
		assertEquals(Integer.valueOf(1), d.getUserSeqNo());
		// An unknown job id yields null rather than an exception.
		assertNull(dao.loadJobQueueListByJobid("NOSUCHJOB"));
	}

	@Test
	public void findRequestsToProcessClaimsOnlyDueRequestsOfItsServer() {
		// Five requests are queued: one with no start date, one starting in the past, one starting
		// far ahead, one for another server, and one held with H (updated after the insert,
		// because the insert stores N). Only the first two should be claimed.
		dao.insertAuditRequest(request("A4DUE", "CLAIM", "P"));
		JobQueueList past = request("A4PAST", "CLAIM", "P");
		past.setStartdate("2000/01/01");
		past.setStarttime("23:59");
		dao.insertAuditRequest(past);
		JobQueueList future = request("A4FUTURE", "CLAIM", "P");
		future.setStartdate("2999/12/31");
		dao.insertAuditRequest(future);
		dao.insertAuditRequest(request("A4OTHER", "ELSEWHERE", "P"));
		JobQueueList held = request("A4HELD", "CLAIM", "P");
		dao.insertAuditRequest(held);
		held.setStatus("H");
		dao.updateStatus(held);

		// Claiming for server CLAIM with status N should return the due requests already switched
		// to Q, each with its one detail. The repeat call later finds nothing, because the claimed
		// rows are no longer N.
		List<JobQueueList> claimed = dao.findRequestsToProcess(new JobQueueList("CLAIM", "N"));
		HashSet<String> jobids = new HashSet<String>();
		for (JobQueueList c : claimed) {
			jobids.add(c.getComp_id().getJobid());
			assertEquals("Q", c.getStatus());
			assertEquals(1, c.getJobQueueDetails().size());
		}
		assertEquals(new HashSet<String>(Arrays.asList("A4DUE", "A4PAST")), jobids);
		assertEquals("Q", dao.loadJobQueueListByJobid("A4DUE").getStatus());
		assertEquals("N", dao.loadJobQueueListByJobid("A4FUTURE").getStatus());
		assertEquals("N", dao.loadJobQueueListByJobid("A4OTHER").getStatus());
		assertEquals("H", dao.loadJobQueueListByJobid("A4HELD").getStatus());
		assertEquals(0, dao.findRequestsToProcess(new JobQueueList("CLAIM", "N")).size());
		try {
			// A blank status is rejected with IllegalStateException rather than matching anything.
			dao.findRequestsToProcess(new JobQueueList("CLAIM", " "));
			fail("a blank status is refused");
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void checkJobQueueStatusCodesEachStatus() {
		JobQueueList jql = request("A4STATUS", "SRV1", "P");
		dao.insertAuditRequest(jql);
		// The pairs are N→0, D→1, E→-1 and Q→-2, each checked through three overloads: the
		// request, its key, and four key strings without the user id. An unknown job also gives
		// -2, so -2 does not tell a queued job from a missing one.
		String[] statuses = { "N", "D", "E", "Q" };
		int[] codes = { 0, 1, -1, -2 };
		for (int i = 0; i < statuses.length; i++) {
			jql.setStatus(statuses[i]);
			assertEquals(1, dao.updateStatus(jql));
			assertEquals(statuses[i], codes[i], dao.checkJobQueueStatus(jql));
			assertEquals(statuses[i], codes[i], dao.checkJobQueueStatus(jql.getComp_id()));
			assertEquals(statuses[i], codes[i], dao.checkJobQueueStatus("IQ", "INST", "CD", "A4STATUS"));
		}
		assertEquals(-2, dao.checkJobQueueStatus("IQ", "INST", "CD", "NOSUCHJOB"));
		// updateStatus matches on the full key, user id included, so changing the user id makes it
		// update zero rows.
		jql.getComp_id().setUserid("nobody");
		assertEquals(0, dao.updateStatus(jql));
	}

	@Test
	public void updatesHostAndDetailStatusAndDeletesWithChildren() {
		JobQueueList jql = request("A4HOST", "SRV1", "P1", "P2");
		dao.insertAuditRequest(jql);
		dao.insertAuditRequest(request("A4KEEP", "SRV1", "P"));
		jql.setHostName("host1");
		jql.setHostIp("10.0.0.1");
		jql.setUachDir("/opt/audit");
		assertEquals(1, dao.updateHost(jql));
		// The detail's intSeqNo is read from the inserted object itself, so insertAuditRequest is
		// expected to fill it in; -1 matches no detail and updates nothing.
		Integer detailSeqNo = jql.getJobQueueDetails().get(1).getIntSeqNo();
		assertEquals(1, dao.updateDetailStatus(detailSeqNo, "D"));
		assertEquals(0, dao.updateDetailStatus(Integer.valueOf(-1), "D"));

		JobQueueList found = dao.loadJobQueueListByJobid("A4HOST");
		assertEquals("host1", found.getHostName());
		assertEquals("10.0.0.1", found.getHostIp());
		assertEquals("/opt/audit", found.getUachDir());
		// Only the second detail's status was set; the first one stays null.
		assertNull(found.getJobQueueDetails().get(0).getStatus());
		assertEquals("D", found.getJobQueueDetails().get(1).getStatus());

		// The count covers 2 details + 2 sysins + 1 header = 5 rows. The other request is left
		// intact, and a second cDelete removes 0.
		assertEquals(2 + 2 + 1, dao.cDelete(jql));
		assertNull(dao.loadJobQueueListByJobid("A4HOST"));
		assertEquals(1, dao.loadJobQueueListByJobid("A4KEEP").getJobQueueDetails().size());
		assertEquals(0, dao.cDelete(jql));
	}
}

/*
 * Drives the requestAuditFacade bean against the context's database. One test wraps the generic
 * dao in a recording proxy to observe how requestAudit saves. Another starts AuditEngineStandIn
 * for server ENGINE, so a queued request is claimed and completed while the facade waits. The last
 * queues requests for server NOBODY, which no engine serves, and presets their statuses to reach
 * each failure exception. Tries and sleep are set on the shared facade bean, so each waiting test
 * sets its own.
 */
package lanvomex.apis.audit.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.audit.JobQueueDetail;
import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.JobQueueListPK;
import lanvomex.apis.audit.JobQueueRun;
import lanvomex.apis.audit.dao.JobQueueListDao;
import lanvomex.apis.audit.dao.JobQueueRunDao;
import lanvomex.apis.common.dao.LanvomexDao;
import lanvomex.apis.engine.AuditEngineStandIn;

/** Queueing an audit through the facade, waiting for it, and the reasons it fails. */
public class RequestAuditFacadeTest extends AbstractContextTest {
	private static RequestAuditFacade facade;
	private static JobQueueListDao listDao;

	@BeforeClass
	public static void load() {
		facade = ctx.getBean("requestAuditFacade", RequestAuditFacade.class);
		listDao = ctx.getBean("jobQueueListDao", JobQueueListDao.class);
	}

	/**
	 * Status is a parameter here, and every detail uses student STU1. dprogs needs at least one
	 * entry, because dprogs[0] goes onto the ON1 card.
	 */
	private static JobQueueList request(String jobid, String server, String status, String... dprogs) {
		JobQueueList jql = new JobQueueList(new JobQueueListPK("IQ", "INST", "CD", jobid, "user1"), server, status);
		jql.setReportType("WEB");
		List<JobQueueDetail> details = new ArrayList<JobQueueDetail>();
		for (String dprog : dprogs) {
			JobQueueDetail d = new JobQueueDetail();
			d.setStuno("STU1");
			d.setFdprog(dprog);
			d.setFcatlyt("2024");
			details.add(d);
		}
		jql.setJobQueueDetailsX(details);
		DefaultSysIn sysIn = new DefaultSysIn();
		sysIn.addON1("STU1", null, null, "E", null, null, null, null, null, dprogs[0], "2024", null, null, null, null);
		jql.setSysIn(sysIn);
		return jql;
	}

	@Test
	public void requestAuditSavesHeldThenNewOrKeepsTheStatus() {
		final List<String> calls = new ArrayList<String>();
		final LanvomexDao dao = ctx.getBean("dao", LanvomexDao.class);
		DefaultRequestAuditFacade recording = new DefaultRequestAuditFacade();
		// The proxy records each call's name and the status of its first argument at call time,
		// then forwards to the real dao. It casts args[0] to JobQueueList, so it relies on
		// requestAudit passing requests as the first argument.
		recording.setDao((LanvomexDao) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { LanvomexDao.class }, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] args) throws Throwable {
						calls.add(m.getName() + " " + ((JobQueueList) args[0]).getStatus());
						return m.invoke(dao, args);
					}
				}));
		recording.requestAudit(request("A1FACADE", "NOBODY", null, "BSCS"));
		// The expected order is a save with status H, then an update to N. The final row is N,
		// with one detail and the ON1 card that starts with STU1.
		assertEquals("[save H, update N]", calls.toString());
		JobQueueList found = listDao.loadJobQueueListByJobid("A1FACADE");
		assertEquals("N", found.getStatus());
		assertEquals(1, found.getJobQueueDetails().size());
		assertEquals(1, found.getJobQueueSysins().size());
		assertTrue(found.getJobQueueSysins().get(0).getSysin().startsWith("STU1"));

		// With preserveStatus true, the given status X is stored unchanged.
		facade.requestAudit(request("A1KEEP", "NOBODY", "X", "BSCS"), true);
		assertEquals("X", listDao.loadJobQueueListByJobid("A1KEEP").getStatus());
	}

	@Test
	public void returnsTheRunThatTheEngineWroteForTheStudentAndProgram() throws Exception {
		AuditEngineStandIn engine = new AuditEngineStandIn(listDao, ctx.getBean("jobQueueRunDao", JobQueueRunDao.class), "ENGINE", 50);
		engine.start();
		JobQueueList jql = request("A3DONE", "ENGINE", null, "BSCS", "BAMATH");
		JobQueueRun run;
		try {
			// 200 tries 50 ms apart give the engine roughly ten seconds to finish.
			facade.setTries(200);
			facade.setSleepBetweenTries(50);
			// The run returned is the one for STU1 and BAMATH, which is the second program of the
			// request, not the first.
			run = facade.requestAuditAndWaitForCompletion(jql, "STU1", "BAMATH", "2024");
		} finally {
			engine.stop();
		}
		assertEquals("A3DONE", run.getJobid());
		assertEquals("STU1", run.getStuno());
		assertEquals("BAMATH", run.getDprog());
		assertEquals("2024", run.getCatlyt());
		// In JobQueueListDao.checkJobQueueStatus, code 1 means status D.
		assertEquals(1, listDao.checkJobQueueStatus(jql));
		assertTrue(facade.isAuditComplete("A3DONE", "STU1"));
		assertTrue(facade.isAuditComplete("A3DONE", "STU1", "BSCS", "2024"));
		// request() set the report type to WEB, so asking for PDF does not match.
		assertTrue(facade.isAuditComplete("A3DONE", "STU1", "WEB", "BSCS", "2024"));
		assertFalse(facade.isAuditComplete("A3DONE", "STU1", "PDF", "BSCS", "2024"));
		assertFalse(facade.isAuditComplete("A3DONE", "STU2"));
	}

	@Test
	public void throwsWhyAnAuditDidNotComplete() throws Exception {
		facade.setTries(2);
		facade.setSleepBetweenTries(10);
		// Each request fails after two tries. Without preserveStatus, the NOBODY request stays
		// unclaimed and gives AuditNotBeingRunException. A preserved E gives
		// AuditResultedInErrorException, and a preserved Q gives
		// AuditDidNotCompleteInTimeException. waitForCompletion reports the same timeout by
		// returning false.
		assertFailure(AuditNotBeingRunException.class, request("A3NOTRUN", "NOBODY", null, "BSCS"), false);
		assertFailure(AuditResultedInErrorException.class, request("A3ERROR", "NOBODY", "E", "BSCS"), true);
		assertFailure(AuditDidNotCompleteInTimeException.class, request("A3SLOW", "NOBODY", "Q", "BSCS"), true);
		assertFalse(facade.waitForCompletion("A3SLOW", "STU1", "BSCS", "2024"));
	}

	private static void assertFailure(Class<?> expected, JobQueueList jql, boolean preserveStatus) {
		try {
			facade.requestAuditAndWaitForCompletion(jql, preserveStatus, "STU1", "BSCS", "2024");
			fail(expected.getSimpleName());
		} catch (AuditRequestException e) {
			// The class must match exactly, so a subclass would fail; every message must also
			// report the number of tries.
			assertEquals(expected, e.getClass());
			assertTrue(e.getMessage(), e.getMessage().contains("Checked for audit completion [2] times"));
		}
	}
}

/*
 * Tests the audit result store against the Spring context that AbstractContextTest opens once per
 * class. A fixture run is built in memory and saved through each JobQueueRunDao save method or
 * through the bulk saver. What was written is then checked by counting rows per child table with
 * plain JDBC. Loaded runs are reduced by describe to a compact string, so each criterion the
 * loader applies shows as a missing piece of that string. Nothing here removes saved runs between
 * tests, so each test uses jobids with its own prefix.
 */
package lanvomex.apis.audit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.UnhandledException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.audit.dao.JobQueueRunDao;
import lanvomex.apis.audit.jobqueueloader.JobQueueRunLoader;
import lanvomex.apis.common.batchinserts.JobQueueRunBulkSaver;
import lanvomex.apis.common.batchinserts.JobQueueRunBulkSaverImpl;
import lanvomex.apis.common.batchinserts.audit.JobQueueDataCollector;
import lanvomex.apis.support.InstitutionKey;

/**
 * Audit results: saved through Hibernate and the bulk saver, found, loaded whole
 * with the configured criteria, deleted, and the institution include texts.
 */
public class AuditResultsTest extends AbstractContextTest {

	static JobQueueRunDao dao;
	/**
	 * Plain JDBC on the same database, used to check what the DAO and bulk saver wrote without
	 * going through Hibernate.
	 */
	static JdbcTemplate jdbc;

	/** Child tables counted by jobq_seq_no, in this order, then job_queue_destination by jobid. */
	static final String[] TABLES = { "req", "subreq", "accept", "course", "req_text", "subreq_text",
			"incl_text", "markers", "exceptions", "out", "report" };
	/**
	 * Twelve counts: the eleven TABLES in order, then job_queue_destination. For the fixture: req
	 * 4, subreq 4 (three under 01, one under 02), accept 3, course 2, one of each text, 2 markers,
	 * 2 exceptions, 3 outs, 1 report, 1 destination.
	 */
	static final String ALL = "4 4 3 2 1 1 1 2 2 3 1 1";
	/**
	 * Against ALL, this has one accept fewer (HID1) and no texts, markers or exceptions; hidden
	 * reqs and subreqs are still counted.
	 */
	static final String NOT_HIDDEN = "4 4 2 2 0 0 0 0 0 3 1 1";
	/**
	 * NO_ACCEPTS and NO_TEXT differ from NOT_HIDDEN only in the accept count: none, or all three.
	 */
	static final String NO_ACCEPTS = "4 4 0 2 0 0 0 0 0 3 1 1";
	static final String NO_TEXT = "4 4 3 2 0 0 0 0 0 3 1 1";
	/**
	 * Keeps every text, marker and exception but stores no accepts.
	 */
	static final String TEXT = "4 4 0 2 1 1 1 2 2 3 1 1";
	/** Loaded with every criterion on: req 02 is hidden, 04 has a blank category, 01B hidden, 01C 0 hours. */
	static final String FILTERED = "01[rt01;A(ACC0,CRS0*,CRS1,st01A)]03[] incl markers=2 exceptions=2 outs=0,1,2, report";

	@BeforeClass
	public static void setUp() {
		dao = ctx.getBean("jobQueueRunDao", JobQueueRunDao.class);
		jdbc = ctx.getBean("jdbcTemplate", JdbcTemplate.class);
	}

	// ---- fixture: a run with four reqs, five subreqs, accepts, courses, texts and the rest ----

	static JobQueueRun run(String jobid) {
		JobQueueRun r = new JobQueueRun();
		r.setInstidq("ZZ");
		r.setInstid("LANV");
		r.setInstcd("UNI");
		r.setJobid(jobid);
		r.setUserid("tester");
		r.setSoprid("OP");
		r.setStuno("000123456");
		r.setDprog("BSCS");
		r.setCatlyt("20231");
		r.setReportType("HTM");
		r.setComplete("Y");
		// Offsets a fixed instant by the jobid's hash, so runs with different jobids normally get
		// different rundates; rows drops RUNDATE for this reason when comparing runs.
		r.setRundate(new Timestamp(1700000000000L + jobid.hashCode()));

		// Req 01 gets subreq A shown with 3 hours, B hidden and C with 0 hours; the loader keeps
		// only A.
		JobQueueReq r01 = req("01", "N", "F", "CORE");
		JobQueueSubreq a = sub(r01, "A", "N", 3);
		sub(r01, "B", "H", 3);
		sub(r01, "C", "N", 0);
		r01.setJobQueueReqText(reqText("rt01"));
		// Sets the text type on the key of the text just attached, the req's first text.
		r01.getJobQueueReqTexts().get(0).getComp_id().setTextType('R');
		// ACC0 is plain, HID1 hidden and REJ2 rejected; saving without hiddens drops only HID1,
		// while the loader drops both HID1 and REJ2.
		a.setJobQueueAcceptsX(Arrays.asList(accept("ACC0", "N", "0"), accept("HID1", "H", "0"), accept("REJ2", "N", "1")));
		a.setJobQueueCoursesX(Arrays.asList(course("CRS0", true), course("CRS1", false)));
		JobQueueSubreqText st = new JobQueueSubreqText();
		st.setText("st01A");
		a.setJobQueueSubreqText(st);
		st.getComp_id().setTextType('S');
		JobQueueReq r02 = req("02", "H", "F", "CORE");
		sub(r02, "A", "N", 3);
		// Req 03 is hidden but has forceschemainclude T, and it is the one hidden req the loader
		// keeps, shown as 03[] since it has no subreqs; 04 carries a one-blank category.
		r.setJobQueueReqsX(new ArrayList<JobQueueReq>(Arrays.asList(r01, r02, req("03", "H", "T", "CORE"),
				req("04", "N", "F", " "))));

		JobQueueInclText it = new JobQueueInclText(null, 'I');
		it.setText("incl");
		r.setJobQueueInclTextX(it);
		List<JobQueueMarkers> markers = new ArrayList<JobQueueMarkers>();
		List<JobQueueExceptions> exceptions = new ArrayList<JobQueueExceptions>();
		List<JobQueueOut> outs = new ArrayList<JobQueueOut>();
		// Yields three outs but only two markers and two exceptions: on i == 2 the out is added
		// before the break. Out user sequence numbers are left unset and come back as 0, 1, 2
		// after saving.
		for (int i = 0; i < 3; i++) {
			JobQueueOut o = new JobQueueOut();
			o.setDarout("line " + i);
			outs.add(o);
			if (i == 2) break;
			JobQueueMarkers m = new JobQueueMarkers();
			m.setUserSeqNo(i);
			m.setRname("MARK" + i);
			markers.add(m);
			JobQueueExceptions e = new JobQueueExceptions();
			e.setUserSeqNo(i);
			e.setCtlcd("AB");
			e.setAction('A');
			e.setCourse("EXC" + i);
			e.setLastModDate(new Timestamp(1700000000000L));
			exceptions.add(e);
		}
		r.setJobQueueMarkersX(markers);
		r.setJobQueueExceptionsX(exceptions);
		r.setJobQueueOutsX(outs);
		// Every report starts with "report ", so describe's six-character prefix is the same for
		// all jobids, while the full text still tells runs apart.
		r.setJobQueueReportX(new JobQueueReport(null, "HTM", ("report " + jobid).getBytes()));
		JobQueueDestination d = new JobQueueDestination();
		// The destination is keyed by jobid plus userid tester, not by the run's sequence number,
		// so a later run with the same pair finds this same row.
		d.setComp_id(new JobQueueDestinationPK());
		d.getComp_id().setJobid(jobid);
		d.getComp_id().setUserid("tester");
		d.setDestinationUrl("mailto:" + jobid);
		d.setStatus("P");
		d.setSendDate(new Timestamp(1700000000000L));
		r.setJobQueueDestination(d);
		return r;
	}

	static JobQueueReq req(String rtabx, String hidden, String force, String category) {
		JobQueueReq q = new JobQueueReq(new JobQueueReqPK(null, rtabx));
		q.setHidden(hidden);
		q.setForceschemainclude(force);
		q.setCategory(category);
		q.setHidefromchart("F");
		q.setTotalGpa("F");
		q.setTotalHour("F");
		q.setTranscript("F");
		q.setSatisfied("C");
		q.setReqhrs(new BigDecimal("12.5"));
		return q;
	}

	/**
	 * Copies the req's current subreqs into a new list, appends this one and sets the list back,
	 * so repeated calls add up: three calls on 01 leave A, B, C in that order.
	 */
	static JobQueueSubreq sub(JobQueueReq q, String stabx, String hidden, int hours) {
		JobQueueSubreq s = new JobQueueSubreq(new JobQueueSubreqPK(null, null, stabx));
		s.setHidden(hidden);
		s.setEstReqhrs(BigDecimal.valueOf(hours));
		s.setSatisfied("C");
		List<JobQueueSubreq> l = new ArrayList<JobQueueSubreq>(q.getJobQueueSubreqs());
		l.add(s);
		q.setJobQueueSubreqsX(l);
		return s;
	}

	static JobQueueReqText reqText(String text) {
		JobQueueReqText t = new JobQueueReqText();
		t.setText(text);
		return t;
	}

	static JobQueueAccept accept(String course, String hidden, String reject) {
		JobQueueAccept a = new JobQueueAccept();
		a.setCourse(course);
		a.setHidden(hidden);
		a.setReject(reject);
		return a;
	}

	static JobQueueCourse course(String course, boolean pseudo) {
		JobQueueCourse c = new JobQueueCourse();
		c.setCourse(course);
		c.setYt("20231");
		c.setPseudo(pseudo);
		c.setCredit(new BigDecimal("3.25"));
		return c;
	}

	/** The engine's collector for a fixture run, with the bulk saver's five flags. */
	static JobQueueDataCollector collector(JobQueueRun r, boolean accepts, boolean text, boolean save40,
			boolean hidden, boolean reportOnly) {
		JobQueueDataCollector c = new JobQueueDataCollector();
		c.setJobQueueRun(r);
		// Flattens the tree for the bulk saver: besides the run, it gathers the req texts,
		// subreqs, accepts, courses and subreq texts of every req into the collector's own lists.
		for (JobQueueReq q : r.getJobQueueReqs()) {
			c.getJobQueueReqTexts().addAll(q.getJobQueueReqTexts());
			for (JobQueueSubreq s : q.getJobQueueSubreqs()) {
				c.getJobQueueSubreqs().add(s);
				c.getJobQueueAccepts().addAll(s.getJobQueueAccepts());
				c.getJobQueueCourses().addAll(s.getJobQueueCourses());
				c.getJobQueueSubreqTexts().addAll(s.getJobQueueSubreqTexts());
			}
		}
		// Flag order is accepts, text, save40, hidden, reportOnly; in the bulk test
		// (true,false,false,false,false) gives NOT_HIDDEN and (false,false,false,true,false) gives
		// NO_ACCEPTS.
		c.setOptions(accepts, text, save40, hidden, reportOnly);
		return c;
	}

	/** Row counts of the run's child tables (see TABLES), after checking that the key is the run's. */
	static String saved(Serializable key, String jobid) {
		// queryForObject fails unless exactly one job_queue_run row has this jobid, so a jobid
		// passed here must have been saved only once.
		assertEquals(key, jdbc.queryForObject("select int_seq_no from job_queue_run where jobid = ?", Integer.class, jobid));
		return counts(key, jobid);
	}

	static String counts(Serializable key, String jobid) {
		StringBuilder sb = new StringBuilder();
		for (String t : TABLES) {
			// Table names go into the SQL text while the key is bound; each count is followed by a
			// space, e.g. "4 4 3 " after the first three tables.
			sb.append(jdbc.queryForObject("select count(*) from job_queue_" + t + " where jobq_seq_no = ?", Integer.class, key)).append(' ');
		}
		// This count goes by jobid, not by the key, so a run deleted by key still shows its
		// destination here.
		return sb.append(jdbc.queryForObject("select count(*) from job_queue_destination where jobid = ?", Integer.class, jobid)).toString();
	}

	/** The rows of a table for one run, keys left out, in a stable order. */
	static List<String> rows(String table, String keyColumn, Object key) {
		List<String> l = new ArrayList<String>();
		for (Map<String, Object> m : jdbc.queryForList("select * from " + table + " where " + keyColumn + " = ?", key)) {
			// Drops the columns that differ between two saves of the same fixture (keys, jobid,
			// rundate) and PSEUDO as well, so a Hibernate-saved and a bulk-saved run can compare
			// equal on the rest.
			m.keySet().removeAll(Arrays.asList("INT_SEQ_NO", "JOBQ_SEQ_NO", "JOBID", "RUNDATE", "PSEUDO"));
			l.add(m.toString());
		}
		// Sorting makes the comparison independent of the order in which the database returns
		// rows.
		Collections.sort(l);
		return l;
	}

	/** The shape of a loaded run; asserts that each child points at its parent. */
	static String describe(JobQueueRun r) {
		StringBuilder sb = new StringBuilder();
		for (JobQueueReq q : r.getJobQueueReqs()) {
			// For the filtered req 01 this yields 01[rt01;A(ACC0,CRS0*,CRS1,st01A)]: req texts end
			// in ';', accepts and courses in ',', a pseudo course gets '*', and subreq text is
			// appended bare.
			sb.append(q.getComp_id().getRtabx()).append('[');
			for (JobQueueReqText t : q.getJobQueueReqTexts()) {
				assertSame(q, t.getJobQueueReq());
				sb.append(t.getText()).append(';');
			}
			for (JobQueueSubreq s : q.getJobQueueSubreqs()) {
				sb.append(s.getComp_id().getStabx()).append('(');
				for (JobQueueAccept a : s.getJobQueueAccepts()) {
					assertSame(s, a.getJobQueueSubreq());
					sb.append(a.getCourse()).append(',');
				}
				for (JobQueueCourse c : s.getJobQueueCourses()) {
					assertSame(s, c.getJobQueueSubreq());
					sb.append(c.getCourse()).append(c.getPseudo() ? "*," : ",");
				}
				for (JobQueueSubreqText t : s.getJobQueueSubreqTexts()) {
					assertSame(s, t.getJobQueueSubreq());
					sb.append(t.getText());
				}
				sb.append(')');
			}
			sb.append(']');
		}
		for (JobQueueInclText t : r.getJobQueueInclTexts()) {
			sb.append(' ').append(t.getText());
		}
		sb.append(" markers=").append(r.getJobQueueMarkers().size());
		sb.append(" exceptions=").append(r.getJobQueueExceptions().size()).append(" outs=");
		for (JobQueueOut o : r.getJobQueueOuts()) {
			sb.append(o.getUserSeqNo()).append(',');
		}
		assertSame(r, r.getJobQueueReport().getJobQueueRun());
		// Keeps only the first six characters, "report"; a report shorter than six bytes would
		// make substring throw.
		return sb.append(' ').append(new String(r.getJobQueueReport().getReport()).substring(0, 6)).toString();
	}

	static TransactionTemplate tx() {
		// A new template over the context's transaction manager, for work that must stay inside
		// one transaction.
		return new TransactionTemplate(ctx.getBean("transactionManager", PlatformTransactionManager.class));
	}

	// ---- the jobs ----

	@Test
	public void eachSaveMethodStoresWhatItsFlagsSay() {
		assertEquals(ALL, saved(dao.saveJobQueueRunAll(run("S-ALL")), "S-ALL"));
		assertEquals(NOT_HIDDEN, saved(dao.saveJobQeuueRunNotHiddens(run("S-NOTHID")), "S-NOTHID"));
		assertEquals(NO_ACCEPTS, saved(dao.saveJobQueueRunWithoutAccepts(run("S-NOACC")), "S-NOACC"));
		assertEquals(NO_TEXT, saved(dao.saveJobQueueRunWithoutText(run("S-NOTEXT")), "S-NOTEXT"));
		assertEquals(TEXT, saved(dao.saveJobQueueRunWithText(run("S-TEXT")), "S-TEXT"));
		// The DAO's report-only save stores the three outs and the report but no destination.
		assertEquals("0 0 0 0 0 0 0 0 0 3 1 0", saved(dao.saveJobQueueRunOnlyReport(run("S-REP")), "S-REP"));
		// the hidden accept is the one left out, and the outs are numbered in order
		Integer key = dao.findIntSeqNoByJobid("S-NOTHID");
		// Ordered by user_seq_no, the stored accepts are ACC0 and REJ2, so HID1 is the one
		// dropped.
		assertEquals(Arrays.asList("ACC0", "REJ2"), jdbc.queryForList(
				"select course from job_queue_accept where jobq_seq_no = ? order by user_seq_no", String.class, key));
		assertEquals(Arrays.asList(0, 1, 2), jdbc.queryForList(
				"select user_seq_no from job_queue_out where jobq_seq_no = ? order by darout", Integer.class, key));
	}

	@Test
	public void bulkSaverStoresTheSameRowsAsHibernate() throws Exception {
		JobQueueRunBulkSaver bulk = ctx.getBean("jobQueueRunBulkSaver", JobQueueRunBulkSaver.class);
		Integer key = bulk.saveJobQueueRun(collector(run("B-ALL"), true, true, true, true, false));
		assertEquals(ALL, saved(key, "B-ALL"));
		assertEquals(NOT_HIDDEN, saved(bulk.saveJobQueueRun(collector(run("B-NOTHID"), true, false, false, false, false)), "B-NOTHID"));
		assertEquals(NO_ACCEPTS, saved(bulk.saveJobQueueRun(collector(run("B-NOACC"), false, false, false, true, false)), "B-NOACC"));
		assertEquals(TEXT, saved(bulk.saveJobQueueRun(collector(run("B-TEXT"), false, true, true, true, false)), "B-TEXT"));
		// Unlike the DAO's report-only save, the bulk report-only save keeps the destination: its
		// last count is 1.
		assertEquals("0 0 0 0 0 0 0 0 0 3 1 1", saved(bulk.saveJobQueueRun(collector(run("B-REP"), true, true, true, true, true)), "B-REP"));

		// a failing insert leaves nothing behind
		JobQueueDataCollector bad = collector(run("B-BAD"), true, true, true, true, false);
		// Adding the first subreq a second time puts a duplicate into the batch, so the save fails
		// part way.
		bad.getJobQueueSubreqs().add(bad.getJobQueueSubreqs().get(0));
		try {
			bulk.saveJobQueueRun(bad);
			fail();
		} catch (UnhandledException expected) {
		}
		// Zero rows for B-BAD shows that rows inserted before the failure did not remain.
		assertEquals(0, dao.findRowCount("B-BAD", "000123456").intValue());
		// nor on a connection that outlives the run, as a pool's does: its next commit finds nothing
		SingleConnectionDataSource pool = new SingleConnectionDataSource(jdbc.getDataSource().getConnection(), true);
		JobQueueRunBulkSaverImpl pooled = new JobQueueRunBulkSaverImpl();
		pooled.setDataSource(pool);
		pooled.setBatchSize(100);
		try {
			pooled.saveJobQueueRun(bad);
			fail();
		} catch (UnhandledException expected) {
		}
		// Commit, then count: no B-BAD rows means the failed save left nothing pending on the
		// connection. destroy then closes the real connection.
		pool.getConnection().commit();
		pool.destroy();
		assertEquals(0, dao.findRowCount("B-BAD", "000123456").intValue());

		Serializable hkey = dao.saveJobQueueRunAll(run("H-ALL"));
		// H-ALL is the same fixture saved through Hibernate, so once keys, jobid and rundate are
		// removed its rows must equal B-ALL's.
		assertEquals(rows("job_queue_run", "int_seq_no", hkey), rows("job_queue_run", "int_seq_no", key));
		for (String t : new String[] { "req", "subreq", "accept", "course", "markers", "exceptions", "out" }) {
			List<String> rows = rows("job_queue_" + t, "jobq_seq_no", key);
			// Requiring rows keeps two empty lists from passing as equal.
			assertTrue(t, rows.size() > 0);
			assertEquals(t, rows("job_queue_" + t, "jobq_seq_no", hkey), rows);
		}
		// the bulk-saved run loads whole, texts, report and the blank pseudo flag included
		JobQueueRunLoader loader = ctx.getBean("jobQueueRunLoader", JobQueueRunLoader.class);
		// key is still B-ALL's sequence number.
		assertEquals(FILTERED, describe(loader.loadJobQueueRun(key)));
	}

	@Test
	public void findAudits() {
		JobQueueRun older = run("F-OLD");
		// F-OLD gets an earlier rundate and operator XX and is saved report-only, so it has a run
		// row but no reqs.
		older.setRundate(new Timestamp(1600000000000L));
		older.setSoprid("XX");
		Integer key = (Integer) dao.saveJobQueueRunAll(run("F-NEW"));
		dao.saveJobQueueRunOnlyReport(older);

		assertEquals(1, dao.findRowCount(key, "F-NEW").intValue());
		// The key is F-NEW's, so pairing it with jobid F-OLD matches nothing.
		assertEquals(0, dao.findRowCount(key, "F-OLD").intValue());
		assertEquals(1, dao.findRowCount(key, "F-NEW", "000123456").intValue());
		assertEquals(1, dao.findRowCount("F-NEW", "000123456", "BSCS", "20231").intValue());
		assertEquals(1, dao.findRowCount("F-NEW", "000123456", "HTM", "BSCS", "20231").intValue());
		assertEquals(0, dao.findRowCount("F-NEW", "000123456", "PDF", "BSCS", "20231").intValue());
		assertEquals(1, dao.findRowCount("F-NEW", "000123456").intValue());

		assertEquals(key, dao.load("F-NEW", "000123456", "BSCS", "20231").getIntSeqNo());
		assertEquals(key, dao.load("F-NEW", "000123456", "HTM", "BSCS", "20231").getIntSeqNo());
		assertEquals("UNI", dao.load("F-NEW").getInstcd());
		// Passes LANV, the fixture's instid, before ZZ, its instidq. Other tests here save runs
		// for the same student and nothing removes them, so only a lower bound is asserted. The
		// first rundate being no earlier than the last shows newest-first order.
		List<JobQueueRun> both = dao.load("LANV", "ZZ", Arrays.asList("XYZ", "UNI"), "000123456");
		assertTrue(both.size() >= 2);
		assertTrue(both.get(0).getRundate().compareTo(both.get(both.size() - 1).getRundate()) >= 0);
		// Operator XX narrows the result to F-OLD, the only run with that soprid.
		List<JobQueueRun> op = dao.load("LANV", "ZZ", Arrays.asList("UNI"), "000123456", "XX");
		assertEquals(1, op.size());
		assertEquals("F-OLD", op.get(0).getJobid());

		assertEquals(key, dao.findIntSeqNoByJobid("F-NEW"));
		assertEquals("report F-NEW", new String(dao.findJobQueueReportByJobqSeqNo(key).getReport()));
		// An unknown key gives a null report, while the lookups below throw
		// DataRetrievalFailureException for an unknown jobid or student.
		assertNull(dao.findJobQueueReportByJobqSeqNo(-1));
		for (Runnable unknown : new Runnable[] { () -> dao.findIntSeqNoByJobid("F-NONE"), () -> dao.load("F-NONE"),
				() -> dao.load("F-NONE", "000123456", "BSCS", "20231"),
				() -> dao.load("LANV", "ZZ", Arrays.asList("UNI"), "999") }) {
			try {
				unknown.run();
				fail();
			} catch (DataRetrievalFailureException expected) {
			}
		}
	}

	@Test
	public void loadWithCriteria() {
		JobQueueRunLoader loader = ctx.getBean("jobQueueRunLoader", JobQueueRunLoader.class);
		Integer key = (Integer) dao.saveJobQueueRunAll(run("L-1"));
		// At this point only one run has jobid L-1; a second one is saved further down.
		assertEquals(FILTERED, describe(loader.loadJobQueueRun("L-1")));
		JobQueueRun r = loader.loadJobQueueRun(key);
		assertEquals(FILTERED, describe(r));
		assertEquals("L-1", r.getJobid());

		// The report-only load takes either the jobid with a null key or a null jobid with the
		// key, and returns the run with no reqs.
		for (JobQueueRun rep : new JobQueueRun[] { loader.loadJobQueueRunWithReportOnly("L-1", null),
				loader.loadJobQueueRunWithReportOnly(null, key) }) {
			assertEquals(key, rep.getIntSeqNo());
			assertEquals("report L-1", new String(rep.getJobQueueReport().getReport()));
			assertTrue(rep.getJobQueueReqs().isEmpty());
		}
		try {
			loader.loadJobQueueRun("L-NONE");
			fail();
		} catch (DataRetrievalFailureException expected) {
		}
		// each run of the request is found with the request's destination
		JobQueueRun second = run("L-1");
		// The second L-1 run has no destination of its own, yet loading either run finds the one
		// saved with the first, since both share jobid L-1 and userid tester.
		second.setJobQueueDestination(null);
		for (Serializable k : new Serializable[] { key, dao.saveJobQueueRunOnlyReport(second) }) {
			assertEquals("mailto:L-1", loader.loadJobQueueRun((Integer) k).getJobQueueDestination().getDestinationUrl());
		}
		// a category of fifteen blanks is dropped too
		JobQueueRun blank = run("L-BLANK");
		// Index 2 is req 03, the hidden but forced one; with fifteen blanks as its category it is
		// dropped like 04, so 03[] leaves the string.
		blank.getJobQueueReqs().get(2).setCategory("               ");
		assertEquals(FILTERED.replace("03[]", ""), describe(loader.loadJobQueueRun((Integer) dao.saveJobQueueRunAll(blank))));
	}

	@Test
	public void deleteAuditsRemovesRunsAndTheirChildren() {
		Integer a = (Integer) dao.saveJobQueueRunAll(run("D-A"));
		Integer b = (Integer) dao.saveJobQueueRunAll(run("D-B"));
		Integer c = (Integer) dao.saveJobQueueRunAll(run("D-C"));
		Integer keep = (Integer) dao.saveJobQueueRunAll(run("D-KEEP"));
		// One run's delete returns twelve counts; for two runs below, element 4 goes from 4 to 8
		// and the last element from 1 to 2.
		int[] counts = dao.deleteAudits(new Integer[] { a });
		assertArrayEquals(new int[] { 3, 2, 3, 1, 4, 1, 4, 2, 2, 1, 1, 1 }, counts);
		counts = dao.deleteAudits(Arrays.asList(b, c));
		assertEquals(8, counts[4]);
		assertEquals(2, counts[counts.length - 1]);
		// job_queue_destination is keyed by jobid and userid, and deleteAudits leaves it
		String[] jobids = { "D-A", "D-B", "D-C" };
		for (int i = 0; i < 3; i++) {
			// Picks the key that belongs to jobids[i].
			Integer k = new Integer[] { a, b, c }[i];
			// All child tables are empty for these keys, but the destination, counted by jobid,
			// remains.
			assertEquals("0 0 0 0 0 0 0 0 0 0 0 1", counts(k, jobids[i]));
			assertEquals(0, dao.findRowCount(k, jobids[i]).intValue());
		}
		// The run named in neither delete keeps all its rows.
		assertEquals(ALL, saved(keep, "D-KEEP"));
	}

	@Test
	public void findIncludeText() {
		String sql = "insert into include_text (instidq, instid, instcd, text_key, text_type, text) values (?, ?, ?, ?, ?, ?)";
		jdbc.update(sql, "ZZ", "LANV", "UNI", "K1", "A", "first text");
		jdbc.update(sql, "ZZ", "LANV", "UNI", "K2", "B", "second text");
		// Same instidq and instid but campus OTH, so the UNI lookup must not return it.
		jdbc.update(sql, "ZZ", "LANV", "OTH", "K1", "A", "other campus");
		// the text is a Clob, readable within the transaction that found it
		String text = tx().execute(s -> {
			List<IncludeText> l = dao.findIncludeText("ZZ", "LANV", "UNI");
			assertEquals(2, l.size());
			// The list order is not relied on; the K1 entry is picked by its key.
			IncludeText t = l.get(0).getId().getTextKey().equals("K1") ? l.get(0) : l.get(1);
			assertEquals('A', t.getId().getTextType());
			try {
				// getSubString counts from 1, so (1, length) reads the whole text.
				return t.getText().getSubString(1, (int) t.getText().length());
			} catch (java.sql.SQLException e) {
				throw new IllegalStateException(e);
			}
		});
		assertEquals("first text", text);
		assertEquals(1, dao.findIncludeText(new InstitutionKey("ZZ", "LANV", "OTH")).size());
		// An institution with no texts yields an empty list, not an exception.
		assertTrue(dao.findIncludeText(new InstitutionKey("ZZ", "LANV", "NON")).isEmpty());
	}
}

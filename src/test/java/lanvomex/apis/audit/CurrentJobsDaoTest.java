package lanvomex.apis.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.apache.commons.lang.StringUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.audit.dao.CurrentJobsDao;

/**
 * One job at a time per student, through both CurrentJobsDao beans working on the same rows.
 */
public class CurrentJobsDaoTest extends AbstractContextTest {
	private static CurrentJobsDao hibernate;
	private static CurrentJobsDao jdbc;
	private static JdbcTemplate jdbcTemplate;

	@BeforeClass
	public static void setUp() {
		hibernate = ctx.getBean("currentJobsDao", CurrentJobsDao.class);
		jdbc = ctx.getBean("currentJobsJdbcTemplateDao", CurrentJobsDao.class);
		jdbcTemplate = ctx.getBean("jdbcTemplate", JdbcTemplate.class);
	}

	private static CurrentJobs job(String stuno) {
		return new CurrentJobs(new CurrentJobsPK("A", "INST", "Q", stuno));
	}

	/** Sets the row's start time the given milliseconds back, as if its holder had been running that long. */
	private static void age(String stuno, long millis) {
		assertEquals(1, jdbcTemplate.update("UPDATE CURRENT_JOBS SET STARTTIME=? WHERE INSTIDQ=? AND INSTID=? AND INSTCD=? AND STUNO=?",
				new Timestamp(System.currentTimeMillis() - millis), "Q ", "INST    ", "A  ", StringUtils.rightPad(stuno, 15)));
	}

	private static int rows(String stuno) {
		return jdbcTemplate.queryForInt("SELECT COUNT(*) FROM CURRENT_JOBS WHERE INSTIDQ=? AND INSTID=? AND INSTCD=? AND STUNO=?",
				"Q ", "INST    ", "A  ", StringUtils.rightPad(stuno, 15));
	}

	@Test
	public void lockIsGrantedOnceUntilClearedOrStale() {
		check(hibernate, jdbc, "S1");
		check(jdbc, hibernate, "S2");
	}

	/** a takes and re-takes the lock; b, the other implementation, sees and clears the same row. */
	private void check(CurrentJobsDao a, CurrentJobsDao b, String stuno) {
		assertTrue(a.allowedToStartStudentJob(job(stuno)));
		assertEquals(1, rows(stuno));
		assertFalse(a.allowedToStartStudentJob(job(stuno)));
		assertFalse(b.allowedToStartStudentJob(job(stuno)));
		// another student is not blocked
		assertTrue(b.allowedToStartStudentJob(job(stuno + "X")));

		assertTrue(b.clearStudentJob(job(stuno)));
		assertEquals(0, rows(stuno));
		assertTrue(a.allowedToStartStudentJob(job(stuno)));

		// within the one-minute timeout the holder keeps the lock, past it the next caller takes over
		age(stuno, 50000);
		assertFalse(a.allowedToStartStudentJob(job(stuno)));
		assertFalse(b.allowedToStartStudentJob(job(stuno)));
		age(stuno, 70000);
		assertTrue(b.allowedToStartStudentJob(job(stuno)));
		// the take-over restarted the clock
		assertFalse(a.allowedToStartStudentJob(job(stuno)));
		assertEquals(1, rows(stuno));
		long start = jdbcTemplate.queryForObject("SELECT STARTTIME FROM CURRENT_JOBS WHERE STUNO=?", Timestamp.class,
				StringUtils.rightPad(stuno, 15)).getTime();
		assertTrue(System.currentTimeMillis() - start < 10000);
	}
}

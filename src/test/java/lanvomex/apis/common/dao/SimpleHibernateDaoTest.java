/*
 * Exercises the dao bean's save, get, update, merge, delete, evict and read-only loads against
 * CURRENT_JOBS. Each result is checked with plain JDBC, so the session's own state cannot hide
 * whether a row was written. Rows differ only in the student number, and each test uses its own
 * numbers so that tests sharing the database do not collide. A TransactionTemplate keeps one
 * session alive across several dao calls when a test needs that.
 */
package lanvomex.apis.common.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.sql.Timestamp;

import org.hibernate.ObjectNotFoundException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.audit.CurrentJobs;
import lanvomex.apis.audit.CurrentJobsPK;

/**
 * The generic `dao` bean on a mapped entity, each call in its own transaction unless the caller
 * has one.
 */
public class SimpleHibernateDaoTest extends AbstractContextTest {
	private static LanvomexDao dao;
	private static JdbcTemplate jdbcTemplate;
	private static TransactionTemplate tx;

	@BeforeClass
	public static void setUp() {
		dao = ctx.getBean("dao", LanvomexDao.class);
		jdbcTemplate = ctx.getBean("jdbcTemplate", JdbcTemplate.class);
		tx = new TransactionTemplate(ctx.getBean("transactionManager", PlatformTransactionManager.class));
	}

	/**
	 * Only the student number varies, so it alone tells one test row from another.
	 */
	private static CurrentJobsPK pk(String stuno) {
		return new CurrentJobsPK("A", "INST", "Q", stuno);
	}

	private static CurrentJobs job(String stuno, long time) {
		CurrentJobs cj = new CurrentJobs(pk(stuno));
		cj.setStartTime(new Timestamp(time));
		return cj;
	}

	/**
	 * Reads the start time straight from the table, in milliseconds; queryForObject fails unless
	 * exactly one row matches.
	 */
	private static long stored(String stuno) {
		return jdbcTemplate.queryForObject("SELECT STARTTIME FROM CURRENT_JOBS WHERE STUNO=?", Timestamp.class, stuno).getTime();
	}

	private static void inTransaction(final Runnable r) {
		tx.execute(new TransactionCallbackWithoutResult() {
			protected void doInTransactionWithoutResult(TransactionStatus status) {
				r.run();
			}
		});
	}

	@Test
	public void savesReadsChangesAndDeletes() {
		// The table may already hold rows from other tests, so the count checks below are relative
		// to this one.
		int before = dao.findAll(CurrentJobs.class).size();
		// save returns the identifier, which here is the composite key.
		assertEquals(pk("C1"), dao.save(job("C1", 1000)));
		dao.save(job("C2", 2000));
		assertEquals(1000, stored("C1"));
		assertEquals(before + 2, dao.findAll(CurrentJobs.class).size());

		CurrentJobs got = (CurrentJobs) dao.get(CurrentJobs.class, pk("C1"));
		assertEquals(1000, got.getStartTime().getTime());
		got.setStartTime(new Timestamp(3000));
		// got is detached once get's own transaction has ended, so its change reaches the row only
		// through update.
		dao.update(got);
		assertEquals(3000, stored("C1"));

		CurrentJobs detached = job("C1", 4000);
		// merge copies the detached state onto a persistent instance and returns that instance,
		// not its argument.
		CurrentJobs merged = (CurrentJobs) dao.merge(detached);
		assertNotSame(detached, merged);
		assertEquals(4000, merged.getStartTime().getTime());
		assertEquals(4000, stored("C1"));

		// Deleting needs only the key; the start time of the object passed is ignored.
		dao.delete(job("C2", 0));
		assertNull(dao.get(CurrentJobs.class, pk("C2")));
		assertEquals(before + 1, dao.findAll(CurrentJobs.class).size());
	}

	@Test
	public void evictedAndReadOnlyEntitiesAreNotWritten() {
		dao.save(job("E1", 1000));
		dao.save(job("E2", 1000));
		// Every call below shares one session, so evict and the read-only flag are in force when
		// the commit flushes.
		inTransaction(new Runnable() {
			public void run() {
				CurrentJobs loaded = (CurrentJobs) dao.load(CurrentJobs.class, pk("E1"));
				assertEquals(1000, loaded.getStartTime().getTime());
				// After evict the session no longer tracks loaded, so the change on the next line
				// is not flushed.
				dao.evict(loaded);
				loaded.setStartTime(new Timestamp(5000));

				CurrentJobs readOnly = (CurrentJobs) dao.loadReadOnly(CurrentJobs.class, pk("E2"));
				readOnly.setStartTime(new Timestamp(5000));
				// only that load is read-only: what the session loads next is written back
				dao.save(job("E3", 1000));
				((CurrentJobs) dao.get(CurrentJobs.class, pk("E3"))).setStartTime(new Timestamp(6000));
			}
		});
		// Only E3, changed through an ordinary get in the same session, is written at commit.
		assertEquals(1000, stored("E1"));
		assertEquals(1000, stored("E2"));
		assertEquals(6000, stored("E3"));
	}

	@Test
	public void loadsAreReadableAfterTheCallAndAMissingKeyFailsInIt() {
		dao.save(job("L1", 1000));
		// The loaded objects are read after load returns and outside any transaction, and they
		// must still give their start time.
		assertEquals(1000, ((CurrentJobs) dao.load(CurrentJobs.class, pk("L1"))).getStartTime().getTime());
		assertEquals(1000, ((CurrentJobs) dao.loadReadOnly(CurrentJobs.class, pk("L1"))).getStartTime().getTime());
		try {
			// With no caller transaction, a missing row is reported inside load itself rather than
			// at first use of the result.
			dao.load(CurrentJobs.class, pk("NONE"));
			fail("missing row not reported");
		} catch (ObjectNotFoundException e) {
			assertEquals(pk("NONE"), e.getIdentifier());
		}
	}
}

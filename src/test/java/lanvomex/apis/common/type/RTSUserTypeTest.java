/*
 * Checks the blank-padding user type on the CurrentJobs key columns. Written values are padded to
 * the column width and cut when longer, and values read back are trimmed unless
 * lanvomex.preserveWhiteSpace is set. The raw insert stores padded values, and readPadded makes H2
 * return padded CHAR values, so the trimming on read is actually exercised.
 */
package lanvomex.apis.common.type;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.audit.CurrentJobs;
import lanvomex.apis.audit.CurrentJobsPK;
import lanvomex.apis.common.dao.LanvomexDao;

/**
 * CHAR key columns mapped with RTSUserTypeN, here those of CurrentJobs.
 */
public class RTSUserTypeTest extends AbstractContextTest {
	private static LanvomexDao dao;
	private static JdbcTemplate jdbcTemplate;

	@BeforeClass
	public static void setUp() {
		dao = ctx.getBean("dao", LanvomexDao.class);
		jdbcTemplate = ctx.getBean("jdbcTemplate", JdbcTemplate.class);
	}

	/**
	 * H2 trims CHAR values itself; RPAD hands the keys back blank-padded, as Oracle reads a CHAR
	 * column.
	 */
	private static CurrentJobsPK readPadded(String stuno) {
		// A new session starts with an empty first-level cache, so the entity is mapped from this
		// SQL result.
		Session session = ctx.getBean("sessionFactory", SessionFactory.class).openSession();
		try {
			return ((CurrentJobs) session.createSQLQuery(
					"SELECT RPAD(INSTIDQ, 2) AS INSTIDQ, RPAD(INSTID, 8) AS INSTID, RPAD(INSTCD, 3) AS INSTCD,"
							+ " RPAD(STUNO, 15) AS STUNO, STARTTIME FROM CURRENT_JOBS WHERE STUNO=?")
					.addEntity(CurrentJobs.class).setString(0, stuno).uniqueResult()).getComp_id();
		} finally {
			session.close();
		}
	}

	@Test
	public void padsOnWriteTrimsOnReadUnlessPreserved() {
		// The padded widths 2, 8, 3 and 15 match the RPAD widths used in readPadded.
		jdbcTemplate.update("INSERT INTO CURRENT_JOBS (INSTIDQ, INSTID, INSTCD, STUNO, STARTTIME) VALUES (?, ?, ?, ?, ?)",
				"Q ", "INST    ", "A  ", StringUtils.rightPad("S1", 15), new Timestamp(0));
		// Looking up with unpadded key values finds the padded row.
		CurrentJobs found = (CurrentJobs) dao.get(CurrentJobs.class, new CurrentJobsPK("A", "INST", "Q", "S1"));
		assertEquals(new CurrentJobsPK("A", "INST", "Q", "S1"), found.getComp_id());
		assertEquals(new CurrentJobsPK("A", "INST", "Q", "S1"), readPadded("S1"));

		// The property takes effect on a read made after it is set, so it is checked as each row
		// is read rather than once.
		System.setProperty("lanvomex.preserveWhiteSpace", "TRUE");
		try {
			assertEquals(new CurrentJobsPK("A  ", "INST    ", "Q ", "S1             "), readPadded("S1"));
		} finally {
			System.clearProperty("lanvomex.preserveWhiteSpace");
		}

		// a value longer than its column is cut to the column's width
		dao.save(new CurrentJobs(new CurrentJobsPK("A", "INST", "Q", "S234567890123456789")));
		// The 19-character number is longer than STUNO's 15 characters, so only "S23456789012345"
		// is stored.
		assertEquals("S23456789012345", jdbcTemplate.queryForObject(
				"SELECT STUNO FROM CURRENT_JOBS WHERE STUNO LIKE 'S2%'", String.class));
	}
}

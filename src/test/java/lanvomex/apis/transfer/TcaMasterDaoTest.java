/*
 * Exercises the transfer-agreement DAO and its cache 3 against data saved once in setUp and shared
 * by all tests. Masters, rules, sources, targets and segments are each saved separately, parents
 * first. The tests check list order, picking the agreement in effect for a year-term, loading by
 * exact key, and whether rules are loaded or lazy. The cache test then changes rows through JDBC
 * to show which calls serve cached objects and which read the database again.
 */
package lanvomex.apis.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Set;

import org.hibernate.LazyInitializationException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.transfer.dao.TcaMasterDao;

/**
 * Transfer agreements through the tcaMasterDao bean, cache 3 included. Agreements of
 * UA/UNIV/MN for source SRC1: code 01 mask BA from 20101 to 20124 (three rules, two segments) and
 * from 20131 (one rule); code 01 mask BS (the cache's own); code 02 mask BA.
 */
public class TcaMasterDaoTest extends AbstractContextTest {

	private static TcaMasterDao dao;
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void setUp() {
		dao = ctx.getBean("tcaMasterDao", TcaMasterDao.class);
		jdbc = ctx.getBean("jdbcTemplate", JdbcTemplate.class);
		TcaMaster m = master("01", "BA", "20101", "20124");
		// saved out of order: the rules come back by segment, then user sequence number
		rule(m, "B", 1);
		target(rule(m, "A", 2), "MATH102");
		rule(m, "A", 1);
		dao.save(new TcaSegment("A", "hint", "first", m));
		dao.save(new TcaSegment("B", "hint", "second", m));
		// An lyt of 99999 leaves this agreement open from 20131 on.
		rule(master("01", "BA", "20131", "99999"), "A", 1);
		rule(master("01", "BS", "20101", "99999"), "A", 1);
		// Code 02 has no rules at all.
		master("02", "BA", "20101", "99999");
	}

	private static TcaMasterPK pk(String cd, String dpmask, String fyt) {
		return new TcaMasterPK("UA", "UNIV", "MN", "SRC1", cd, dpmask, fyt);
	}

	private static TcaMaster master(String cd, String dpmask, String fyt, String lyt) {
		TcaMaster m = new TcaMaster(pk(cd, dpmask, fyt));
		m.setLyt(lyt);
		// The name records the fyt, so "Alpha 20101" identifies which master came back. The cache
		// test renames one behind the cache.
		m.setIname("Alpha " + fyt);
		dao.save(m);
		return m;
	}

	/** Saves a rule with its source course and an ENGL101 target; the mappings cascade nothing. */
	private static TcaRule rule(TcaMaster m, String tseg, int userSeqNo) {
		TcaRule r = new TcaRule(tseg);
		r.setUserSeqNo(userSeqNo);
		r.setTcaMaster(m);
		// The rule is saved before its source and target so they can refer to a saved rule.
		dao.save(r);
		TcaSource s = new TcaSource();
		// The source course is built from segment and number, e.g. "ENGLA2" for segment A, number
		// 2.
		s.setCourse("ENGL" + tseg + userSeqNo);
		s.setTcaRule(r);
		dao.save(s);
		target(r, "ENGL101");
		return r;
	}

	private static void target(TcaRule r, String course) {
		TcaTarget t = new TcaTarget();
		t.setCourse(course);
		t.setTcaRule(r);
		dao.save(t);
	}

	private static String rules(TcaMaster m) {
		StringBuilder b = new StringBuilder();
		for (TcaRule r : m.getTcaRulesAsList()) {
			// Each rule becomes segment, number, first source course and target count, e.g.
			// "A2:ENGLA2/2".
			b.append(r.getTseg()).append(r.getUserSeqNo()).append(':').append(r.getTcaSourcesAsList().get(0).getCourse())
					.append('/').append(r.getTcaTargets().size()).append(' ');
		}
		return b.toString().trim();
	}

	private static void assertLazy(TcaMaster m) {
		try {
			// Touching the rules must throw once the session is gone; reaching fail means they
			// were loaded.
			m.getTcaRules().size();
			fail("rules are lazy");
		} catch (LazyInitializationException expected) {
		}
	}

	@Test
	public void findsAgreementsNewestFirstWithTheirRulesWhenAsked() {
		List<TcaMaster> all = dao.findTcaMaster("UA", "UNIV", "MN", "SRC1");
		assertEquals(4, all.size());
		// Four masters share source SRC1, and the newest fyt (20131) comes first.
		assertEquals("20131", all.get(0).getComp_id().getFyt());

		List<?> list = dao.findTcaMaster("UA", "UNIV", "MN", "SRC1", "01", "BA", true);
		assertEquals(2, list.size());
		assertEquals(pk("01", "BA", "20131"), ((TcaMaster) list.get(0)).getComp_id());
		// With true, the older BA master (20101, second in the list) has its rules readable
		// outside the session.
		assertEquals("A1:ENGLA1/1 A2:ENGLA2/2 B1:ENGLB1/1", rules((TcaMaster) list.get(1)));
		// With both flags false, the same master's rules stay lazy.
		list = dao.findTcaMaster("UA", "UNIV", "MN", "SRC1", "01", "BA", false, false);
		assertLazy((TcaMaster) list.get(1));

		assertEquals("A1:ENGLA1/1 A2:ENGLA2/2 B1:ENGLB1/1", rules(dao.initializeTcaMaster(pk("01", "BA", "20101"))));
		// Initializing works both by key and by a master carrying that key.
		assertEquals("A1:ENGLA1/1", rules(dao.initializeTcaMaster(new TcaMaster(pk("01", "BA", "20131")))));
	}

	@Test
	public void findsTheAgreementInEffectForAYearTerm() {
		// Term 20124 falls within 20101–20124, so the first BA agreement applies. Term 20141 falls
		// under the one starting 20131.
		TcaMaster m = dao.findTcaMaster("UA", "UNIV", "MN", "SRC1", "01", "BA", "20124", true);
		assertEquals(pk("01", "BA", "20101"), m.getComp_id());
		assertEquals("A1:ENGLA1/1 A2:ENGLA2/2 B1:ENGLB1/1", rules(m));
		assertEquals("20131", dao.findTcaMaster("UA", "UNIV", "MN", "SRC1", "01", "BA", "20141", false).getComp_id().getFyt());
		// the cache now holds that master without its rules: a hit asked to initialize reads them
		assertEquals("A1:ENGLA1/1", rules(dao.findTcaMaster("UA", "UNIV", "MN", "SRC1", "01", "BA", "20141", true, false)));
		// 20094 comes before every BA agreement, so none is in effect.
		assertNull(dao.findTcaMaster("UA", "UNIV", "MN", "SRC1", "01", "BA", "20094", true));
		// Code 02's only agreement is open-ended from 20101, so it covers 20141. Asked with false,
		// its rules stay lazy.
		m = dao.findTcaMaster("UA", "UNIV", "MN", "SRC1", "02", "BA", "20141", false);
		assertEquals("Alpha 20101", m.getIname());
		assertLazy(m);
	}

	@Test
	public void loadsAWholeAgreement() {
		TcaMaster m = dao.loadTcaMaster("UA", "UNIV", "MN", "SRC1", "01", "BA", "20101");
		assertEquals(2, m.getTcaSegments().size());
		assertEquals(3, m.getTcaRules().size());
		assertEquals("A1:ENGLA1/1 A2:ENGLA2/2 B1:ENGLB1/1", rules(m));
		assertEquals(3, dao.loadTcaMaster(new TcaMaster(pk("01", "BA", "20101"))).getTcaRules().size());
		// 20111 lies within an agreement but is not the fyt of any, so loading by exact key finds
		// nothing, unlike a lookup by term.
		assertNull(dao.loadTcaMaster("UA", "UNIV", "MN", "SRC1", "01", "BA", "20111"));
	}

	@Test
	public void cacheServesASecondCallAndAForcedRefreshReadsAgain() {
		TcaMasterPK key = pk("01", "BS", "20101");
		// With false the result is served from the cache and the rules are cached too; BS starts
		// with one rule.
		Set<TcaRule> rules = dao.initializeTcaMaster(new TcaMaster(key), false).getTcaRules();
		assertEquals(1, rules.size());
		// 20111 lies within BS's range, which runs from 20101 on.
		TcaMaster master = dao.findTcaMaster("UA", "UNIV", "MN", "SRC1", "01", "BS", "20111", true, false);
		assertEquals(1, master.getTcaRules().size());

		// a rule and a new name arrive in the database behind the cache's back
		jdbc.update("insert into TCA_RULE (INT_SEQ_NO, TSEG, USER_SEQ_NO, LIMCT, INSTIDQ, INSTID, INSTCD, SOURCE_ID, SOURCE_CD, DPMASK, FYT)"
				+ " values (9000, 'B', 1, 0, 'UA', 'UNIV', 'MN', 'SRC1', '01', 'BS', '20101')");
		jdbc.update("update TCA_MASTER set INAME = 'Renamed' where DPMASK = 'BS'");

		// Unforced calls return the same cached set and master, so the new rule and the new name
		// stay unseen.
		assertSame(rules, dao.initializeTcaMaster(new TcaMaster(key), false).getTcaRules());
		assertSame(master, dao.findTcaMaster("UA", "UNIV", "MN", "SRC1", "01", "BS", "20141", true, false));
		assertEquals("Alpha 20101", master.getIname());

		// The one-argument call reads again and finds two rules, then caches them for the unforced
		// call below.
		Set<TcaRule> fresh = dao.initializeTcaMaster(new TcaMaster(key)).getTcaRules();
		assertEquals(2, fresh.size());
		assertSame(fresh, dao.initializeTcaMaster(new TcaMaster(key), false).getTcaRules());
		// the cached rules go on a master of the reading session, and nothing is written back
		jdbc.update("update TCA_RULE set TASTATUS = 'H' where DPMASK = 'BS'");
		jdbc.update("update TCA_SOURCE set COURSE = 'HIS 111' where TCA_RULE_SEQ_NO in (select INT_SEQ_NO from TCA_RULE where DPMASK = 'BS')");
		// The database is queried after this find, so any write of the stale cached rules would
		// have overwritten 'H' and 'HIS 111'.
		assertEquals(2, ((TcaMaster) dao.findTcaMaster("UA", "UNIV", "MN", "SRC1", "01", "BS", true, false).get(0)).getTcaRules().size());
		assertEquals("[H, H]", jdbc.queryForList("select TASTATUS from TCA_RULE where DPMASK = 'BS'", String.class).toString());
		assertEquals("HIS 111", jdbc.queryForObject("select s.COURSE from TCA_SOURCE s join TCA_RULE r on s.TCA_RULE_SEQ_NO = r.INT_SEQ_NO where r.DPMASK = 'BS'", String.class));

		// Without the trailing false this is a fresh read: a new instance with the new name and
		// two rules, which is then cached.
		TcaMaster reread = dao.findTcaMaster("UA", "UNIV", "MN", "SRC1", "01", "BS", "20111", true);
		assertNotSame(master, reread);
		assertEquals("Renamed", reread.getIname());
		assertEquals(2, reread.getTcaRules().size());
		assertSame(reread, dao.findTcaMaster("UA", "UNIV", "MN", "SRC1", "01", "BS", "20111", false, false));
	}
}

/*
 * Saves CORE in two ranges and ART, with CORE's texts, ReqXy, subrequirements and course lines,
 * through the DAO itself. It then checks how the look-ups use the requirement and subrequirement
 * caches. Calls passing false may hand back cached objects even after the row changed underneath.
 * Forced calls and the skip-cache method read again, and a forced read replaces what the cache
 * holds for the other method too.
 */
package lanvomex.apis.requirement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Hibernate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.requirement.dao.ReqMainDao;

/**
 * Requirements through the reqMainDao bean, with cache 2 (requirements) and cache 4
 * (subrequirements), on requirements saved through the same bean.
 */
public class ReqMainDaoTest extends AbstractContextTest {

	private static ReqMainDao dao;
	private static JdbcTemplate jdbc;
	/**
	 * Kept so a later test can load this subrequirement by its int sequence number.
	 */
	private static SubReq listsSubreq;

	@BeforeClass
	public static void setUp() {
		dao = ctx.getBean("reqMainDao", ReqMainDao.class);
		jdbc = ctx.getBean("jdbcTemplate", JdbcTemplate.class);
		// Texts are saved as 2 then 1, and subrequirement 2 before 1, so the reads below show
		// ordering by number. Only subrequirement 1 gets a text, and it ends with two L lines and
		// one C line.
		ReqMain core = requirement("CORE", "20101", "20149", "Core");
		dao.save(new ReqText(2, "H", "second line", null, null, null, null, null, core));
		dao.save(new ReqText(1, "H", "first line", null, null, null, null, null, core));
		dao.save(new ReqXy(1, "X", (byte) 2, null, null, null, null, (byte) 0, (byte) 0, null, null, null, core));
		SubReq later = subreq(core, 2);
		listsSubreq = subreq(core, 1);
		courses(listsSubreq, "L", "CS101", "CS102");
		courses(listsSubreq, "C", "CS2**");
		courses(later, "L", "MATH1");
		dao.save(new SubReqText(1, "H", "pick two", null, null, null, null, listsSubreq));
		requirement("CORE", "20151", "99999", "New core");
		requirement("ART", "20101", "99999", "Art");
	}

	private static ReqMain requirement(String rname, String rqfyt, String lyt, String title) {
		ReqMain r = new ReqMain(pk(rname, rqfyt));
		r.setLyt(lyt);
		r.setRtitle1(title);
		dao.save(r);
		return r;
	}

	private static SubReq subreq(ReqMain r, int userSeqNo) {
		SubReq s = new SubReq();
		s.setUserSeqNo(userSeqNo);
		s.setReqMain(r);
		dao.save(s);
		return s;
	}

	private static void courses(SubReq s, String matchctl, String... courses) {
		for (String c : courses) {
			// Each line takes 9 minus the lines already in the set, so CS101, CS102 and CS2** get
			// 9, 8 and 7. Adding the saved line to the set afterwards is what moves the next
			// number down.
			SubReqAr ar = new SubReqAr(9 - s.getSubReqArs().size(), "A", c, matchctl, null, null, null, null, null,
					null, null, null, null, null, s);
			dao.save(ar);
			s.getSubReqArs().add(ar);
		}
	}

	private static ReqMainPK pk(String rname, String yt) {
		return new ReqMainPK("U", "INST1", "MN", rname, yt);
	}

	private static ReqMain core(String yt) {
		return dao.findByYearTerm(pk("CORE", yt)).get(0);
	}

	/** userSeqNo:number of course-list lines of each subrequirement, in order. */
	private static List<String> userSeqNos(Iterable<SubReq> subreqs) {
		List<String> l = new ArrayList<String>();
		for (SubReq s : subreqs)
			l.add(s.getUserSeqNo() + ":" + s.getSubReqArs().size());
		return l;
	}

	@Test
	public void findsRequirementForTermInItsRangeWithTextsAndServesItFromCache2() {
		ReqMainPK key = pk("CORE", "20123");
		ReqMain r = dao.findByYearTerm(key).get(0);
		assertEquals("Core", r.getRtitle1());
		assertEquals("first line", r.getReqTextsAsList().get(0).getText());
		assertEquals("second line", r.getReqTextsAsList().get(1).getText());
		assertEquals(2, r.getReqXysAsList().get(0).getMaxgrpc());
		assertFalse(Hibernate.isInitialized(r.getSubReqs()));
		key.setRqfyt("20151");
		assertEquals("New core", dao.findByYearTerm(key).get(0).getRtitle1());
		// each requirement has a key of its own: the second look-up left the first one alone
		assertEquals("20101", r.getComp_id().getRqfyt().trim());
		assertTrue(dao.findByYearTerm(pk("CORE", "20095")).isEmpty());
		assertTrue(dao.findByYearTerm(pk("CORE", "20095"), false).isEmpty());
		assertTrue(dao.findByYearTerm(new ReqMain(pk("NONE", "20123"))).isEmpty());

		// the forced read above went to cache 2: the next call is served from there
		ReqMain cached = dao.findByYearTerm(pk("ART", "20123"), false).get(0);
		// Written with JDBC, past Hibernate, so a result still titled Art can only have come from
		// cache 2.
		jdbc.update("update REQ_MAIN set RTITLE1 = 'Arts' where RNAME = 'ART'");
		// 20201 and 20123 both fall in ART's single range, and both look-ups give the same cached
		// object.
		assertSame(cached, dao.findByYearTerm(pk("ART", "20201"), false).get(0));
		assertSame(cached, dao.findByYearTerm(new ReqMain(pk("ART", "20201")), false).get(0));
		assertEquals("Art", cached.getRtitle1());
		// a forced refresh reads again and replaces the cache entry
		ReqMain fresh = dao.findByYearTerm(new ReqMain(pk("ART", "20201")), true).get(0);
		assertNotSame(cached, fresh);
		assertEquals("Arts", fresh.getRtitle1());
		assertSame(fresh, dao.findByYearTerm(pk("ART", "20123"), false).get(0));
		// The one-argument form reads again rather than handing back the cached object.
		assertNotSame(fresh, dao.findByYearTerm(new ReqMain(pk("ART", "20123"))).get(0));
	}

	/**
	 * RO is saved before the transaction starts, and its title is read back with JDBC, so the
	 * check sees what reached the table at commit.
	 */
	@Test
	public void aChangeAfterFindByYearTermInTheSameTransactionIsSaved() {
		requirement("RO", "20101", "99999", "Before");
		new TransactionTemplate(ctx.getBean("transactionManager", PlatformTransactionManager.class)).execute(
				new TransactionCallbackWithoutResult() {
			protected void doInTransactionWithoutResult(TransactionStatus status) {
				dao.findByYearTerm(pk("RO", "20123"));
				((ReqMain) dao.get(ReqMain.class, pk("RO", "20101"))).setRtitle1("After");
			}
		});
		assertEquals("After", jdbc.queryForObject("select RTITLE1 from REQ_MAIN where RNAME = 'RO'", String.class));
	}

	/**
	 * Ten objects go in, two of each of five row classes, all with intSeqNo 7 and userSeqNo 1 or
	 * 2. A size of 5 shows that equality and hash follow intSeqNo within a class, and that the
	 * five classes stay apart.
	 */
	@Test
	public void rowsEqualByIntSeqNoHashAlikeWhateverTheirUserSeqNo() {
		Set<Object> set = new HashSet<Object>();
		for (int userSeqNo = 1; userSeqNo <= 2; userSeqNo++) {
			SubReq s = new SubReq();
			SubReqAr ar = new SubReqAr();
			SubReqText st = new SubReqText();
			ReqText rt = new ReqText();
			DprogReq dr = new DprogReq();
			s.setIntSeqNo(7);
			ar.setIntSeqNo(7);
			st.setIntSeqNo(7);
			rt.setIntSeqNo(7);
			dr.setIntSeqNo(7);
			s.setUserSeqNo(userSeqNo);
			ar.setUserSeqNo(userSeqNo);
			st.setUserSeqNo(userSeqNo);
			rt.setUserSeqNo(userSeqNo);
			dr.setUserSeqNo(userSeqNo);
			set.addAll(Arrays.asList(s, ar, st, rt, dr));
		}
		assertEquals(5, set.size());
	}

	@Test
	public void loadsSubrequirementsThroughCache4InEitherForm() {
		ReqMain r = dao.initializeReqMain(core("20123"), false);
		// Subrequirement 1 holds three lines and 2 holds one, listed by userSeqNo though 2 was
		// saved first.
		assertEquals("[1:3, 2:1]", userSeqNos(r.getSubReqs()).toString());
		assertEquals("pick two", r.getSubReqsAsList().get(0).getSubReqTextsAsList().get(0).getText());
		// served from cache 4 as filled by initializeReqMain
		List<SubReq> list = dao.loadRequirementSubreqs(core("20123"), false);
		assertEquals("[1:3, 2:1]", userSeqNos(list).toString());
		// The same instance as in the requirement's set, so both methods share cache 4 entries.
		assertSame(r.getSubReqsAsList().get(0), list.get(0));

		ReqMain added = core("20123");
		// Added after cache 4 was filled, so the next two non-forced calls still see the two
		// cached subrequirements.
		SubReq third = subreq(added, 3);
		assertEquals(2, dao.loadRequirementSubreqs(core("20123"), false).size());
		assertEquals(2, dao.initializeReqMain(core("20123"), false).getSubReqs().size());
		// forced refreshes read again, each refilling cache 4 for the other form
		assertEquals("[1:3, 2:1, 3:0]", userSeqNos(dao.loadRequirementSubreqs(core("20123"))).toString());
		assertEquals(3, dao.initializeReqMain(core("20123"), false).getSubReqs().size());
		dao.delete(third);
		assertEquals(2, dao.initializeReqMain(core("20123")).getSubReqs().size());
		assertEquals(2, dao.loadRequirementSubreqs(core("20123"), false).size());

		// skips cache 4 both ways and initializes everything
		ReqMain full = dao.initializeFullReqMainSkipCache(core("20151"));
		assertTrue(full.getSubReqs().isEmpty());
		assertEquals(0, full.getReqTexts().size());
		full = dao.initializeFullReqMainSkipCache(core("20123"));
		assertEquals("[1:3, 2:1]", userSeqNos(full.getSubReqs()).toString());
		assertEquals(2, full.getReqTextsAsList().size());
		assertEquals(1, full.getReqXysAsList().size());

		// forced and skip-cache reads go to the database, whatever set the requirement holds
		dao.loadRequirementSubreqs(core("20123"));
		ReqMain held = dao.initializeReqMain(core("20123"), false);
		// subreq only sets the parent and saves, leaving held's own set unchanged; the forced and
		// skip-cache reads below still count three.
		third = subreq(held, 3);
		assertEquals(3, dao.initializeReqMain(held, true).getSubReqs().size());
		assertEquals(3, dao.initializeFullReqMainSkipCache(full).getSubReqs().size());
		dao.delete(third);
	}

	@Test
	public void loadsSubrequirementAndItsCourseLists() {
		SubReq s = dao.loadSubReq(listsSubreq.getIntSeqNo());
		assertEquals(Integer.valueOf(1), s.getUserSeqNo());
		assertEquals(3, s.getSubReqArsAsList().size());
		assertEquals("CORE", s.getReqMain().getComp_id().getRname());
		assertNull(dao.loadSubReq(-1));

		// Only the L lines come back: two of the three, leaving out the C line with CS2**.
		List<SubReqAr> lists = dao.loadSubReqArCourseLists(listsSubreq.getIntSeqNo());
		assertEquals(2, lists.size());
		for (SubReqAr ar : lists)
			assertEquals("L", ar.getMatchctl());
		assertTrue(dao.loadSubReqArCourseLists(-1).isEmpty());

		// Only subrequirement 1's lines, ordered by userSeqNo: CS2** with 7 first and CS101 with 9
		// last. Subrequirement 2's MATH1 is not among them, and ART, with no subrequirements,
		// gives an empty list.
		List<SubReqAr> first = dao.getCourseListByRequirement(pk("CORE", "20123"));
		assertEquals(3, first.size());
		assertEquals("CS2**", first.get(0).getCourse());
		assertEquals("CS101", first.get(2).getCourse());
		assertTrue(dao.getCourseListByRequirement(pk("CORE", "20095")).isEmpty());
		assertTrue(dao.getCourseListByRequirement(pk("ART", "20123")).isEmpty());
	}
}

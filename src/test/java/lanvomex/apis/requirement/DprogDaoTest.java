/*
 * Saves three program ranges and two requirement lines once in setUp, then checks the dprog DAO's
 * look-ups. Programs are found by a term inside a range, by exact first year term, by status, and
 * across the whole U/INST1/MN key. The test also covers title look-ups that throw when no row
 * matches, and the initializing of a detached program's lazy requirement lines.
 */
package lanvomex.apis.requirement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.hibernate.Hibernate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.dao.DataRetrievalFailureException;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.requirement.dao.DprogDao;

/**
 * Degree programs through the dprogDao bean, on programs saved through the same bean.
 */
public class DprogDaoTest extends AbstractContextTest {

	private static DprogDao dao;

	@BeforeClass
	public static void setUp() {
		dao = ctx.getBean("dprogDao", DprogDao.class);
		Dprog old = program("BSCS", "20101", "20149", "A", "Computer Science", "Old Web");
		dao.save(old);
		dao.save(program("BSCS", "20151", "99999", "A", "Computing", "New Web"));
		dao.save(program("BAHIST", "20101", "99999", "I", "History", "History Web"));
		dao.save(new DprogReq(2, "SECOND", null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, old));
		dao.save(new DprogReq(1, "FIRST", null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, old));
	}

	/**
	 * dptitle2 is the title plus " 2" and dpmask the program code plus "*", which the title and
	 * mask checks rely on.
	 */
	private static Dprog program(String dprog, String dpfyt, String lyt, String status, String title, String web) {
		Dprog d = new Dprog(new DprogPK("U", "INST1", "MN", dprog, dpfyt));
		d.setLyt(lyt);
		d.setDpstatus(status);
		d.setDptitle1(title);
		d.setDptitle2(title + " 2");
		d.setWebtitle(web);
		d.setDpmask(dprog + "*");
		return d;
	}

	private static DprogPK pk(String dprog, String yt) {
		return new DprogPK("U", "INST1", "MN", dprog, yt);
	}

	@Test
	public void findsProgramsAndTheirYearTerms() {
		List<Dprog> found = dao.findByYearTerm(pk("BSCS", "20123"));
		assertEquals(1, found.size());
		assertEquals("20101", found.get(0).getComp_id().getDpfyt());
		assertEquals("Computer Science", found.get(0).getDptitle1());
		assertEquals("Computing", dao.findByYearTerm(pk("BSCS", "20151")).get(0).getDptitle1());
		assertTrue(dao.findByYearTerm(pk("BSCS", "20095")).isEmpty());

		assertEquals("BSCS*", dao.findDPmaskByYearTerm(pk("BSCS", "20149")));
		assertNull(dao.findDPmaskByYearTerm(pk("NONE", "20149")));
		// A null program and term leave only the institution key, so all three ranges count.
		// Status A keeps the two BSCS ranges.
		assertEquals(3, dao.findAll(pk(null, null)).size());
		List<Dprog> active = dao.findAllWithDpstatus("A", pk(null, null));
		assertEquals(2, active.size());
		assertEquals("BSCS", active.get(0).getComp_id().getDprog());
		assertEquals("History Web", dao.findWebtitle(pk("BAHIST", "20101")));

		assertEquals("20101", dao.findFirstYearTerm(pk("BSCS", null)));
		assertEquals("99999", dao.findLastYearTerm(pk("BSCS", null)));
		// The greatest first year term not after the given term wins: 20149 gives 20101, 20201
		// gives 20151, and 20001, before any range, gives null.
		assertEquals("20101", dao.findMostRecentYearTerm(pk("BSCS", "20149")));
		assertEquals("20151", dao.findMostRecentYearTerm(pk("BSCS", "20201")));
		assertNull(dao.findMostRecentYearTerm(pk("BSCS", "20001")));
	}

	@Test
	public void findsProgramTitleByColumnAndFailsWithoutRow() {
		assertEquals("Computing", dao.findProgramTitle(pk("BSCS", "20151"), "dptitle1"));
		assertEquals("Computing 2", dao.findProgramTitle(pk("BSCS", "20151"), "dptitle2"));
		// findDPmaskByYearTerm gives null for a missing program, but the title look-ups throw
		// DataRetrievalFailureException. findWebtitle also throws for 20123, a term inside a range
		// but not its first.
		try {
			dao.findProgramTitle(pk("NONE", "20151"), "dptitle1");
			fail("a program with no row has no title");
		} catch (DataRetrievalFailureException expected) {
		}
		try {
			dao.findWebtitle(pk("BSCS", "20123"));
			fail("the web title needs the exact first year term");
		} catch (DataRetrievalFailureException expected) {
		}
		// Anything other than a plain property name, such as this text carrying extra HQL, is
		// refused with IllegalArgumentException.
		try {
			dao.findProgramTitle(pk("BSCS", "20151"), "dptitle1 from Dprog dp where 1=1 or dp.webtitle");
			fail("only a plain property name may become part of the query");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void initializesRequirementLinesOfDetachedProgram() {
		Dprog d = dao.findByYearTerm(pk("BSCS", "20123")).get(0);
		assertFalse(Hibernate.isInitialized(d.getDprogReqs()));
		d = dao.initializeDprog(d);
		List<DprogReq> reqs = d.getDprogReqsAsList();
		assertEquals(2, reqs.size());
		assertEquals("FIRST", reqs.get(0).getDprname());
		assertEquals("SECOND", reqs.get(1).getDprname());
		assertEquals(d, reqs.get(0).getDprog());
	}
}

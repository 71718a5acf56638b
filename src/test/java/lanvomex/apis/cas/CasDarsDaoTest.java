/*
 * Tests the casDarsDao bean's read-only queries over transfer data that setUp saves once through
 * the generic dao bean. setUp saves the source institutions (Mastref), then for ALPHA, BETA and
 * HIDDEN a TcaMaster with rules, their source courses and their targets. No test writes, so all of
 * them share that fixture in any order. names() and sources() sort their ids, so assertions built
 * on them do not depend on query order. The department-list assertions compare raw order. H
 * statuses on sources, rules, targets and alternates decide much of what the queries return.
 */
package lanvomex.apis.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.dao.DataRetrievalFailureException;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.cas.dao.CasDarsDao;
import lanvomex.apis.common.dao.LanvomexDao;
import lanvomex.apis.mastref.Mastref;
import lanvomex.apis.mastref.MastrefAddress;
import lanvomex.apis.mastref.MastrefPK;
import lanvomex.apis.transfer.TcaMaster;
import lanvomex.apis.transfer.TcaMasterPK;
import lanvomex.apis.transfer.TcaRule;
import lanvomex.apis.transfer.TcaSource;
import lanvomex.apis.transfer.TcaTarget;

/**
 * The course applicability browse through the casDarsDao bean. Sources of UA/UNIV/MN, all
 * from 20101: ALPHA (Alpha College, MN) with rules A1, A2, B1 (hidden) and B2 (its only target
 * hidden); BETA (Beta State, WI) with rule C1; HIDDEN (status H, IA, department in columns 2 to 5)
 * with rule D1; GAMMA (ND) without rules; HOME, the target institution's own department mask (three
 * characters).
 */
public class CasDarsDaoTest extends AbstractContextTest {

	private static CasDarsDao cas;
	private static LanvomexDao dao;
	/**
	 * An empty set works as "any state", since queries given it return rules from MN and WI alike.
	 */
	private static final Set<String> NO_STATES = Collections.<String> emptySet();

	@BeforeClass
	public static void setUp() {
		cas = ctx.getBean("casDarsDao", CasDarsDao.class);
		dao = ctx.getBean("dao", LanvomexDao.class);
		// The last two arguments give the department's columns within a course: 1 to 4 turns
		// MATH101 into MATH.
		TcaMaster alpha = master(source("ALPHA", "Alpha College", null, "MN", 1, 4));
		rule(alpha, "A", 1, null, "MATH101", null, target("MATH110", null, null, "ALT1", null),
				target("STAT200", null, "P"));
		rule(alpha, "A", 2, null, "ENGL101", "HIST100", target("ENGL110", null, null));
		rule(alpha, "B", 1, "H", "CHEM101", null, target("CHEM110", null, null, "ALT1", null));
		// B2's only target, PHYS110, is hidden. Its second alternate ALT2 is hidden (flag P), and
		// its third, XYZ9, is visible.
		rule(alpha, "B", 2, null, "PHYS101", null, target("PHYS110", "H", null, null, null, "ALT2", "P", "XYZ9", null));
		rule(master(source("BETA", "Beta State", null, "WI", 1, 4)), "C", 1, null, "BIOL100", null,
				target("BIOL101", null, null, "ALT1", null));
		rule(master(source("HIDDEN", "Hidden U", "H", "IA", 2, 5)), "D", 1, null, "XMATH100", null, target("MATH110", null, null));
		source("GAMMA", "Gamma", null, "ND", 1, 4);
		// HOME has no TcaMaster; it only supplies the three-character target department mask.
		source("HOME", "Home", "H", null, 1, 3);
	}

	private static MastrefPK pk(String source) {
		// All fixture rows share UA/UNIV/MN, "01" and 20101; only the source id varies.
		return new MastrefPK("UA", "UNIV", "MN", source, "01", "20101");
	}

	private static Mastref source(String id, String iname, String status, String state, int deptbgn, int deptend) {
		Mastref m = new Mastref(pk(id));
		m.setLyt("99999");
		m.setIname(iname);
		m.setStatus(status);
		m.setDeptbgn(deptbgn);
		m.setDeptend(deptend);
		if (state != null) {
			MastrefAddress a = new MastrefAddress();
			a.setState(state);
			m.setMastrefAddress(a);
		}
		dao.save(m);
		return m;
	}

	private static TcaMaster master(Mastref source) {
		TcaMaster m = new TcaMaster(new TcaMasterPK("UA", "UNIV", "MN", source.getComp_id().getSourceId(), "01", "BA", "20101"));
		m.setLyt("99999");
		m.setIname(source.getIname());
		dao.save(m);
		return m;
	}

	/** Saves a rule with one source course, a second one when pflg-P course is given, and the targets. */
	private static void rule(TcaMaster m, String tseg, int seq, String status, String course, String prefixCourse, TcaTarget... targets) {
		TcaRule r = new TcaRule(tseg);
		r.setUserSeqNo(seq);
		r.setTastatus(status);
		r.setTcaMaster(m);
		dao.save(r);
		for (String c : new String[] { course, prefixCourse }) {
			if (c != null) {
				TcaSource s = new TcaSource();
				s.setCourse(c);
				// The == comparison checks identity, so only the String passed as prefixCourse is
				// marked P; the first course gets null.
				s.setPflg(c == prefixCourse ? "P" : null);
				s.setTcaRule(r);
				dao.save(s);
			}
		}
		for (TcaTarget t : targets) {
			t.setTcaRule(r);
			dao.save(t);
		}
	}

	/** alternates: course and hide flag of acourse1, acourse2, acourse3 in turn */
	private static TcaTarget target(String course, String status, String pflg, String... alternates) {
		TcaTarget t = new TcaTarget();
		t.setCourse(course);
		t.setTastatus(status);
		t.setPflg(pflg);
		// copyOf pads to six with nulls, so missing alternates and hide flags stay null, and
		// anything past six is dropped.
		String[] a = Arrays.copyOf(alternates, 6);
		t.setAcourse1(a[0]);
		t.setHideAcourse1(a[1]);
		t.setAcourse2(a[2]);
		t.setHideAcourse2(a[3]);
		t.setAcourse3(a[4]);
		t.setHideAcourse3(a[5]);
		return t;
	}

	/** The rules as sorted "tseg userSeqNo" names, e.g. "A1 B2". */
	private static String names(List<?> rules) {
		List<String> names = new ArrayList<String>();
		for (Object o : rules) {
			// Each rule becomes tseg followed by userSeqNo, for example "A" and 1 give "A1".
			names.add(((TcaRule) o).getTseg() + ((TcaRule) o).getUserSeqNo());
		}
		Collections.sort(names);
		return names.toString();
	}

	private static String sources(List<Mastref> list) {
		List<String> ids = new ArrayList<String>();
		for (Mastref m : list) {
			ids.add(m.getComp_id().getSourceId());
		}
		Collections.sort(ids);
		return ids.toString();
	}

	private static Set<String> states(String... states) {
		return new HashSet<String>(Arrays.asList(states));
	}

	@Test
	public void sourceInstitutions() {
		// GAMMA and HOME, which have no TcaMaster or rules, and HIDDEN, which has status H, are
		// all absent; only ALPHA and BETA are listed.
		assertEquals("[ALPHA, BETA]", sources(cas.getSources("UA", "UNIV", "MN")));
		assertEquals("[]", sources(cas.getSources("UA", "UNIV", "XX")));
		assertEquals("[MN, WI]", cas.findSourceStates("UA", "UNIV", "MN").toString());
		assertEquals("[ALPHA]", sources(cas.getSourcesByState("UA", "UNIV", "MN", "MN")));
		assertEquals("[]", sources(cas.getSourcesByState("UA", "UNIV", "MN", "IA")));
		assertEquals("[]", sources(cas.getSourcesByState("UA", "UNIV", "MN", "ND")));
		// Name search is a case-insensitive substring match: "A" finds both Alpha College and Beta
		// State, while "gamma" finds nothing.
		assertEquals("[ALPHA]", sources(cas.findSourcesByName("UA", "UNIV", "MN", "college")));
		assertEquals("[ALPHA, BETA]", sources(cas.findSourcesByName("UA", "UNIV", "MN", "A")));
		assertEquals("[]", sources(cas.findSourcesByName("UA", "UNIV", "MN", "gamma")));
		// Only the exact year 20101 finds ALPHA; both 99999 and 20094 return nothing.
		assertEquals("[ALPHA]", sources(cas.findMastref("UA", "UNIV", "MN", "ALPHA", "01", "20101")));
		assertEquals("[]", sources(cas.findMastref("UA", "UNIV", "MN", "ALPHA", "01", "99999")));
		assertEquals("[]", sources(cas.findMastref("UA", "UNIV", "MN", "ALPHA", "01", "20094")));
	}

	@Test
	public void rulesByTargetCourseAndAlternateIdWithStateAndSchoolFilters() {
		// B1 is dropped because it is hidden; B2 stays even though its only target is hidden.
		assertEquals("[A1, A2, B2]", names(cas.getRules(pk("ALPHA"))));
		// The target course is given as department and number, matched case-insensitively, and an
		// empty number matches any number. The last argument filters by school name, and a WI-only
		// state filter excludes ALPHA. CHEM110 lies only on the hidden B1, so it finds nothing.
		assertEquals("[A1]", names(cas.getRulesMatchingTargetCourse("UA", "UNIV", "MN", "math", "110", NO_STATES, "alpha")));
		assertEquals("[A1]", names(cas.getRulesMatchingTargetCourse("UA", "UNIV", "MN", "MATH", "", states("MN", "WI"), "")));
		assertEquals("[]", names(cas.getRulesMatchingTargetCourse("UA", "UNIV", "MN", "MATH", "110", states("WI"), "")));
		assertEquals("[]", names(cas.getRulesMatchingTargetCourse("UA", "UNIV", "MN", "MATH", "110", NO_STATES, "beta")));
		assertEquals("[]", names(cas.getRulesMatchingTargetCourse("UA", "UNIV", "MN", "CHEM", "", NO_STATES, "")));

		// ALT1 appears on A1, the hidden B1 and BETA's C1. A WI/IA state filter keeps only C1, and
		// the name "college" keeps only A1.
		assertEquals("[A1, C1]", names(cas.getRulesMatchingAlternateTargetId("UA", "UNIV", "MN", "alt1", NO_STATES, "")));
		assertEquals("[C1]", names(cas.getRulesMatchingAlternateTargetId("UA", "UNIV", "MN", "ALT1", states("WI", "IA"), "")));
		assertEquals("[A1]", names(cas.getRulesMatchingAlternateTargetId("UA", "UNIV", "MN", "ALT1", NO_STATES, "college")));
		// a hidden alternate, and a visible one on a hidden target
		assertEquals("[]", names(cas.getRulesMatchingAlternateTargetId("UA", "UNIV", "MN", "ALT2", NO_STATES, "")));
		assertEquals("[]", names(cas.getRulesMatchingAlternateTargetId("UA", "UNIV", "MN", "XYZ9", NO_STATES, "")));
	}

	@Test
	public void departmentsAndRulesByDepartment() {
		// B1 is hidden, B2 has no visible target and HIST100 is a prefix course
		assertEquals("[MATH, ENGL]", cas.getDistinctSourceDepartments(pk("ALPHA")).toString());
		// the target mask (three characters) comes from HOME, the rows from ALPHA; STAT200 is a prefix course
		assertEquals("[MAT, ENG]", cas.getDistinctTargetDepartments(pk("HOME"), pk("ALPHA")).toString());

		assertEquals("[A1]", names(cas.getRulesMatchingSourceDeparment(pk("ALPHA"), "MATH")));
		assertEquals("[B2]", names(cas.getRulesMatchingSourceDeparment(pk("ALPHA"), "PHYS")));
		assertEquals("[]", names(cas.getRulesMatchingSourceDeparment(pk("ALPHA"), "CHEM")));
		assertEquals("[A1]", names(cas.getRulesMatchingTargetDeparment(pk("HOME"), pk("ALPHA"), "MAT")));
		// alternates count unless hidden
		assertEquals("[A1]", names(cas.getRulesMatchingTargetDeparment(pk("HOME"), pk("ALPHA"), "ALT")));
		assertEquals("[B2]", names(cas.getRulesMatchingTargetDeparment(pk("HOME"), pk("ALPHA"), "XYZ")));
		// a department in columns 2 to 5 is four characters long
		assertEquals("[MATH]", cas.getDistinctSourceDepartments(pk("HIDDEN")).toString());
		assertEquals("[D1]", names(cas.getRulesMatchingSourceDeparment(pk("HIDDEN"), "MATH")));

		try {
			// NONE has no Mastref row to supply a department mask, and the call is expected to
			// fail with DataRetrievalFailureException.
			cas.getDistinctSourceDepartments(pk("NONE"));
			fail("no mask without a Mastref");
		} catch (DataRetrievalFailureException expected) {
		}
	}
}

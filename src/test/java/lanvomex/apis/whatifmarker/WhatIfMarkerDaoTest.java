/*
 * Tests the what-if marker queries against rows saved once for the whole class. setUp runs before
 * any test and saves program types, programs, element types, forced markers and element filters
 * through the generic dao. Each test then reads them back through whatIfMarkerDao. The tests share
 * these rows, so a change to the fixture shifts assertions in more than one test. programs()
 * reduces results to program codes so that order and membership compare as strings.
 */
package lanvomex.apis.whatifmarker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.common.dao.LanvomexDao;
import lanvomex.apis.requirement.Dprog;
import lanvomex.apis.requirement.DprogPK;
import lanvomex.apis.requirement.DprogType;
import lanvomex.apis.requirement.DprogTypeId;
import lanvomex.apis.whatifmarker.dao.WhatIfMarkerDao;

/**
 * What-if markers through the whatIfMarkerDao bean, on types, programs, elements, markers and
 * filters saved through the generic dao bean.
 */
public class WhatIfMarkerDaoTest extends AbstractContextTest {

	/**
	 * Every saved row and every query uses these key values, and TERM 20123 is the term most
	 * queries are asked for.
	 */
	private static final String Q = "U", ID = "INST1", CD = "MN", TERM = "20123";
	/**
	 * BY_DPROG sorts by the program code inside the composite key.
	 */
	private static final List<String> ACTIVE = Arrays.asList("A"), BY_DPROG = Arrays.asList("comp_id.dprog");

	private static WhatIfMarkerDao dao;
	private static long majorId;

	@BeforeClass
	public static void setUp() {
		dao = ctx.getBean("whatIfMarkerDao", WhatIfMarkerDao.class);
		LanvomexDao save = ctx.getBean("dao", LanvomexDao.class);
		DprogType ug = new DprogType(new DprogTypeId(Q, ID, CD, "UG"), "Undergraduate", 1, null);
		save.save(ug);
		save.save(new DprogType(new DprogTypeId(Q, ID, CD, "GR"), "Graduate", 2, null));
		// Same type code under another institution, so queries for ID must not return it.
		save.save(new DprogType(new DprogTypeId(Q, "INST2", CD, "UG"), "Other", 1, null));
		for (String p : new String[] { "BSMATH UG A 20101", "BSCS UG A 20101", "BSART UG I 20101", "BSOLD UG A 20001",
				"MSCS GR A 20101" }) {
			String[] f = p.split(" ");
			Dprog d = new Dprog(new DprogPK(Q, ID, CD, f[0], f[3]));
			d.setTypeCode(f[1]);
			d.setDpstatus(f[2]);
			// BSOLD's last term is 20099, so it falls outside TERM and shows up only for a term
			// such as 20050. The other programs end at 99999.
			d.setLyt(f[3].equals("20001") ? "20099" : "99999");
			save.save(d);
		}
		WhatifElementTypeAssoc major = element(ug, "MAJOR", "Major", "20101", 2);
		save.save(major);
		// Read after save, because later lookups by id rely on the sequence number left on the
		// saved element.
		majorId = major.getIntSeqNo();
		// The empty label is what getWETAByParent replaces with "No Element Name". Order 1 puts
		// this element before MAJOR.
		save.save(element(ug, "CONC", "", "20101", 1));
		// Its first term 20201 is after TERM, so it is absent from the children list.
		save.save(element(ug, "MINOR", "Minor", "20201", 0));
		// Both markers hang on MAJOR. Only the program pattern (BS* or MS*) picks which one a
		// program gets.
		save.save(new WhatifForcedMarker(0, "BS*", "MK1", "V1", 'M', "20101", "99999", 'N', Q, ID, CD, major));
		save.save(new WhatifForcedMarker(0, "MS*", "MK2", "V2", 'M', "20101", "99999", 'N', Q, ID, CD, major));
		save.save(filter("BS*", "MAJ*", "BSM*", 'N'));
		save.save(filter("BS*", "MAJ*", "BSC*", 'N'));
		// Exclude flag 'Y': BSMATH matches both BSM* and *MATH, so the exclude removes it from the
		// result.
		save.save(filter("BS*", "MAJ*", "*MATH", 'Y'));
		save.save(filter("MS*", "MAJ*", "MS*", 'N'));
	}

	private static WhatifElementTypeAssoc element(DprogType type, String element, String label, String fyt, int order) {
		// Every element hangs under parent "PROGRAM" and runs to term 99999.
		return new WhatifElementTypeAssoc(0, type, element, label, 'Y', 1, 1, "PROGRAM", fyt, "99999", order, 'N',
				new HashSet<WhatifForcedMarker>());
	}

	private static WhatifElementFilter filter(String dprog, String element, String pattern, char exclude) {
		// Filters start at 20101, so a term such as 20095 matches none of them.
		return new WhatifElementFilter(0, Q, ID, CD, dprog, element, pattern, "20101", exclude, Q, ID, CD, "99999");
	}

	private static List<String> programs(List<Dprog> dprogs) {
		List<String> l = new ArrayList<String>();
		for (Dprog d : dprogs)
			l.add(d.getComp_id().getDprog());
		return l;
	}

	@Test
	public void findsTypesAndProgramsOfAType() {
		List<DprogType> types = dao.getAllDprogTypesFor(Q, ID, CD);
		assertEquals(2, types.size());
		assertEquals("UG", types.get(0).getId().getTypeCode());
		assertEquals("Graduate", types.get(1).getLabel());
		// The lookup gives the type code, not the type.
		assertEquals("GR", dao.getDprogTypeByOrderNum(2, Q, ID, CD));
		assertNull(dao.getDprogTypeByOrderNum(9, Q, ID, CD));

		// The trailing space in "UG " still matches. BSART is inactive and BSOLD has ended, which
		// leaves two programs.
		assertEquals("[BSCS, BSMATH]", programs(dao.getDprogByType("UG ", ACTIVE, TERM, Q, ID, CD, BY_DPROG)).toString());
		assertEquals("[BSMATH, BSCS, BSART]", programs(dao.getDprogByType("UG", Arrays.asList("A", "I"), TERM, Q, ID,
				CD, Arrays.asList("comp_id.dprog desc"))).toString());
		assertEquals("[BSOLD]", programs(dao.getDprogByType("UG", ACTIVE, "20050", Q, ID, CD, BY_DPROG)).toString());
		assertEquals("[]", programs(dao.getDprogByType("UG", ACTIVE, TERM, Q, "INST2", CD, BY_DPROG)).toString());
	}

	@Test
	public void findsProgramsByIncludeAndExcludePatterns() {
		assertEquals(3, dao.getWEFByMarker("BSCS", "MAJOR", TERM, Q, ID, CD).size());
		// an exclude removes a program from every include, the first one included
		List<WhatifElementFilter> patterns = Arrays.asList(filter("BS*", "MAJ*", "BSM*", 'N'),
				filter("BS*", "MAJ*", "BSC*", 'N'), filter("BS*", "MAJ*", "*MATH", 'Y'));
		// BSM* brings BSMATH, BSC* brings BSCS, and the *MATH exclude then drops BSMATH.
		assertEquals("[BSCS]", programs(dao.getDprogByPattern(patterns, ACTIVE, TERM, Q, ID, CD, "UG", BY_DPROG)).toString());
		assertEquals("[BSCS, BSMATH]", programs(dao.getDprogByPattern(patterns.subList(0, 2), ACTIVE, TERM, Q, ID, CD,
				"UG", BY_DPROG)).toString());
		// With only an exclude, the starting set is every active program of the type in the term.
		assertEquals("[BSCS]", programs(dao.getDprogByPattern(patterns.subList(2, 3), ACTIVE, TERM, Q, ID, CD, "UG",
				BY_DPROG)).toString());
		// An empty pattern list filters nothing, giving all active UG programs in the term.
		assertEquals("[BSCS, BSMATH]", programs(dao.getDprogByPattern(new ArrayList<WhatifElementFilter>(), ACTIVE, TERM,
				Q, ID, CD, "UG ", BY_DPROG)).toString());

		assertEquals(1, dao.getWEFByMarker("MSCS", "MAJOR", TERM, Q, ID, CD).size());
		// No filter has an element pattern matching MINOR.
		assertEquals(0, dao.getWEFByMarker("BSCS", "MINOR", TERM, Q, ID, CD).size());
		assertEquals(0, dao.getWEFByMarker("BSCS", "MAJOR", "20095", Q, ID, CD).size());
	}

	@Test
	public void findsElementsAndForcedMarkers() {
		List<WhatifElementTypeAssoc> children = dao.getWETAByParent("PROGRAM", TERM, Q, ID, CD);
		assertEquals(2, children.size());
		// Ordered by order number, so CONC (order 1) comes before MAJOR (order 2).
		assertEquals("No Element Name", children.get(0).getLabel());
		WhatifElementTypeAssoc major = children.get(1);
		assertEquals("MAJOR", major.getElement());
		assertEquals("Undergraduate", major.getDprogType().getLabel());
		assertEquals(2, major.getWhatifForcedMarker().size());
		assertEquals(0, dao.getWETAByParent("PROGRAM", TERM, Q, "INST2", CD).size());

		assertEquals("MAJOR", dao.getWETA(majorId).getElement());
		assertEquals(2, dao.getWETA(majorId).getWhatifForcedMarker().size());
		// An unknown id gives null instead of throwing.
		assertNull(dao.getWETA(-1));

		List<WhatifForcedMarker> markers = dao.getWFMByMarker("BSCS", "MAJOR", TERM, Q, ID, CD);
		assertEquals(1, markers.size());
		assertEquals("MK1", markers.get(0).getForcedMarker());
		assertEquals("MAJOR", markers.get(0).getWhatifElementTypeAssoc().getElement());
		// The trailing space in the program code still matches MS*.
		assertEquals("MK2", dao.getWFMByMarker("MSCS ", "MAJOR", TERM, Q, ID, CD).get(0).getForcedMarker());
		assertEquals(0, dao.getWFMByMarker("BSCS", "MINOR", TERM, Q, ID, CD).size());
		assertEquals(0, dao.getWFMByMarker("BSCS", "MAJOR", TERM, Q, "INST2", CD).size());
	}
}

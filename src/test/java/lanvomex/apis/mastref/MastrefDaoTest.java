/*
 * Exercises the mastref DAO against rows written once in setUp: four Mastref rows saved through
 * the DAO, plus TRANSFER_INST and TCA_MASTER rows written with plain SQL. The tests look up ranges
 * by year term and load them with or without their lazy segment and address sets. They also turn
 * ranges into the course masks that StuAcadrecPK.setCrsNum uses, count related rows per transfer
 * institution, and find the sources of one student's courses. Look-ups that miss give null or an
 * empty list.
 */
package lanvomex.apis.mastref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.hibernate.LazyInitializationException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.mastref.dao.MastrefDao;
import lanvomex.apis.student.StuAcadrecPK;

/**
 * Source institutions through the mastrefDao bean. Receiving institution UA/UNIV/MN; source
 * SRC1 has two year ranges (20101-20124, 20131-99999), SRC2 one; XX is another institution code.
 */
public class MastrefDaoTest extends AbstractContextTest {

	private static MastrefDao dao;
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void setUp() {
		dao = ctx.getBean("mastrefDao", MastrefDao.class);
		jdbc = ctx.getBean("jdbcTemplate", JdbcTemplate.class);
		// saved through the DAO: its segment and address cascade
		Mastref m = mastref("MN", "SRC1", "20101", "20124", "Alpha College", "RPT1", 1, 5);
		// Only the 20101 range gets a segment and an address, so later loads expect one of each on
		// it and none on the 20131 range.
		MastrefSeg seg = new MastrefSeg();
		seg.setLtype("L");
		m.setMastrefSeg(seg);
		MastrefAddress addr = new MastrefAddress();
		addr.setState("MN");
		m.setMastrefAddress(addr);
		dao.save(m);
		// SRC1's second range starts after the first ends and has a null rptinstid. SRC2 has a
		// null iname. The XX row repeats SRC1 and RPT1 under another institution code, so look-ups
		// under MN must leave it out.
		dao.save(mastref("MN", "SRC1", "20131", "99999", "Alpha University", null, 2, 6));
		dao.save(mastref("MN", "SRC2", "20101", "99999", null, null, 1, 5));
		dao.save(mastref("XX", "SRC1", "20101", "99999", "Elsewhere", "RPT1", 1, 5));
		// SRC1 gets a named row. SRC3 gets one with no name and no Mastref or TCA_MASTER rows, so
		// its counts come back 0.
		jdbc.update("insert into TRANSFER_INST (INSTIDQ, INSTID, INSTCD, SOURCE_ID, INST_NAME) values ('UA', 'UNIV', 'MN', 'SRC1', 'Alpha')");
		jdbc.update("insert into TRANSFER_INST (INSTIDQ, INSTID, INSTCD, SOURCE_ID) values ('UA', 'UNIV', 'MN', 'SRC3')");
		for (String fyt : new String[] { "20101", "20131" }) {
			jdbc.update("insert into TCA_MASTER (INSTIDQ, INSTID, INSTCD, SOURCE_ID, SOURCE_CD, DPMASK, FYT, LYT) values ('UA', 'UNIV', 'MN', 'SRC1', '01', 'BA', ?, '99999')", fyt);
		}
	}

	/**
	 * The department span is deptbgn to deptbgn+3 and the number span crsbgn to crsbgn+2: (1, 5)
	 * gives columns 1-4 and 5-7, and (2, 6) gives 2-5 and 6-8.
	 */
	private static Mastref mastref(String instcd, String source, String fyt, String lyt, String iname, String rpt, int deptbgn, int crsbgn) {
		Mastref m = new Mastref(new MastrefPK("UA", "UNIV", instcd, source, "01", fyt));
		m.setLyt(lyt);
		m.setIname(iname);
		m.setRptinstid(rpt);
		m.setDeptbgn(deptbgn);
		m.setDeptend(deptbgn + 3);
		m.setCrsbgn(crsbgn);
		m.setCrsend(crsbgn + 2);
		m.setCrsmask("DDDD NNN");
		return m;
	}

	/**
	 * Reading a size throws LazyInitializationException on a set that was never loaded, so a pass
	 * also shows that both sets were initialized.
	 */
	private static void assertLoaded(Mastref m, int segs, int addresses) {
		assertEquals(segs, m.getMastrefSegs().size());
		assertEquals(addresses, m.getMastrefAddresses().size());
	}

	@Test
	public void lookupsByInstitutionAndYearTerm() {
		// 20111 lies in the 20101-20124 range, whose rptinstid is RPT1. 20141 lies in the 20131
		// range, which was saved with a null rptinstid.
		assertEquals("Alpha College", dao.getInameByRptinstid("20111", "RPT1", "UA", "UNIV", "MN"));
		assertNull(dao.getInameByRptinstid("20141", "RPT1", "UA", "UNIV", "MN"));

		List<Mastref> list = dao.findMastrefs("UA", "UNIV", "MN", "SRC1");
		assertEquals(2, list.size());
		assertEquals("20131", list.get(0).getComp_id().getMrfyt());
		assertEquals("20124", list.get(1).getLyt());

		// Both ends of a range match: 20124 is the last term of the first range and 20131 the
		// first term of the second. 20094 comes before both.
		assertEquals("Alpha College", dao.findMastref("UA", "UNIV", "MN", "SRC1", "01", "20124", false).getIname());
		assertEquals("Alpha University", dao.findMastref("UA", "UNIV", "MN", "SRC1", "01", "20131", false).getIname());
		assertNull(dao.findMastref("UA", "UNIV", "MN", "SRC1", "01", "20094", false));
		assertEquals(1, dao.findMastref("UA", "UNIV", "MN", "SRC1", "01", "20111", true).getMastrefSegs().size());
	}

	@Test
	public void loadAndInitializeHandBackSegmentsAndAddresses() {
		// loadMastref needs the exact first year term: 20101 finds the row, while 20111, inside
		// the same range, finds nothing.
		Mastref m = dao.loadMastref("UA", "UNIV", "MN", "SRC1", "01", "20101");
		assertLoaded(m, 1, 1);
		MastrefSeg seg = m.getMastrefSegs().iterator().next();
		assertEquals("L", seg.getLtype());
		assertEquals(Integer.valueOf(1), seg.getUserSeqNo());
		assertEquals("MN", m.getMastrefAddresses().iterator().next().getState());
		assertLoaded(dao.loadMastref(m), 1, 1);
		assertNull(dao.loadMastref("UA", "UNIV", "MN", "SRC1", "01", "20111"));

		assertLoaded(dao.initializeMastref(new MastrefPK("UA", "UNIV", "MN", "SRC1", "01", "20101")), 1, 1);

		// the list form initializes the segments only when asked
		List<Mastref> plain = dao.findMastref("UA", "UNIV", "MN", "SRC1", "01", false);
		assertEquals(2, plain.size());
		// plain.get(1) is the 20101 range, the one with a segment; touching its set after the DAO
		// call throws instead of loading.
		try {
			plain.get(1).getMastrefSegs().size();
			fail("segments are lazy");
		} catch (LazyInitializationException expected) {
		}
		assertLoaded(dao.initializeMastref(plain.get(1)), 1, 1);
		List<Mastref> initialized = dao.findMastref("UA", "UNIV", "MN", "SRC1", "01", true);
		assertEquals(1, initialized.get(1).getMastrefSegs().size());
		assertEquals(0, initialized.get(0).getMastrefSegs().size());
	}

	@Test
	public void courseMasksFeedTheCourseNumber() {
		// One mask per SRC1 range under MN, built from the spans set in setUp.
		List<CrsMask> masks = dao.generateCrsMasks("UA", "UNIV", "MN", "SRC1", "01");
		assertEquals(2, masks.size());
		StuAcadrecPK pk = new StuAcadrecPK();
		// 20111 falls in 20101-20124: department in columns 1-4, number in 5-7
		pk.setCrsNum("MA/12", "20111", masks);
		// "MA" fills columns 1-4 as "MA  " and "12" fills columns 5-7 as "12 "; the slash is
		// dropped.
		assertEquals("MA  12 ", pk.getCrsNum());
		// 20141 falls in 20131-99999: department in columns 2-5, number in 6-8
		pk.setCrsNum("MATH / 101", "20141", masks);
		// Column 1 stays blank, MATH fills 2-5 and 101 fills 6-8; the spaces and slash between
		// them are dropped.
		assertEquals(" MATH101", pk.getCrsNum());
		try {
			pk.setCrsNum("MA/12", "20094", masks);
			fail("no mask covers 20094");
		} catch (IllegalArgumentException expected) {
		}
		assertTrue(dao.generateCrsMasks("UA", "UNIV", "MN", "SRC9", "01").isEmpty());
	}

	@Test
	public void maxLytInstitutionsAndTransferInstitutions() {
		// One entry per source under MN, ordered by source id. For SRC1 the 20131 range wins,
		// because its lyt 99999 is greater than 20124, and getReportId reads SRC1 although that
		// range's rptinstid was saved null. SRC2's null iname comes back as an empty string.
		List<Mastref> max = dao.getMaxLytInstitutions("UA", "UNIV", "MN");
		assertEquals(2, max.size());
		assertEquals("SRC1", max.get(0).getComp_id().getSourceId());
		assertEquals("20131", max.get(0).getComp_id().getMrfyt());
		assertEquals("Alpha University", max.get(0).getIname());
		assertEquals("SRC1", max.get(0).getReportId());
		assertEquals("SRC2", max.get(1).getComp_id().getSourceId());
		assertEquals("", max.get(1).getIname());

		// SRC1 counts its two Mastref ranges under MN, not the XX one, and its two TCA_MASTER
		// rows. SRC3 counts 0 and 0.
		List<TransferInst> insts = dao.findTransferInsts("UA", "UNIV", "MN");
		assertEquals(2, insts.size());
		assertEquals(new TransferInstPK("UA", "UNIV", "MN", "SRC1"), insts.get(0).getComp_id());
		assertEquals("Alpha", insts.get(0).getInstName());
		assertEquals(2, insts.get(0).getMastrefCount());
		assertEquals(2, insts.get(0).getTcaMasterCount());
		assertNull(insts.get(1).getInstName());
		assertEquals(0, insts.get(1).getMastrefCount());
		assertEquals(0, insts.get(1).getTcaMasterCount());

		assertEquals("Alpha", dao.loadTransferInst("UA", "UNIV", "MN", "SRC1").getInstName());
		assertNull(dao.loadTransferInst("UA", "UNIV", "XX", "SRC1"));
	}

	@Test
	public void distinctInstitutionsOfAStudentsCourses() {
		// Student 501 has two SRC1 courses and one SRC2 course. Student 502 has only an SRC9
		// course, a source with no Mastref range.
		jdbc.update("insert into STU_MASTER (INT_SEQ_NO, INSTIDQ, INSTID, STUNO) values (501, 'UA', 'UNIV', '1')");
		jdbc.update("insert into STU_MASTER (INT_SEQ_NO, INSTIDQ, INSTID, STUNO) values (502, 'UA', 'UNIV', '2')");
		String[][] courses = { { "501", "SRC1", "MATH101" }, { "501", "SRC1", "ENGL101" }, { "501", "SRC2", "BIOL100" },
				{ "502", "SRC9", "CHEM101" } };
		for (String[] c : courses) {
			jdbc.update("insert into STU_ACADREC (STU_MAST_NO, SOURCE_ID, SOURCE_CD, CDPMASK, CRS_YT, CRS_NUM, CRS_SEQ, EVALFLG, CERTIFY)"
					+ " values (?, ?, '01', 'BA', '20111', ?, '1', 'Y', 'N')", Integer.valueOf(c[0]), c[1], c[2]);
		}
		// one row per source of student 501, with the range of greatest lyt under UA/UNIV/MN
		List<String[]> rows = dao.getDistinctInstFromStudentProps("UA", "UNIV", "MN", "501");
		assertEquals(2, rows.size());
		// Row order is not relied on: each row is picked by its first column, the source id.
		String[] src1 = rows.get(0)[0].equals("SRC1") ? rows.get(0) : rows.get(1);
		String[] src2 = rows.get(0)[0].equals("SRC1") ? rows.get(1) : rows.get(0);
		// The columns are source id, source code, the course's CDPMASK, then the first and last
		// year terms of the chosen range.
		assertEquals(Arrays.asList("SRC1", "01", "BA", "20131", "99999"), Arrays.asList(src1).subList(0, 5));
		assertEquals(Arrays.asList("SRC2", "01", "BA", "20101", "99999"), Arrays.asList(src2).subList(0, 5));
		assertTrue(dao.getDistinctInstFromStudentProps("UA", "UNIV", "MN", "502").isEmpty());
	}
}

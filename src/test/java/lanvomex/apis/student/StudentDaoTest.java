/*
 * Builds each student inside the test that uses it, under a student number of its own, and works
 * the student and course DAOs on it. The tests find students by number, pidm or name and load
 * detached students with all or some record collections. They read evaluation results filtered by
 * source and mask, add courses that get their crs_seq numbered, and patch courses with native
 * updates. Finally they save and delete evaluation groups with their course links, checking counts
 * and column values with JdbcTemplate straight against the tables.
 */
package lanvomex.apis.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Hibernate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.jdbc.core.JdbcTemplate;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.mastref.CrsMask;
import lanvomex.apis.student.dao.StuAcadrecDao;
import lanvomex.apis.student.dao.StuMasterDao;

/**
 * Students, their records, evaluation results, courses and evaluation groups, through
 * the library's own beans on students inserted here.
 */
public class StudentDaoTest extends AbstractContextTest {

	/**
	 * Filled once in setUp; unlike the other DAO tests, no shared rows are saved there.
	 */
	private static StuMasterDao stuDao;
	private static StuAcadrecDao crsDao;
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void setUp() {
		stuDao = ctx.getBean("stuMasterDao", StuMasterDao.class);
		crsDao = ctx.getBean("stuAcadrecDao", StuAcadrecDao.class);
		jdbc = ctx.getBean("jdbcTemplate", JdbcTemplate.class);
	}

	/** A student with a demographic record (two addresses), a program with a marker and an exception. */
	private static StuMaster student(String stuno, String name) {
		StuMaster stu = new StuMaster();
		stu.setInstidq("ZZ");
		stu.setInstid("UNIV");
		stu.setStuno(stuno);
		// The student is saved first, because the records below hold it in their keys, and group
		// later reads its int sequence number.
		stuDao.save(stu);
		StuDemo demo = new StuDemo(new StuDemoPK());
		demo.getComp_id().setStuMaster(stu);
		demo.getComp_id().setSourceId("UNIV");
		demo.setStuname(name);
		demo.getStuAddresses().add(address("2000-01-01", "2001-01-01"));
		demo.getStuAddresses().add(address("2001-01-01", "2999-01-01"));
		stuDao.save(demo);
		// Program BSCS under UW carries one MINOR/MATH marker. The exception for the same program
		// lists CS 101 with CS 102, which the loading test reads back.
		StuDprog prog = new StuDprog(new StuDprogPK("UW", "BSCS", stu));
		prog.getStuMarkerReqs().add(new StuMarkerReq(1, "MINOR", "MATH", "M", "UW", "20231", null, null, null, prog));
		stuDao.save(prog);
		StuException exc = new StuException("UW", "", "BSCS");
		exc.setStuMaster(stu);
		exc.getStuExcCourses().add(new StuExcCourse(1, "CS 101", "CS 102", "", "", "", "", null, null, null, exc));
		stuDao.save(exc);
		return stu;
	}

	private static StuAddress address(String from, String to) {
		StuAddress a = new StuAddress();
		a.setFromDate(from);
		a.setToDate(to);
		return a;
	}

	private static StuAcadrec course(StuMaster stu, String num, String seq, String evalflg) {
		// Every course is in 20231 with source UNIV/H, an empty cdpmask and an rcredit of 3.000.
		// crs_seq is then overwritten with the given value, and certify is set to N before any
		// save.
		StuAcadrec c = StuAcadrec.createCourse(num, "TITLE " + num, " ", "20231", evalflg, "A", new BigDecimal("3.000"), "UNIV",
				"H", "", stu);
		c.getComp_id().setCrsSeq(seq);
		c.setCertify("N");
		return c;
	}

	/** Evaluation group grp of stu linking the given courses, as the engine hands it over. */
	private static StuEvalgrp group(StuMaster stu, String grp, StuAcadrec... courses) {
		StuEvalgrp g = new StuEvalgrp(new StuEvalgrpPK(stu, grp), "N");
		g.setSourceId("UNIV");
		g.setSourceCd("H");
		g.setDpmask("MASK1");
		for (StuAcadrec c : courses) {
			StuAcadrecPK k = c.getComp_id();
			StuEgrpCourse link = new StuEgrpCourse();
			// The link key copies the course's key columns and adds the group. The link goes into
			// both the course's and the group's set, so each side reaches it before
			// saveEvaluation.
			link.setComp_id(new StuEgrpCoursePK(stu.getIntSeqNo(), k.getSourceId(), k.getSourceCd(), k.getCdpmask(),
					k.getCrsYt(), k.getCrsNum(), k.getCrsSeq(), grp));
			link.setStuAcadrec(c);
			c.getStuEgrpCourses().add(link);
			g.getStuEgrpCourses().add(link);
		}
		return g;
	}

	private static int count(String sql, Object... args) {
		return jdbc.queryForInt(sql, args);
	}

	@Test
	public void findsStudentsByNumberPidmAndName() {
		StuMaster stu = student("S1", "LEE, ANN MARIE");
		student("S1B", "SMITH, JOHN");
		// Set with JDBC after saving, so the look-up by pidm and the PIN read below come from the
		// table, not from the saved object.
		jdbc.update("update stu_master set pidm=?, pin=?, encrypted_pin=? where int_seq_no=?", "4711", "8642", "E8642",
				stu.getIntSeqNo());

		assertEquals(stu.getIntSeqNo(), stuDao.find("ZZ", "UNIV", "S1").getIntSeqNo());
		// An institution and student number with trailing blanks still find S1.
		StuMaster padded = stuDao.find("ZZ", "UNIV    ", "S1           ");
		assertEquals(stu, padded);
		assertEquals("S1", padded.getStuno());
		// the PINs stay out of the printed student
		assertEquals("8642", padded.getPin());
		assertFalse(padded.toString().contains("8642"));
		// The evict forms return an equal student; like find, they throw rather than give null for
		// a missing one, as the loop below checks.
		assertEquals(stu, stuDao.findAndEvict("ZZ", "UNIV", "S1"));
		assertEquals(stu, stuDao.findByPidmAndEvict("ZZ", "UNIV", "4711"));

		// either name order, any case; the demographics come along
		List<StuMaster> byName = stuDao.findByStuname("ZZ", "UNIV", "ann", "lee");
		assertEquals(Arrays.asList(stu), byName);
		assertEquals("LEE, ANN MARIE", byName.get(0).getStuDemos().get(0).getStuname());
		// one entry for a student whose two demographic records both match
		StuDemo other = new StuDemo(new StuDemoPK());
		other.getComp_id().setStuMaster(stu);
		other.getComp_id().setSourceId("XFER");
		other.setStuname("ANN LEE");
		stuDao.save(other);
		assertEquals(1, stuDao.findByStuname("ZZ", "UNIV", "Lee", "Ann").size());
		assertTrue(stuDao.findByStuname("ZZ", "OTHER", "Ann", "Lee").isEmpty());

		for (int i = 0; i < 3; i++) {
			try {
				// Each pass calls one form; the index in the message names the form that found a
				// student.
				if (i == 0) stuDao.find("ZZ", "UNIV", "NOBODY");
				if (i == 1) stuDao.findAndEvict("ZZ", "UNIV", "NOBODY");
				if (i == 2) stuDao.findByPidmAndEvict("ZZ", "UNIV", "9999");
				fail("missing student found by form " + i);
			} catch (DataRetrievalFailureException expected) {
			}
		}
	}

	@Test
	public void loadsStudentWithRecords() {
		// S2 gets an evaluated CS 101 linked into group 001, and an unevaluated CS 102 with no
		// link.
		StuMaster stu = student("S2", "DOE, JANE");
		StuAcadrec evaluated = course(stu, "CS 101", "001", "E");
		stuDao.addCourseToStudent(stu, evaluated);
		stuDao.addCourseToStudent(stu, course(stu, "CS 102", "001", " "));
		crsDao.saveEvaluation(new ArrayList<StuEvalgrp>(Arrays.asList(group(stu, "001", evaluated))));
		Integer id = stu.getIntSeqNo();

		// every form hands back a detached student whose records can all be read
		for (StuMaster full : Arrays.asList(stuDao.initializeStuMaster(id), stuDao.initializeStuMaster(stu),
				stuDao.initializeStuMaster("ZZ", "UNIV", "S2"))) {
			assertEquals(2, full.getStuAcadrecs().size());
			assertTrue(Hibernate.isInitialized(full.getStuAcadrecs().get(0).getStuEgrpCourses()));
			assertEquals(1, full.getStuDprogs().get(0).getStuMarkerReqs().size());
			assertEquals("CS 101", full.getStuExceptions().get(0).getStuExcCourses().get(0).getCourse());
			assertEquals(1, full.getStuEvalgrps().get(0).getStuEgrpCourses().size());
			StuDemo demo = full.getStuDemos().get(0);
			assertEquals(2, demo.getStuAddresses().size());
			assertSame(demo, demo.getStuAddresses().get(1).getStuDemo());
		}

		// by collection type: only the types asked for are loaded; with full egrps also the links
		StuMaster some = stuDao.initializeStuMasterByCollectionType(stuDao.findAndEvict("ZZ", "UNIV", "S2"),
				new Class[] { StuAcadrec.class, StuDprog.class });
		assertEquals(2, some.getStuAcadrecs().size());
		assertEquals(1, some.getStuDprogs().size());
		assertFalse(Hibernate.isInitialized(some.getStuDemos()));
		assertFalse(Hibernate.isInitialized(some.getStuAcadrecs().get(0).getStuEgrpCourses()));
		// The full-egrps form also loads the course links: one across both courses, CS 101's.
		// Dprogs were not asked for and stay lazy.
		StuMaster fullEgrps = stuDao.initializeStuMasterByCollectionTypeWithFullEgrps(stuDao.findAndEvict("ZZ", "UNIV", "S2"),
				new Class[] { StuAcadrec.class, StuException.class, StuEvalgrp.class, StuDemo.class });
		assertEquals(1, fullEgrps.getStuExceptions().size());
		assertEquals(1, fullEgrps.getStuEvalgrps().size());
		assertEquals(1, fullEgrps.getStuDemos().size());
		int links = 0;
		for (StuAcadrec c : fullEgrps.getStuAcadrecs()) {
			links += c.getStuEgrpCourses().size();
		}
		assertEquals(1, links);
		assertFalse(Hibernate.isInitialized(fullEgrps.getStuDprogs()));

		assertEquals(2, stuDao.getStuAcadrecs(id).size());
		// the same course of another student is another row
		StuMaster twin = student("S2B", "DOE, JOE");
		// S2's two rows plus the twin's CS 101, with the same course columns and sequence, make
		// three set entries, not two.
		stuDao.addCourseToStudent(twin, course(twin, "CS 101", "001", "E"));
		Set<StuAcadrec> rows = new HashSet<StuAcadrec>(stuDao.getStuAcadrecs(id));
		rows.addAll(stuDao.getStuAcadrecs(twin.getIntSeqNo()));
		assertEquals(3, rows.size());
		assertEquals("BSCS", stuDao.getStuDprogs(id).get(0).getComp_id().getDprog());
		// texts added to a program start with the first text added
		StuDprog texted = stuDao.getStuDprogs(id).get(0);
		// Top texts join in the order added, so A then B gives AB; the bottom text is kept apart.
		texted.addTopText("A");
		texted.addTopText("B");
		texted.addBottomText("C");
		assertEquals("AB", texted.getTopText());
		assertEquals("C", texted.getBottomText());
		// the records come back detached with their student, usable as keys
		assertEquals("S2", stuDao.getStuDprogs(id).get(0).getComp_id().getStuMaster().getStuno());
		assertEquals(1, new HashSet<StuDemo>(stuDao.getStuDemos(id)).size());
		assertEquals(1, stuDao.getStuExceptions(id).size());
		assertEquals("001", stuDao.getStuEvalgrps(id).get(0).getComp_id().getEvalgrp());
		assertEquals("DOE, JANE", stuDao.getStuDemos(id).get(0).getStuname());
		// An int sequence number with no student gives an empty list rather than an exception.
		assertTrue(stuDao.getStuAcadrecs(-1).isEmpty());

		// single courses, with their links
		StuAcadrecPK key = new StuAcadrecPK(stu, "UNIV", "H", "", "20231", "CS 101", "001");
		assertEquals(1, stuDao.initializeStuAcadrec(key).getStuEgrpCourses().size());
		assertEquals("E", crsDao.initializeStuAcadrec(key).getEvalflg());
		// The stuDao form brings CS 101's one link, and the crsDao form gives null for a key with
		// no row.
		assertNull(crsDao.initializeStuAcadrec(new StuAcadrecPK(stu, "UNIV", "H", "", "20231", "NONE", "001")));
		// Courses from getStuAcadrecs come back with lazy links. crsDao.initializeStuAcadrec fills
		// them on the same object it was given, and only the evaluated course has a link.
		for (StuAcadrec detached : stuDao.getStuAcadrecs(id)) {
			assertFalse(Hibernate.isInitialized(detached.getStuEgrpCourses()));
			assertSame(detached, crsDao.initializeStuAcadrec(detached));
			assertEquals(detached.getEvalflg().equals("E") ? 1 : 0, detached.getStuEgrpCourses().size());
		}
		// An unsaved course with a link in its set gives null, and its link set is left null too,
		// so the added link is gone.
		StuAcadrec unsaved = course(stu, "CS 999", "001", " ");
		unsaved.getStuEgrpCourses().add(new StuEgrpCourse());
		assertNull(crsDao.initializeStuAcadrec(unsaved));
		assertNull(unsaved.getStuEgrpCourses());

		// Both of S2's courses come back with links ready to read: one on CS 101, none on CS 102.
		List<StuAcadrec> loaded = crsDao.loadAndInitializeCourses(stu);
		assertEquals(2, loaded.size());
		for (StuAcadrec c : loaded) {
			assertEquals(c.getComp_id().getCrsNum().equals("CS 101") ? 1 : 0, c.getStuEgrpCourses().size());
		}
	}

	@Test
	public void returnsEvaluationResultsInThreeForms() {
		StuMaster stu = student("S3", "ROE, RICK");
		// Both courses are evaluated. Group 002 gets CS 102 only, with source XFER/T and mask
		// MASK2, while the helper gives group 001 UNIV/H/MASK1.
		StuAcadrec c1 = course(stu, "CS 101", "001", "E");
		StuAcadrec c2 = course(stu, "CS 102", "001", "E");
		stuDao.addCourseToStudent(stu, c1);
		stuDao.addCourseToStudent(stu, c2);
		StuEvalgrp other = group(stu, "002", c2);
		other.setSourceId("XFER");
		other.setSourceCd("T");
		other.setDpmask("MASK2");
		// CS 102 is in both groups, saved in one call
		crsDao.saveEvaluation(new ArrayList<StuEvalgrp>(Arrays.asList(group(stu, "001", c1, c2), other)));
		// Three links: CS 101 and CS 102 in 001, and CS 102 again in 002.
		assertEquals(3, count("select count(*) from stu_egrp_courses where stu_mast_no=?", stu.getIntSeqNo()));

		// The student number comes first, then instidq and instid; this form returns every group.
		StuMaster all = stuDao.getEvalResults("S3", "ZZ", "UNIV");
		assertEquals(stu, all);
		assertEquals(2, all.getStuEvalgrps().size());
		// Source id and code select 002 alone, and its link still reaches the CS 102 course.
		StuMaster bySource = stuDao.getEvalResults("S3", "ZZ", "UNIV", "XFER", "T");
		assertEquals(1, bySource.getStuEvalgrps().size());
		StuEvalgrp grp = bySource.getStuEvalgrps().get(0);
		assertEquals("002", grp.getComp_id().getEvalgrp());
		assertEquals("CS 102", grp.getStuEgrpCourses().get(0).getStuAcadrec().getComp_id().getCrsNum());
		assertEquals("001", stuDao.getEvalResults("S3", "ZZ", "UNIV", "UNIV", "H", "MASK1").getStuEvalgrps().get(0)
				.getComp_id().getEvalgrp());
		// No group has UNIV/H with MASK2, so the result is an empty student with no int sequence
		// number and no groups, not null.
		StuMaster none = stuDao.getEvalResults("S3", "ZZ", "UNIV", "UNIV", "H", "MASK2");
		assertNull(none.getIntSeqNo());
		assertTrue(none.getStuEvalgrps().isEmpty());
		assertEquals(2, stuDao.getStuEvalgrps(stu.getIntSeqNo()).size());
	}

	@Test
	public void addsAndChangesCourses() {
		StuMaster stu = student("S4", "POE, PAT");
		StuAcadrec made = StuAcadrec.createCourse("MA 221", "CALCULUS", "P", "20241", " ", "B", new BigDecimal("4.000"),
				"UNIV", "H", "", stu);
		assertEquals("001", made.getComp_id().getCrsSeq());
		made.setCertify("N");
		stuDao.addCourseToStudent(stu, made);
		StuAcadrec back = stuDao.getStuAcadrecs(stu.getIntSeqNo()).get(0);
		assertEquals("CALCULUS", back.getCtitle());
		assertEquals("P", back.getPflg());
		// compareTo rather than equals, since BigDecimal.equals also compares scale, and 4 and
		// 4.000 differ that way.
		assertEquals(0, new BigDecimal("4").compareTo(back.getRcredit()));

		// a clash on everything but crs_seq takes the next free sequence
		StuAcadrec first = (StuAcadrec) crsDao.saveCourseSetSeqNo(course(stu, "CS 200", "001", " "));
		// crs_yt comes back six characters long: 20231 plus a blank.
		assertEquals("001", first.getComp_id().getCrsSeq());
		assertEquals("20231 ", first.getComp_id().getCrsYt());
		// The second CS 200 clashes on all but crs_seq, so with 001 taken it goes in as 002.
		StuAcadrec second = (StuAcadrec) crsDao.saveCourseSetSeqNo(course(stu, "CS 200", "001", " "));
		assertEquals("002", second.getComp_id().getCrsSeq());
		// findMaxCrsSeqByKey gives 002 for the CS 200 columns, and 001 for a CS 201 key with no
		// saved row.
		assertEquals("003", CourseUtils.incrementCrsSeq(crsDao.findMaxCrsSeqByKey(second.getComp_id())));
		assertEquals("001", crsDao.findMaxCrsSeqByKey(course(stu, "CS 201", "001", " ").getComp_id()));
		assertEquals(3, stuDao.getStuAcadrecs(stu.getIntSeqNo()).size());

		// native updates find the course by its unpadded key
		StuAcadrecPK pk = new StuAcadrecPK(stu, "UNIV", "H", "", "20231", "CS 200", "002");
		String row = "select grade, ecredit, rcredit, gpapts, gpahrs, linkno, condc from stu_acadrec where stu_mast_no=? and crs_seq='002'";
		// The values are positional: the first goes to grade, and in the six-value call the last
		// goes to linkno. Each call reports one row changed, and a key with no row reports 0.
		assertEquals(1, stuDao.updateStudentCoursePostTr(pk, new Object[] { "C" }));
		assertEquals("C", jdbc.queryForMap(row, stu.getIntSeqNo()).get("GRADE"));
		BigDecimal one = BigDecimal.ONE;
		assertEquals(1, stuDao.updateStudentCoursePostTr(pk, new Object[] { "D", one, one, one, one }));
		assertEquals(1, stuDao.updateStudentCoursePostTr(pk, new Object[] { "F", one, one, one, one, "L1" }));
		Map<String, Object> r = jdbc.queryForMap(row, stu.getIntSeqNo());
		assertEquals("F", r.get("GRADE"));
		assertEquals(0, one.compareTo((BigDecimal) r.get("GPAHRS")));
		assertEquals("L1", r.get("LINKNO"));
		assertEquals(0, stuDao.updateStudentCoursePostTr(new StuAcadrecPK(stu, "UNIV", "H", "", "20231", "NONE", "001"),
				new Object[] { "A" }));

		// condc is set to AB with JDBC so the append shows: adding BCD gives ABCD, trimmed before
		// comparing.
		jdbc.update("update stu_acadrec set condc='AB' where stu_mast_no=? and crs_seq='002'", stu.getIntSeqNo());
		assertEquals(1, stuDao.updateStudentCoursePostCond(pk, "BCD"));
		assertEquals("ABCD", jdbc.queryForMap(row, stu.getIntSeqNo()).get("CONDC").toString().trim());
		// A blank condition changes nothing and returns -1 instead of a row count.
		assertEquals(-1, stuDao.updateStudentCoursePostCond(pk, " "));
		// a course saved without conditions has a blank condc to add to
		StuAcadrecPK firstPk = new StuAcadrecPK(stu, "UNIV", "H", "", "20231", "CS 200", "001");
		assertEquals(1, stuDao.updateStudentCoursePostCond(firstPk, "X"));

		// the same course made again goes in under the next sequence
		StuAcadrec again = StuAcadrec.createCourse("MA 221", "CALCULUS", "P", "20241", " ", "B", null, "UNIV", "H", "", stu);
		again.setCertify("N");
		// again differs from made only by a null rcredit, and goes in as 002 because MA 221 with
		// 001 is taken.
		assertEquals("002", ((StuAcadrec) crsDao.saveCourseSetSeqNo(again)).getComp_id().getCrsSeq());

		CrsMask mask = new CrsMask();
		mask.setFyt("20001");
		mask.setLyt("20304");
		mask.setDptBeg(1);
		mask.setDptEnd(4);
		mask.setNumBeg(6);
		mask.setNumEnd(8);
		// The empty CrsMask first in the list does not stop the second, which covers 20231, from
		// being used. MA fills columns 1-4, column 5 stays blank and 12 fills 6-8, giving "MA  " +
		// " " + "12 ".
		pk.setCrsNum(" MA / 12 ", "20231", Arrays.asList(new CrsMask(), mask));
		assertEquals("MA   12 ", pk.getCrsNum());
		// 19990 is before the mask's 20001, yet "MA 12" comes back as given, while "MA\12" for the
		// same term throws, as "MA/12" does in the mastref test.
		pk.setCrsNum("MA 12", "19990", Arrays.asList(mask));
		assertEquals("MA 12", pk.getCrsNum());
		try {
			pk.setCrsNum("MA\\12", "19990", Arrays.asList(mask));
			fail("catlyt outside every mask");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void savesAndDeletesEvaluationGroups() {
		StuMaster stu = student("S5", "COE, CAL");
		Integer id = stu.getIntSeqNo();
		// A student with no groups gives 000, and with no courses counts as having no evaluated
		// courses left.
		assertEquals("000", crsDao.findMaxEvalGrp(id));
		assertTrue(crsDao.allEvaluatedCoursesHaveBeenDeleted(stu));
		StuAcadrec c1 = course(stu, "CS 101", "001", "E");
		StuAcadrec c2 = course(stu, "CS 102", "001", " ");
		StuAcadrec c3 = course(stu, "CS 103", "001", "E");
		for (StuAcadrec c : Arrays.asList(c1, c2, c3)) {
			stuDao.addCourseToStudent(stu, c);
		}
		// Group 001, locked L, links evaluated CS 101 and unevaluated CS 102; group 002 links
		// evaluated CS 103.
		StuEvalgrp locked = group(stu, "001", c1, c2);
		locked.setEvallock("L");
		crsDao.saveEvaluation(new ArrayList<StuEvalgrp>(Arrays.asList(locked, group(stu, "002", c3))));

		assertEquals("L", jdbc.queryForObject("select evallock from stu_evalgrp where stu_mast_no=? and evalgrp='001'",
				String.class, id));
		assertEquals("002", crsDao.findMaxEvalGrp(id));
		// Three rows for two groups, matching the three links: 002's first, and 001's last.
		List<Map<String, Object>> grps = crsDao.findAllEvalGrps(id);
		assertEquals(3, grps.size());
		assertEquals("002", grps.get(0).get("EVALGRP").toString().trim());
		assertEquals("001", grps.get(2).get("EVALGRP").toString().trim());
		assertFalse(crsDao.allEvaluatedCoursesHaveBeenDeleted(stu));

		// a group goes with its evaluated courses; other courses only lose their link
		StuEvalgrp first = null;
		for (StuEvalgrp g : stuDao.getStuEvalgrps(id)) {
			if (g.getComp_id().getEvalgrp().equals("001")) first = g;
		}
		// Removing 001 deletes CS 101, the evaluated course, which is returned. CS 102 stays but
		// loses its link. Two courses, one link and no 001 group remain, and CS 103 still counts
		// as evaluated.
		Set<StuAcadrec> deleted = crsDao.deleteEvalGrp(first);
		assertEquals(1, deleted.size());
		assertEquals("CS 101", deleted.iterator().next().getComp_id().getCrsNum());
		assertEquals(2, count("select count(*) from stu_acadrec where stu_mast_no=?", id));
		assertEquals(1, count("select count(*) from stu_egrp_courses where stu_mast_no=?", id));
		assertEquals(0, count("select count(*) from stu_evalgrp where stu_mast_no=? and evalgrp='001'", id));
		assertFalse(crsDao.allEvaluatedCoursesHaveBeenDeleted(stu));

		// the last evaluated course goes with its link, then the empty group
		assertFalse(crsDao.deleteStuEgrp(new StuEgrpCourse()));
		// second is group 002, the only one left. Deleting its one link also deletes CS 103, so no
		// evaluated course remains and only CS 102 is left.
		StuEvalgrp second = stuDao.getStuEvalgrps(id).get(0);
		assertTrue(crsDao.deleteStuEgrp(second.getStuEgrpCourses().get(0)));
		assertTrue(crsDao.allEvaluatedCoursesHaveBeenDeleted(stu));
		assertEquals(1, count("select count(*) from stu_acadrec where stu_mast_no=?", id));
		assertTrue(crsDao.deleteStuEvalGrp(second));
		assertTrue(stuDao.getStuEvalgrps(id).isEmpty());
		// With no groups left, the maximum falls back to 000.
		assertEquals("000", crsDao.findMaxEvalGrp(id));
	}
}

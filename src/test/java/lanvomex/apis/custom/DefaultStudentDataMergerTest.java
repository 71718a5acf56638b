/*
 * Checks how DefaultStudentDataMerger combines an audit student with SIS or priority data, field
 * by field as the assertions show. mergeFromSIS returns a new student that keeps the audit id and
 * courses, narrows demographics to this institution's record and its current address, and lists
 * both sides' exceptions. mergeFromAudit lays the priority student over an already merged one. The
 * builders link each child record to its student so the merger sees a connected graph, and the
 * ComHelper gives the institution code UNIV. combineCourses appends lists in order and keeps
 * repeats.
 */
package lanvomex.apis.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import lanvomex.apis.common.logger.DefaultLoggerImpl;
import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuAcadrecPK;
import lanvomex.apis.student.StuAddress;
import lanvomex.apis.student.StuDemo;
import lanvomex.apis.student.StuDemoPK;
import lanvomex.apis.student.StuDprog;
import lanvomex.apis.student.StuDprogPK;
import lanvomex.apis.student.StuException;
import lanvomex.apis.student.StuMaster;
import lanvomex.apis.support.ComHelper;
import lanvomex.apis.support.ComTable;

/**
 * The student-data hooks, called as the engine calls them: with a ComHelper whose INSTID is
 * UNIV and a logger, on students built in memory.
 */
public class DefaultStudentDataMergerTest {

	private final DefaultStudentDataMerger merger = new DefaultStudentDataMerger();

	/**
	 * The INSTID entry gives UNIV, which the merger compares with demographic source ids; the
	 * logger keeps its output in memory.
	 */
	private static ComHelper comHelper() {
		DefaultLoggerImpl log = new DefaultLoggerImpl();
		log.initNonWriter('D', "", System.currentTimeMillis());
		List<ComTable> coms = new ArrayList<ComTable>();
		ComHelper helper = new ComHelper(coms, log);
		coms.add(helper.createComTable("INSTID", "UNIV"));
		return helper;
	}

	/**
	 * memo fills both memo and nodflt, so the merged value of each can be checked.
	 */
	private static StuMaster student(Integer id, String stuno, String tctlast, String memo, String pin, String encPin) {
		StuMaster stu = new StuMaster(id);
		stu.setInstidq("ZZ");
		stu.setInstid("UNIV");
		stu.setStuno(stuno);
		stu.setTctlast(tctlast);
		stu.setMemo(memo);
		stu.setNodflt(memo);
		stu.setPin(pin);
		stu.setEncryptedPin(encPin);
		return stu;
	}

	/** A demographic record of stu from sourceId, with addresses given as from/to date pairs. */
	private static StuDemo demo(StuMaster stu, String sourceId, String... dates) {
		StuDemo demo = new StuDemo(new StuDemoPK());
		demo.getComp_id().setStuMaster(stu);
		demo.getComp_id().setSourceId(sourceId);
		// Dates are taken in from/to pairs, so "a", "b", "c", "d" gives two addresses.
		for (int i = 0; i < dates.length; i += 2) {
			StuAddress a = new StuAddress();
			a.setStuDemo(demo);
			a.setFromDate(dates[i]);
			a.setToDate(dates[i + 1]);
			demo.getStuAddresses().add(a);
		}
		stu.getStuDemos().add(demo);
		return demo;
	}

	private static StuDprog prog(StuMaster stu, String dprog) {
		StuDprog p = new StuDprog(new StuDprogPK("UW", dprog, stu));
		stu.getStuDprogs().add(p);
		return p;
	}

	private static StuException exception(StuMaster stu, String dprog) {
		StuException e = new StuException("UW", "", dprog);
		stu.getStuExceptions().add(e);
		return e;
	}

	private static StuAcadrec course(StuMaster stu, String num) {
		// Courses differ only in their course number.
		return new StuAcadrec(new StuAcadrecPK(stu, "UNIV", "H", "", "20231", num, "001"), "E", "N");
	}

	@Test
	public void mergeFromSisTakesSisDataWhereItHasAny() {
		StuMaster audit = student(7, "S7", "20231", "AUDIT", "1111", "E1");
		demo(audit, "UNIV", "1990-01-01", "1991-01-01");
		StuDprog auditProg = prog(audit, "BSCS");
		StuException auditExc = exception(audit, "BSCS");
		audit.getStuAcadrecs().add(course(audit, "CS 101"));
		// The SIS side has no id, a padded student number, a later tctlast, a blank memo and a
		// null pin.
		StuMaster sis = student(null, "S7   ", "20241", " ", null, "E2");
		// Two past addresses, one running to 2999-12-31, and one starting on that day; only the
		// third is kept.
		StuDemo sisDemo = demo(sis, "UNIV", "1990-01-01", "1991-01-01", "1991-01-01", "1992-01-01",
				"2000-01-01", "2999-12-31", "2999-12-31", "3000-01-01");
		// XFER is a different source id from UNIV, so this record is left out.
		demo(sis, "XFER", "2000-01-01", "2999-12-31");
		StuException sisExc = exception(sis, "BSCS");

		StuMaster merged = merger.mergeFromSIS(audit, sis, comHelper());
		assertNotSame(audit, merged);
		assertEquals(Integer.valueOf(7), merged.getIntSeqNo());
		// The padded number comes from SIS and still matches "S7", so trailing blanks do not make
		// the students differ.
		assertEquals("S7   ", merged.getStuno());
		// The audit's tctlast is kept over the later SIS value.
		assertEquals("20231", merged.getTctlast());
		assertEquals("AUDIT", merged.getMemo());
		assertEquals("AUDIT", merged.getNodflt());
		// The SIS null pin replaces the audit's, while memo keeps the audit's value against a
		// blank.
		assertNull(merged.getPin());
		assertEquals("E2", merged.getEncryptedPin());
		// only the SIS record from this institution, narrowed to its current address
		assertEquals(Arrays.asList(sisDemo), merged.getStuDemos());
		// The merged list holds sisDemo itself, narrowed in place, so the SIS input is changed
		// too.
		assertEquals(1, sisDemo.getStuAddresses().size());
		assertEquals("2000-01-01", sisDemo.getStuAddresses().get(0).getFromDate());
		// no SIS programs: the audit's stay; exceptions of both, the audit's first; the audit's courses
		assertSame(auditProg, merged.getStuDprogs().get(0));
		assertEquals(Arrays.asList(auditExc, sisExc), merged.getStuExceptions());
		assertEquals(1, merged.getStuAcadrecs().size());

		// A null side returns the other student itself, not a copy.
		assertSame(sis, merger.mergeFromSIS(null, sis, comHelper()));
		assertSame(audit, merger.mergeFromSIS(audit, null, comHelper()));
		try {
			// S8 against S7 is refused.
			merger.mergeFromSIS(audit, student(null, "S8", null, null, null, null), comHelper());
			fail("students with different numbers merged");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void mergeFromAuditKeepsMergedDataWherePriorityHasNone() {
		StuMaster merged = student(7, "S7", " ", "MERGED", "1111", "E1");
		StuDemo mergedDemo = demo(merged, "UNIV", "1990-01-01", "1991-01-01", "1991-01-01", "1992-01-01");
		prog(merged, "BSCS");
		// The priority has a tctlast, a null memo, a blank pin and a null encrypted pin.
		StuMaster priority = student(null, "S7", "20241", null, " ", null);
		StuDprog priorityProg = prog(priority, "BAMA");
		demo(priority, "XFER", "2000-01-01", "2999-12-31");
		// The priority is left with an empty demographic list rather than null.
		priority.getStuDemos().clear();

		StuMaster result = merger.mergeFromAudit(merged, priority, comHelper());
		assertEquals("20241", result.getTctlast());
		assertEquals("MERGED", result.getMemo());
		assertEquals("1111", result.getPin());
		assertEquals("E1", result.getEncryptedPin());
		// demographics of the merged student; with no current address the first one is kept
		assertEquals(Arrays.asList(mergedDemo), result.getStuDemos());
		assertEquals("1990-01-01", mergedDemo.getStuAddresses().get(0).getFromDate());
		assertEquals(1, mergedDemo.getStuAddresses().size());
		// The priority's programs replace the merged student's.
		assertEquals(Arrays.asList(priorityProg), result.getStuDprogs());

		// a demographic record of another institution is dropped
		demo(priority, "XFER", "2000-01-01", "2999-12-31");
		// When the priority's only record is from another institution, the result's demographic
		// list is null.
		assertNull(merger.mergeFromAudit(merged, priority, comHelper()).getStuDemos());
	}

	@Test
	public void mergeTakesOpenEndedAddressAndMissingLists() {
		// an address with no end date is still current
		StuMaster audit = student(7, "S7", null, null, null, null);
		// The second address has a null to-date.
		StuDemo auditDemo = demo(audit, "UNIV", "1990-01-01", "1991-01-01", "2000-01-01", null);
		// a side without a program or exception list adds none
		audit.setStuDprogs(null);
		audit.setStuExceptions(null);
		StuMaster merged = merger.mergeFromSIS(audit, student(null, "S7", null, null, null, null), comHelper());
		// The open-ended address is the one kept.
		assertEquals("2000-01-01", auditDemo.getStuAddresses().get(0).getFromDate());
		// Neither side gives programs or exceptions, and the result lists are empty rather than
		// null.
		assertTrue(merged.getStuDprogs().isEmpty());
		assertTrue(merged.getStuExceptions().isEmpty());
	}

	@Test
	public void combineCoursesAppendsBothListsInOrder() {
		StuMaster stu = student(7, "S7", null, null, null, null);
		StuAcadrec had = course(stu, "CS 100");
		stu.getStuAcadrecs().add(had);
		StuAcadrec a = course(stu, "CS 101");
		StuAcadrec b = course(stu, "CS 102");
		// The existing course stays first, then the first list, then the second; a appears twice.
		merger.combineCourses(stu, Arrays.asList(a), Arrays.asList(b, a));
		assertEquals(Arrays.asList(had, a, b, a), stu.getStuAcadrecs());
		stu.setStuAcadrecs(null);
		// With the student's list null and the first list null, the result holds only the second
		// list's elements.
		merger.combineCourses(stu, null, new ArrayList<StuAcadrec>(Arrays.asList(b)));
		assertEquals(Arrays.asList(b), stu.getStuAcadrecs());
	}
}

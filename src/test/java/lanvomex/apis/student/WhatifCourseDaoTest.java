/*
 * Runs the what-if course DAO from the shared Spring context: six courses are saved for two
 * students, and one test then walks through finding, listing year-terms, updating and deleting
 * them for student 900. The assertions show how course type picks rows: 1 takes rows whose cart is
 * "T", 2 takes blank or null carts, and 3 takes both. Each delete step shrinks the data the next
 * step counts on, so the order of the assertions matters.
 */
package lanvomex.apis.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.student.dao.WhatifCourseDao;

/**
 * What-if courses by student, year-term and course type (1 cart, 2 non-cart, 3 all), through the
 * library's own bean.
 */
public class WhatifCourseDaoTest extends AbstractContextTest {

	private static WhatifCourseDao dao;

	@BeforeClass
	public static void setUp() {
		// The bean comes from the context built by AbstractContextTest and is shared by every test
		// in the class.
		dao = ctx.getBean("whatifCourseDao", WhatifCourseDao.class);
	}

	/** Saves a what-if course of student stu under the next free sequence; cart null is stored blank. */
	private static WhatifCourse save(int stu, String yt, String num, String cart) {
		WhatifCourse c = new WhatifCourse(new WhatifCoursePK(stu, "UNIV", "H", "", yt, num, "001"));
		c.setCart(cart);
		c.setGrade("A");
		return (WhatifCourse) dao.saveCourseSetSeqNo(c);
	}

	/** Course numbers (with sequence) of the list, sorted. */
	private static List<String> nums(List<WhatifCourse> list) {
		List<String> nums = new ArrayList<String>();
		for (WhatifCourse c : list) {
			// Adding the sequence tells apart two rows with the same course number, such as "CS
			// 101/001" and "CS 101/002".
			nums.add(c.getComp_id().getCrsNum() + "/" + c.getComp_id().getCrsSeq());
		}
		// Sorting makes the comparisons independent of the order the DAO returns rows in.
		Collections.sort(nums);
		return nums;
	}

	@Test
	public void findsListsUpdatesAndDeletesByCourseType() {
		save(900, "20231", "CS 101", "T");
		save(900, "20231", "CS 102", " ");
		save(900, "20241", "CS 103", "T");
		save(900, "20242", "CS 104", null);
		// This has the same student, year-term and course number as the first save, so it becomes
		// the second sequence of CS 101.
		WhatifCourse again = save(900, "20231", "CS 101", " ");
		assertEquals("002", again.getComp_id().getCrsSeq());
		save(901, "20231", "CS 101", "T");

		assertEquals(Arrays.asList("CS 101/001", "CS 103/001"), nums(dao.findByStuMastNo(900, 1)));
		assertEquals(Arrays.asList("CS 101/002", "CS 102/001", "CS 104/001"), nums(dao.findByStuMastNo(900, 2)));
		assertEquals(5, dao.findByStuMastNo(900, 3).size());
		assertEquals(Arrays.asList("CS 101/001"), nums(dao.findByStuMastNo(900, "20231", 1)));
		assertEquals(Arrays.asList("CS 101/002", "CS 102/001"), nums(dao.findByStuMastNo(900, "20231", 2)));
		assertEquals(3, dao.findByStuMastNo(900, "20231", 3).size());

		// the distinct year-terms, in order, as Strings
		List<String> cartYts = dao.selectDistinctCrsYt(900, 1);
		assertEquals(Arrays.asList("20231", "20241"), cartYts);
		assertEquals(Arrays.asList("20231", "20242"), dao.selectDistinctCrsYt(900, 2));
		assertEquals(Arrays.asList("20231", "20241", "20242"), dao.selectDistinctCrsYt(900, 3));

		// same key: an update in place; another key: the old row goes, the new one comes
		WhatifCourse old = dao.findByStuMastNo(900, "20242", 3).get(0);
		assertEquals("", old.getCart());
		WhatifCourse graded = new WhatifCourse(old);
		graded.setGrade("B");
		// update takes a pair: the row as stored, then its replacement.
		dao.update(new WhatifCourse[] { old, graded });
		assertEquals("B", dao.findByStuMastNo(900, "20242", 3).get(0).getGrade());
		WhatifCourse moved = new WhatifCourse(graded);
		moved.getComp_id().setCrsYt("20243");
		dao.update(new WhatifCourse[] { graded, moved });
		assertEquals(0, dao.findByStuMastNo(900, "20242", 3).size());
		assertEquals("B", dao.findByStuMastNo(900, "20243", 3).get(0).getGrade());

		// For 20231 there is one cart row (CS 101/001) and two non-cart rows, so after both
		// deletes a type-3 delete finds nothing.
		assertEquals(1, dao.deleteByStuMastNo(900, "20231", 1));
		assertEquals(2, dao.deleteByStuMastNo(900, "20231", 2));
		assertEquals(0, dao.deleteByStuMastNo(900, "20231", 3));
		// Left are CS 103 (cart, 20241) and CS 104 (non-cart, moved to 20243), so each typed
		// delete removes exactly one.
		assertEquals(1, dao.deleteByStuMastNo(900, 2));
		assertEquals(1, dao.deleteByStuMastNo(900, 1));
		save(900, "20251", "CS 105", "T");
		// Type 3 removes student 900's last row while leaving student 901's.
		assertEquals(1, dao.deleteByStuMastNo(900, 3));
		assertEquals(1, dao.findByStuMastNo(901, 3).size());
		assertTrue(dao.findByStuMastNo(900, 3).isEmpty());
	}
}

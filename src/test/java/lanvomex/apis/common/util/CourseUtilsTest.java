package lanvomex.apis.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CourseUtilsTest {

	@Test
	public void buildsAndSplitsByLayout() {
		assertEquals("CS  101   ", CourseUtils.buildCourse("CS", "101", 1, 4, 5, 10));
		assertArrayEquals(new String[] { "CS", "101" }, CourseUtils.splitCourse("CS  101   ", 1, 4, 5, 10));
	}

	@Test
	public void layoutRules() {
		// no layout: plain join
		assertEquals("MATH0200", CourseUtils.buildCourse("MATH", "0200", 0, 0, 0, 0));
		// number first, ends at the later end; the gap stays blank
		assertEquals(" 42   ENG ", CourseUtils.buildCourse("ENG", "42", 7, 10, 2, 4));
		assertArrayEquals(new String[] { "ENG", "42" }, CourseUtils.splitCourse(" 42   ENG ", 7, 10, 2, 4));
		// the whole 15-character template can be used
		String full = CourseUtils.buildCourse("ABCDEF", "123456789", 1, 6, 7, 15);
		assertEquals("ABCDEF123456789", full);
		assertArrayEquals(new String[] { "ABCDEF", "123456789" }, CourseUtils.splitCourse(full, 1, 6, 7, 15));
		// a short or null course splits without error
		assertArrayEquals(new String[] { "CS", "" }, CourseUtils.splitCourse("CS", 1, 4, 5, 10));
		assertArrayEquals(new String[] { null, null }, CourseUtils.splitCourse(null, 1, 4, 5, 10));
		try {
			CourseUtils.buildCourse("CS", "1234567", 1, 4, 10, 16);
			fail();
		} catch (StringIndexOutOfBoundsException expected) {
		}
	}
}

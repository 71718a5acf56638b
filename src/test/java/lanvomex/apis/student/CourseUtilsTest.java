/*
 * Checks that incrementCrsSeq adds one and left-pads to three digits, so "0" becomes "001" then
 * "002". Past 999 it widens to "1000", and it throws NumberFormatException on non-digits.
 */
package lanvomex.apis.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CourseUtilsTest {

	@Test
	public void incrementsAndPadsCrsSeq() {
		assertEquals("008", CourseUtils.incrementCrsSeq("007"));
		assertEquals("002", CourseUtils.incrementCrsSeq(CourseUtils.incrementCrsSeq("0")));
		assertEquals("100", CourseUtils.incrementCrsSeq("99"));
		assertEquals("1000", CourseUtils.incrementCrsSeq("999"));
		try {
			CourseUtils.incrementCrsSeq("a1");
			fail();
		} catch (NumberFormatException expected) {
		}
	}
}

/*
 * Checks the date helper on fixed values: text laid out the way java.util.Date.toString prints it,
 * with a CST or CEST zone, becomes yyyy/MM/dd or HH:mm, and whole days are counted between two
 * yyyy/MM/dd strings.
 */
package lanvomex.apis.dateutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DateUtilTest {
	@Test
	public void convertsDateStringAndCountsDays() {
		DateUtil u = new DateUtil();
		String s = "Tue Mar 05 14:30:00 CST 2024";
		assertEquals("2024/03/05", u.getProperDate(s));
		assertEquals("2024/07/02", u.getProperDate("Tue Jul 02 10:00:00 CEST 2024"));
		assertEquals("14:30", u.getProperTimeHourMinute(s));
		assertEquals(5, u.findDifferenceInDays("2024/03/05", "2024/03/10"));
	}

	@Test
	public void dayCountsMatchTheCalendar() {
		DateUtil u = new DateUtil();
		// Each row is start, end and expected count. 1900 is not a leap year and 2000 is, so their
		// February rows give 1 and 2, and 2023/03/05 to 2024/03/05 crosses 2024/02/29 for 366.
		String[][] cases = { { "2023/01/30", "2023/03/02", "31" }, { "2023/12/05", "2024/01/05", "31" },
				{ "2024/02/28", "2024/03/01", "2" }, { "2023/02/28", "2023/03/01", "1" },
				{ "1900/02/28", "1900/03/01", "1" }, { "2000/02/28", "2000/03/01", "2" },
				{ "2023/03/05", "2024/03/05", "366" }, { "2023/11/10", "2024/01/10", "61" },
				// later than today counts 0: by year, month and day
				{ "2025/01/01", "2024/12/31", "0" }, { "2024/05/01", "2024/04/30", "0" },
				{ "2024/04/09", "2024/04/08", "0" }, { "2024/04/08", "2024/04/08", "0" } };
		for (String[] c : cases) {
			assertEquals(c[0] + ".." + c[1], Integer.parseInt(c[2]), u.findDifferenceInDays(c[0], c[1]));
		}
		try {
			u.getProperDate("Tue Xyz 05 14:30:00 CST 2024");
			fail();
		} catch (NullPointerException expected) {
		}
	}
}

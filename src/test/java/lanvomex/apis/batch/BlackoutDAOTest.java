/*
 * Tests the blackoutDAO bean's add, get, list, update and delete, and its isWithin check over
 * daily, weekly and monthly windows. add() saves a blackout for datasource DS under institution
 * key A/instid/X1, at() builds local moments, and within() asks about INST1 under that key. The
 * two tests use different institution ids, so their rows do not interfere.
 */
package lanvomex.apis.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.batch.dao.BlackoutDAO;

/**
 * Batch blackout windows through the blackoutDAO bean.
 */
public class BlackoutDAOTest extends AbstractContextTest {

	private static BlackoutDAO dao;

	@BeforeClass
	public static void setUp() {
		dao = ctx.getBean("blackoutDAO", BlackoutDAO.class);
	}

	/**
	 * dao.add is expected to assign the id to the passed object, since callers read getId() from
	 * it afterwards.
	 */
	private static BatchBlackout add(String description, String instid, String start, String end, char frequency,
			String dayoftheweek, String dayofthemonth) throws Exception {
		BatchBlackout b = new BatchBlackout();
		b.setDescription(description);
		b.setDatasource("DS");
		b.setStarttime(start);
		b.setEndtime(end);
		b.setFrequency(frequency);
		b.setDayoftheweek(dayoftheweek);
		b.setDayofthemonth(dayofthemonth);
		b.setInstidq("A");
		b.setInstid(instid);
		b.setInstcd("X1");
		dao.add(b);
		return b;
	}

	/** A moment in the default time zone, as isWithin reads it. */
	private static Date at(int year, int month, int day, int hour, int minute) {
		Calendar cal = Calendar.getInstance();
		// clear() removes the current seconds and milliseconds so the moment is exact; month is
		// 1-based here and converted for Calendar.
		cal.clear();
		cal.set(year, month - 1, day, hour, minute, 0);
		return cal.getTime();
	}

	private static boolean within(Date date) {
		return dao.isWithin(date, "DS", "A", "INST1", "X1");
	}

	@Test
	public void addGetListUpdateDelete() throws Exception {
		BatchBlackout b = add("b night", "INST3", "01:00:00", "02:00:00", 'd', null, null);
		BatchBlackout a = add("a weekend", "INST3", "10:00:00", "12:00:00", 'w', "NNNNNYY", null);
		add("c other", "INST4", "00:00:00", "23:59:59", 'd', null, null);
		assertNotNull(b.getId());
		assertTrue(!b.getId().equals(a.getId()));

		BatchBlackout got = dao.get(b.getId());
		assertEquals("b night", got.getDescription());
		assertEquals(Character.valueOf('d'), got.getFrequency());
		assertEquals("INST3", got.getInstid());
		// An unknown id gives null.
		assertNull(dao.get(-1L));

		// this institution only, by description
		List<BatchBlackout> list = dao.list("A", "INST3", "X1");
		// The list is ordered by description, so "a weekend" comes before "b night"; the INST4 row
		// is excluded.
		assertEquals(2, list.size());
		assertEquals(a.getId(), list.get(0).getId());
		assertEquals(b.getId(), list.get(1).getId());

		// a detached copy merged back: the changes land and the institution keys survive
		got.setDescription("b longer night");
		got.setEndtime("03:00:00");
		dao.update(got);
		BatchBlackout updated = dao.get(b.getId());
		assertEquals("b longer night", updated.getDescription());
		assertEquals("03:00:00", updated.getEndtime());
		assertEquals("A", updated.getInstidq());
		assertEquals("INST3", updated.getInstid());
		assertEquals("X1", updated.getInstcd());
		assertEquals(2, dao.list("A", "INST3", "X1").size());

		dao.delete(b.getId());
		assertNull(dao.get(b.getId()));
		assertEquals(1, dao.list("A", "INST3", "X1").size());
		// Deleting an unknown id is silent and changes nothing.
		dao.delete(-1L);
		assertEquals(1, dao.list("A", "INST3", "X1").size());
	}

	@Test
	public void isWithinDailyWeeklyMonthly() throws Exception {
		add("daily", "INST1", "01:00:00", "02:00:00", 'd', null, null);
		add("mon and sun", "INST1", "10:00:00", "12:00:00", 'w', "YNNNNNY", null);
		add("fifteenth", "INST1", "20:00:00", "21:00:00", 'm', null, "15");
		add("month end", "INST1", "22:00:00", "23:00:00", 'm', null, "EOM");
		add("other inst", "INST2", "00:00:00", "23:59:59", 'd', null, null);

		// daily: inside the window on any day, outside it not
		assertTrue(within(at(2021, 3, 10, 1, 30)));
		// The end time is inclusive, so 02:00 is inside the window and 02:30 is not.
		assertTrue(within(at(2021, 3, 10, 2, 0)));
		assertFalse(within(at(2021, 3, 10, 2, 30)));
		assertFalse(within(at(2021, 3, 10, 0, 59)));

		// weekly: index 0 is Monday, index 6 Sunday (2021-03-08 is a Monday)
		assertTrue(within(at(2021, 3, 8, 11, 0)));
		assertFalse(within(at(2021, 3, 9, 11, 0)));
		assertFalse(within(at(2021, 3, 13, 11, 0)));
		assertTrue(within(at(2021, 3, 14, 11, 0)));
		assertFalse(within(at(2021, 3, 14, 13, 0)));

		// monthly: a day number, and EOM on the month's real last day
		assertTrue(within(at(2021, 3, 15, 20, 30)));
		assertFalse(within(at(2021, 3, 16, 20, 30)));
		// EOM follows each month's real length: 28 Feb 2021 is in; in 2020, a leap year, the 28th
		// is out and the 29th is in; 30 April is in; 30 March is out and 31 March is in.
		assertTrue(within(at(2021, 2, 28, 22, 30)));
		assertFalse(within(at(2020, 2, 28, 22, 30)));
		assertTrue(within(at(2020, 2, 29, 22, 30)));
		assertTrue(within(at(2021, 4, 30, 22, 30)));
		assertFalse(within(at(2021, 3, 30, 22, 30)));
		assertTrue(within(at(2021, 3, 31, 22, 30)));

		// another datasource or institution has its own windows
		assertFalse(dao.isWithin(at(2021, 3, 10, 1, 30), "OTHER", "A", "INST1", "X1"));
		assertFalse(within(at(2021, 3, 10, 5, 0)));
		// Keys padded with trailing blanks still match INST2, whose all-day window covers 05:00,
		// so trailing blanks are ignored in the match.
		assertTrue(dao.isWithin(at(2021, 3, 10, 5, 0), "DS", "A ", "INST2   ", "X1 "));
	}
}

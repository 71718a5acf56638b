/*
 * Checks the support-table DAOs and ComHelper against rows written straight through JDBC. Four
 * cached DAOs run through one table-driven loop that checks userSeqNo order, filtering by
 * institution, the region-1 cache key and forced refresh. The string table must return its courses
 * already loaded, and chart categories and report options must see new rows on every call. The
 * last two tests pin down ComHelper: how field lookups match names, how edits override table
 * values, and how markers are numbered.
 */
package lanvomex.apis.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.jdbc.core.JdbcTemplate;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.common.LanvomexCacheManager;
import lanvomex.apis.student.StuMarkerReq;
import lanvomex.apis.support.dao.ComTableDao;
import lanvomex.apis.support.dao.SupportDao;

/**
 * The support tables per institution, cached in region 1, and ComHelper over COM rows.
 */
public class SupportTablesTest extends AbstractContextTest {

	/**
	 * Writes go through JdbcTemplate so they bypass the DAOs and their caches; that is how the
	 * tests make a cached list go stale.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void setUp() {
		jdbc = ctx.getBean("jdbcTemplate", JdbcTemplate.class);
	}

	private static SupportDao dao(String id) {
		return ctx.getBean(id, SupportDao.class);
	}

	/** A row of an intSeqNo-keyed support table; value goes into the named column. */
	private static void row(String table, String column, int id, String instid, int userSeqNo, String value) {
		// Every row gets instidq 'A' and instcd 'X1', so only instid decides which
		// findByInstitution("A", instid, "X1") call sees it. The table and column names are joined
		// into the SQL because placeholders cannot stand for identifiers.
		jdbc.update("insert into " + table + " (INT_SEQ_NO, INSTIDQ, INSTID, INSTCD, USER_SEQ_NO, " + column
				+ ") values (?, 'A', ?, 'X1', ?, ?)", id, instid, userSeqNo, value);
	}

	private static Object prop(Object bean, String name) {
		// Reading properties by name lets one helper check four entity classes that share no
		// common type in the code shown here.
		return new BeanWrapperImpl(bean).getPropertyValue(name);
	}

	/**
	 * Checks the exact class, the intSeqNo order and that every row belongs to INST1.
	 */
	private static void assertIds(List<?> list, Class<?> type, Integer... ids) {
		assertEquals(ids.length, list.size());
		for (int i = 0; i < ids.length; i++) {
			assertSame(type, list.get(i).getClass());
			assertEquals(ids[i], prop(list.get(i), "intSeqNo"));
			assertEquals("INST1", prop(list.get(i), "instid"));
		}
	}

	@Test
	public void cachedSupportTablesByInstitution() {
		LanvomexCacheManager cache = ctx.getBean("lanvomexCacheManager", LanvomexCacheManager.class);
		// Each entry holds the bean id, the table, the value column, the entity class and the
		// cache-key prefix.
		Object[][] daos = { { "gmasterDao", "GMASTER", "GRADE", Gmaster.class, "GMA" },
				{ "crsConvertDao", "CRS_CONVERT", "OLDCRSE", CrsConvert.class, "CVT" },
				{ "repeatDao", "REPEAT", "COURSE", Repeat.class, "RPT" },
				{ "stringTableDao", "STRING_TABLE", "STYPE", StringTable.class, "STR" } };
		for (Object[] d : daos) {
			String table = (String) d[1], column = (String) d[2];
			Class<?> type = (Class<?>) d[3];
			SupportDao dao = dao((String) d[0]);
			// Row 1 has userSeqNo 5 and row 2 has 3, so the expected order is 2 then 1. Row 3
			// belongs to INST2 and must not appear.
			row(table, column, 1, "INST1", 5, "V1");
			row(table, column, 2, "INST1", 3, "V2");
			row(table, column, 3, "INST2", 1, "V3");

			// userSeqNo order, this institution only; the second call is served from the cache
			List<?> first = dao.findByInstitution("A", "INST1", "X1", false);
			assertIds(first, type, 2, 1);
			assertSame(first, dao.findByInstitution("A", "INST1", "X1", false));
			// The cache key is the prefix followed by instidq, instid and instcd, e.g. "GMA" + "A"
			// + "INST1" + "X1" = "GMAAINST1X1".
			assertSame(first, cache.loadFromCache(1, d[4] + "AINST1X1").getObjectValue());

			row(table, column, 4, "INST1", 9, "V4");
			// Row 4 was written behind the cache, so the unforced call still returns the stale
			// two-row list.
			assertSame(first, dao.findByInstitution("A", "INST1", "X1", false));
			// Forcing rereads the table and replaces the cache entry; the next unforced call
			// returns this new list.
			List<?> forced = dao.findByInstitution("A", "INST1", "X1", true);
			assertIds(forced, type, 2, 1, 4);
			assertSame(forced, dao.findByInstitution("A", "INST1", "X1", false));

			row(table, column, 5, "INST1", 10, "V5");
			// The three-argument form also reads the table: row 5, added after the refresh, shows
			// up last because its userSeqNo is 10.
			assertIds(dao.findByInstitution("A", "INST1", "X1"), type, 2, 1, 4, 5);
			// INST2 has its own entry, holding only row 3.
			assertEquals(1, dao.findByInstitution("A", "INST2", "X1", false).size());
		}
	}

	@Test
	public void stringTableListsCarryTheirCourses() {
		SupportDao dao = dao("stringTableDao");
		// The string table row gets intSeqNo 7, which the two STRING_CRSE rows point to through
		// STRING_SEQ_NO.
		row("STRING_TABLE", "STYPE", 7, "INST7", 0, "S");
		jdbc.update("insert into STRING_CRSE (INT_SEQ_NO, USER_SEQ_NO, COURSE, STRING_SEQ_NO) values (10, 1, 'MATH 101', 7)");
		jdbc.update("insert into STRING_CRSE (INT_SEQ_NO, USER_SEQ_NO, COURSE, STRING_SEQ_NO) values (11, 0, 'ENG  100', 7)");

		// the list comes back detached (and cached): its courses must already be read
		List<StringTable> list = dao.findByInstitution("A", "INST7", "X1", false);
		StringTable st = list.get(0);
		assertEquals(2, st.getStringCrses().size());
		// The courses come back in userSeqNo order, so ENG (0) comes before MATH (1) even though
		// it was inserted second.
		assertEquals("ENG  100", st.getStringCrses().get(0).getCourse());
		assertEquals("MATH 101", st.getStringCrses().get(1).getCourse());
		// Each course points back to the very same StringTable instance, not a copy.
		assertSame(st, st.getStringCrses().get(1).getStringTable());
		// The second call returns the cached instance.
		assertSame(st, dao.findByInstitution("A", "INST7", "X1", false).get(0));
	}

	@Test
	public void uncachedSupportTablesByInstitution() {
		SupportDao charts = dao("chartCategoriesDao");
		SupportDao options = dao("reportOptionDao");
		jdbc.update("insert into CHART_CATEGORIES (INSTIDQ, INSTID, INSTCD, CATEGORY_CODE) values ('A', 'INST1', 'X1', 'C1')");
		jdbc.update("insert into CHART_CATEGORIES (INSTIDQ, INSTID, INSTCD, CATEGORY_CODE) values ('A', 'INST2', 'X1', 'C9')");
		jdbc.update("insert into REPORT_OPTION (INSTIDQ, INSTID, INSTCD, REPORT_CODE, COMPLETE_TXT) values ('A', 'INST1', 'X1', 'R1', 'DONE')");
		jdbc.update("insert into REPORT_OPTION (INSTIDQ, INSTID, INSTCD, REPORT_CODE, COMPLETE_TXT) values ('A', 'INST2', 'X1', 'R9', 'NO')");

		List<ChartCategories> cc = charts.findByInstitution("A", "INST1", "X1", false);
		assertEquals(1, cc.size());
		// The id is the four-column composite key, compared by value.
		assertEquals(new ChartCategoriesId("A", "INST1", "X1", "C1"), cc.get(0).getId());
		List<ReportOption> ro = options.findByInstitution("A", "INST1", "X1", false);
		assertEquals(1, ro.size());
		assertEquals(new ReportOptionPK("A", "INST1", "X1", "R1"), ro.get(0).getComp_id());
		assertEquals("DONE", ro.get(0).getCompleteTxt());

		// no cache: a row added later shows on the next call, forced or not
		jdbc.update("insert into CHART_CATEGORIES (INSTIDQ, INSTID, INSTCD, CATEGORY_CODE) values ('A', 'INST1', 'X1', 'C2')");
		jdbc.update("insert into REPORT_OPTION (INSTIDQ, INSTID, INSTCD, REPORT_CODE) values ('A', 'INST1', 'X1', 'R2')");
		assertEquals(2, charts.findByInstitution("A", "INST1", "X1", false).size());
		assertEquals(2, charts.findByInstitution("A", "INST1", "X1").size());
		assertEquals(2, options.findByInstitution("A", "INST1", "X1", false).size());
		assertEquals(2, options.findByInstitution("A", "INST1", "X1").size());
	}

	/**
	 * Every COM row is written under A/INST1/X1; only comkey, comfield and comvalue vary.
	 */
	private static void com(String comkey, String comfield, String comvalue) {
		jdbc.update("insert into COM_TABLE (INSTIDQ, INSTID, INSTCD, COMKEY, COMFIELD, COMVALUE) values ('A', 'INST1', 'X1', ?, ?, ?)",
				comkey, comfield, comvalue);
	}

	@Test
	public void comHelperOverComRows() {
		// The stored field name "XIP  " has trailing blanks, which lookups trim. Row "OTHER" has a
		// different comkey and must be left out of the CFG rows.
		com("CFG", "XIP  ", "Y");
		com("CFG", ComHelper.ACATLYT1, "2010");
		com("OTHER", "XIP", "Z");
		ComTableDao comTableDao = ctx.getBean("comTableDao", ComTableDao.class);
		List<ComTable> rows = comTableDao.findByComkey("CFG");
		assertEquals(2, rows.size());
		// Trailing blanks on the comkey argument still find the same two rows.
		assertEquals(rows.size(), comTableDao.findByComkey("CFG  ").size());
		assertEquals("CFG", rows.get(0).getComp_id().getComkey());
		assertEquals("INST1", rows.get(0).getComp_id().getInstid());
		// a record equals itself and the same row read again, in a hash set too
		assertTrue(rows.get(0).equals(rows.get(0)));
		assertEquals(new HashSet<ComTable>(rows), new HashSet<ComTable>(comTableDao.findByComkey("CFG")));

		// table rows: case ignored, the stored name trimmed, the argument not; a missing field gives ""
		ComHelper helper = new ComHelper(rows);
		// "xip" matches the stored "XIP  " once case is ignored and the stored name trimmed. "
		// XIP" keeps its leading blank and so matches nothing.
		assertEquals("Y", helper.findByComfield("xip"));
		assertEquals("2010", helper.findByComfield(ComHelper.ACATLYT1));
		assertEquals("", helper.findByComfield(" XIP"));
		assertEquals("", helper.findByComfield("NOSUCH"));
		assertTrue(helper.getEditedList().isEmpty());

		// edits win under their exact name only; a null edit still wins
		helper.editByComfield(ComHelper.XIP, "N");
		// A second edit of the same name replaces the first, so "M" wins over "N".
		helper.editByComfield(ComHelper.XIP, "M");
		helper.editByComfield(ComHelper.ACATLYT1, null);
		assertEquals("M", helper.findByComfield("XIP"));
		// Lowercase "xip" is not the exact edited name, so it falls through to the table value
		// "Y".
		assertEquals("Y", helper.findByComfield("xip"));
		// The null edit hides the stored "2010" instead of falling back to it.
		assertNull(helper.findByComfield(ComHelper.ACATLYT1));

		List<ComTable> edited = helper.getEditedList();
		// One entry per edited name: XIP and ACATLYT1 give two. None of them carries a comkey.
		assertEquals(2, edited.size());
		for (ComTable ct : edited) {
			assertEquals(ct.getComp_id().getComfield().equals("XIP") ? "M" : null, ct.getComvalue());
			assertNull(ct.getComp_id().getComkey());
		}

		// createComTable keeps the field name exactly as given, trailing blank included, and
		// leaves the institution unset.
		ComTable made = helper.createComTable("NEWF ", "v");
		assertEquals("NEWF ", made.getComp_id().getComfield());
		assertEquals("v", made.getComvalue());
		assertNull(made.getComp_id().getInstid());
	}

	@Test
	public void comHelperMarkers() {
		ComHelper helper = new ComHelper(new ArrayList<ComTable>());
		// With no marker added yet, the marker list is null, not empty.
		assertNull(helper.getMarkers());
		helper.addMarker("MK1", "MATH 101", "R", "X1", "2010");
		helper.addMarker("MK2", "ENG 100", "C", "X2", "2011");
		assertEquals(2, helper.getMarkers().size());
		StuMarkerReq m = helper.getMarkers().get(1);
		// The second marker gets userSeqNo 1, so numbering starts at 0 and follows the list size.
		assertEquals(Integer.valueOf(1), m.getUserSeqNo());
		assertEquals("MK2", m.getMarker());
		assertEquals("ENG 100", m.getDrval());
		assertEquals("C", m.getDrtype());
		assertEquals("X2", m.getDrinstcd());
		assertEquals("2011", m.getDrcatlyt());

		// numbering continues from the size of a list handed in, which is appended to
		List<StuMarkerReq> own = new ArrayList<StuMarkerReq>();
		// The existing entry's own userSeqNo of 7 plays no part: the next marker is numbered 1,
		// the size of the list.
		own.add(new StuMarkerReq(7, "OLD", "", "", "", ""));
		helper.setMarkers(own);
		helper.addMarker("MK3", "BIO 1", "R", "X1", "2012");
		// The caller's list is appended to in place rather than copied.
		assertEquals(2, own.size());
		assertEquals(Integer.valueOf(1), own.get(1).getUserSeqNo());
	}
}

/*
 * Checks DefaultSysIn's fixed-width SYSIN records and how JobQueueList.setSysIn turns them into
 * numbered JobQueueSysin rows. The first test calls every public add method by reflection with
 * all-null arguments and checks each line's length. It then spot-checks the column layout of six
 * records built with real values. The second test checks numbering, linking and appending on the
 * request.
 */
package lanvomex.apis.audit.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;

import org.junit.Test;

import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.JobQueueSysin;

/** SYSIN card images and their numbering on a request. */
public class DefaultSysInTest {

	@Test
	public void everyRecordIs80ColumnsWithItsDocumentedPadding() throws Exception {
		DefaultSysIn empty = new DefaultSysIn();
		int adds = 0;
		for (Method m : DefaultSysIn.class.getMethods()) {
			if (m.getName().startsWith("add")) {
				// An Object array of the method's arity holds only nulls, so every add method must
				// accept all-null input and still produce a line of MAX_LINE_LENGTH. The adds
				// counter doubles as the index of the line just added, and 15 add methods are
				// expected in total.
				m.invoke(empty, new Object[m.getParameterTypes().length]);
				String line = empty.getSysInLines().get(adds++);
				assertEquals(m.getName() + " [" + line + "]", DefaultSysIn.MAX_LINE_LENGTH, line.length());
			}
		}
		assertEquals(15, adds);

		DefaultSysIn s = new DefaultSysIn();
		s.addON1("123456", "VOP", null, "E", null, null, null, null, null, "BSCS", "2024", null, null, null, "T1");
		s.addCRS("INST", "CD", "2024FA", "MATH101", "+", "3", "A", "Calculus", null, null, null, "L");
		// The expected EX2 prefix shows that empty numeric fields are written as zeros rather than
		// left blank.
		s.addEX2(null, "4.9", null, null, null, null, null, "2.5", null, null, null, null, null, null, null);
		s.addCR2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "3", null, null, null, "12.5");
		// The TOP text is 70 characters long, but the expected line keeps only its first 65 before
		// PAD, so the text field is truncated to fit.
		s.addTOP("x123456789012345678901234567890123456789012345678901234567890123456789", "PAD");
		s.addCOMS("P", "TEXT");
		String on1 = s.getSysInLines().get(0);
		assertEquals("123456       VOP     E", on1.substring(0, 22));
		assertEquals("BSCS           2024  ", on1.substring(27, 48));
		assertEquals("T1    ", on1.substring(74));
		String crs = s.getSysInLines().get(1);
		assertEquals("CRSINST    CD 2024FAMATH101         +0300A   Calculus", crs.substring(0, 53));
		assertEquals('L', crs.charAt(79));
		String ex2 = s.getSysInLines().get(2);
		assertEquals("EX2 004 00000 00000 02500", ex2.substring(0, 25));
		String cr2 = s.getSysInLines().get(3);
		assertEquals("0300000", cr2.substring(56, 63));
		assertEquals("0000000", cr2.substring(64, 71));
		assertEquals("01250000", cr2.substring(72));
		String top = s.getSysInLines().get(4);
		assertEquals("TOPx1234567890123456789012345678901234567890123456789012345678901234PAD", top.trim());
		assertEquals("COM  P         TEXT", s.getSysInLines().get(5).trim());
	}

	@Test
	public void setSysInNumbersTheLinesOnTheRequest() {
		DefaultSysIn s = new DefaultSysIn();
		s.addTOP("one", null);
		s.addTOP("two", null);
		s.addBOT("three", null);
		JobQueueList jql = new JobQueueList("SRV", "N");
		// setSysIn numbers the lines from 0, links each one to the request and keeps the very same
		// String instance. A second call appends and restarts its own numbering at 0, so userSeqNo
		// is not unique within one request.
		jql.setSysIn(s);
		assertEquals(3, jql.getJobQueueSysins().size());
		for (int i = 0; i < 3; i++) {
			JobQueueSysin line = jql.getJobQueueSysins().get(i);
			assertEquals(Integer.valueOf(i), line.getUserSeqNo());
			assertSame(jql, line.getJobQueueList());
			assertSame(s.getSysInLines().get(i), line.getSysin());
		}
		DefaultSysIn more = new DefaultSysIn();
		more.addBOT("four", null);
		jql.setSysIn(more);
		assertEquals(4, jql.getJobQueueSysins().size());
		assertEquals(Integer.valueOf(0), jql.getJobQueueSysins().get(3).getUserSeqNo());
		assertSame(more.getSysInLines().get(0), jql.getJobQueueSysins().get(3).getSysin());
	}
}

package lanvomex.apis.common.util.filter;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class WhitespaceFilterStreamTest {

	private static String filter(String... writes) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		WhitespaceFilterStream s = new WhitespaceFilterStream(out);
		for (String w : writes) {
			s.write(w.getBytes("ISO-8859-1"));
		}
		s.close();
		return out.toString("ISO-8859-1");
	}

	@Test
	public void collapsesBlankLinesAndIndentation() throws IOException {
		assertEquals("<a>\n<b/>\n</a>\n", filter("<a>\n\n   <b/>\n\t\n  </a>\n\n"));
	}

	@Test
	public void firstLineRangesAndSeparateWrites() throws IOException {
		// whitespace before the first break and inside lines is kept; breaks at the start are dropped
		assertEquals("  x  y \nz", filter("  x  y \n \t z"));
		assertEquals("x", filter("\n\n  x"));
		assertEquals("a\rb\n", filter("a\r\r\n  b\n"));
		assertEquals(" \n", filter(" \n \n"));
		// each array write starts afresh
		assertEquals("a\n  b\nc", filter("a\n", "  b\n  c"));

		// only the given range is filtered; single bytes pass through as they are
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		WhitespaceFilterStream s = new WhitespaceFilterStream(out);
		byte[] b = "XX p\n\n  q\n YY".getBytes("ISO-8859-1");
		s.write(b, 2, 9);
		s.write('\n');
		s.write(' ');
		s.flush();
		assertEquals(" p\nq\n\n ", out.toString("ISO-8859-1"));
	}
}

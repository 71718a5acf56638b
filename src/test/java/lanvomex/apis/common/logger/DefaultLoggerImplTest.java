/*
 * Checks DefaultLoggerImpl's threshold rules, line format and output targets. A log set up through
 * initNonWriter keeps its text in memory, read back through getWriter().getString(). init with a
 * jobid appends to jobid.log in the given directory, and a blank jobid without saveText writes to
 * standard output. Each line is the elapsed milliseconds since the start time, padded, then " : ",
 * the level in brackets padded to a fixed width, and the message. A child log copies the parent's
 * start, threshold and jobid, and the parent can append the child's buffered text.
 */
package lanvomex.apis.common.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DefaultLoggerImplTest {
	/**
	 * Lines end with the platform separator, so every pattern uses NL rather than "\n".
	 */
	private static final String NL = System.getProperty("line.separator");

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * An empty jobid keeps the output in memory; the start is now, so elapsed times stay small.
	 */
	private static DefaultLoggerImpl memory(char threshold) {
		DefaultLoggerImpl log = new DefaultLoggerImpl();
		log.initNonWriter(threshold, "", System.currentTimeMillis());
		return log;
	}

	private static String text(Logger log) {
		return log.getWriter().getString();
	}

	@Test
	public void memoryLoggerKeepsStampedLines() {
		DefaultLoggerImpl log = memory('I');
		log.info("hello");
		// The digits are followed by padding spaces and then " : ", and "[INFO]" is padded to the
		// width that "[ERROR]" and "[FATAL]" fill.
		assertTrue(text(log), text(log).matches("\\d+ {1,7} : \\[INFO\\]   - hello" + NL));
	}

	@Test
	public void thresholdEnablesItsLevelAndTheLessVerboseOnes() {
		// threshold -> trace, debug, info, warn
		Object[][] cases = { { 'T', "1111" }, { 'D', "0111" }, { 'I', "0011" }, { 'W', "0001" },
				{ 'E', "0000" }, { 'x', "0000" }, { '\0', "0011" } };
		// Each case gives the trace, debug, info and warn flags as a bit string; for example 'D'
		// gives "0111", so debug and every less verbose level are on. An unknown letter such as
		// 'x' enables none of them, while '\0' acts as info.
		for (Object[] c : cases) {
			DefaultLoggerImpl log = memory((Character) c[0]);
			String flags = "" + bit(log.isTraceEnabled()) + bit(log.isDebugEnabled()) + bit(log.isInfoEnabled())
					+ bit(log.isWarnEnabled());
			assertEquals("threshold " + (int) (Character) c[0], c[1], flags);
		}
		// '\0' is stored as 'I', not just treated like it.
		assertEquals('I', memory('\0').getThreshold());

		// the String form reads the first letter, case-sensitively; blank means info
		String[][] strings = { { "DEBUG", "D", "true" }, { "debug", "d", "false" }, { " ", "I", "true" },
				{ null, "I", "true" } };
		for (String[] s : strings) {
			DefaultLoggerImpl log = new DefaultLoggerImpl();
			// With the String form, "debug" yields 'd', which is not a known level, so info is
			// off; blank and null yield 'I'.
			log.init(s[0], "", "");
			assertEquals(s[1].charAt(0), log.getThreshold());
			assertEquals(s[0], Boolean.valueOf(s[2]), log.isInfoEnabled());
			// init sets the start time itself.
			assertTrue(log.getStart() > 0);
		}

		// fatal and error are written whatever the threshold; disabled levels write nothing
		DefaultLoggerImpl log = memory('E');
		log.trace("t");
		log.debug("d");
		log.info("i");
		log.warn("w");
		log.error("e");
		log.fatal("f");
		String out = text(log);
		assertFalse(out, out.contains(" - t") || out.contains(" - d") || out.contains(" - i") || out.contains(" - w"));
		// Error and fatal lines appear in call order.
		assertTrue(out, out.indexOf("[ERROR]  - e") < out.indexOf("[FATAL]  - f"));
	}

	@Test
	public void copiedLoggersShareStartAndAppendBufferedText() throws Exception {
		// A start 123456 ms in the past makes the child's first elapsed time begin with 1234,
		// which shows that the start is shared.
		long start = System.currentTimeMillis() - 123456;
		DefaultLoggerImpl parent = new DefaultLoggerImpl();
		parent.initNonWriter('D', "JOB1", start);
		DefaultLoggerImpl child = new DefaultLoggerImpl();
		child.initNonWriter(parent, false);
		assertEquals(start, child.getStart());
		assertEquals('D', child.getThreshold());
		assertEquals("JOB1", child.getJobid());
		// A null message writes an empty message instead of failing.
		child.debug(null);
		child.warn("w");
		assertTrue(text(child), text(child).matches("1234\\d\\d   : \\[DEBUG\\]  - " + NL + "\\d+ +: \\[WARN\\]   - w" + NL));

		parent.info("p");
		// write appends the child's buffered lines after the parent's own.
		parent.write(child);
		String out = text(parent);
		assertTrue(out, out.indexOf("[INFO]   - p") < out.indexOf("[DEBUG]  - ") && out.endsWith("- w" + NL));

		// an exception with a cause: message, cause, message again, then class:line frames
		DefaultLoggerImpl err = memory('E');
		Exception e = new IllegalStateException("boom", new RuntimeException("root"));
		err.error(e);
		String[] lines = text(err).split(NL);
		// Three message lines, plus one line for each stack frame.
		assertEquals(3 + e.getStackTrace().length, lines.length);
		assertTrue(lines[0].endsWith("[ERROR]  - boom"));
		assertTrue(lines[1].endsWith("[ERROR]  - java.lang.RuntimeException: root"));
		assertTrue(lines[2].endsWith("[ERROR]  - boom"));
		StackTraceElement top = e.getStackTrace()[0];
		// Frames are written as "ST class:line", with no method name.
		assertTrue(lines[3], lines[3].endsWith("  ST " + top.getClassName() + ":" + top.getLineNumber()));
	}

	@Test
	public void fileAndConsoleTargets() throws Exception {
		String dir = tmp.getRoot().getPath();
		for (String msg : new String[] { "one", "two" }) {
			DefaultLoggerImpl log = new DefaultLoggerImpl();
			log.init("INFO", "JOB9", dir);
			log.info(msg);
			// A file-backed log keeps nothing in memory.
			assertEquals("", text(log));
			log.close();
		}
		// Two logs with the same jobid and directory left one file holding both lines, so opening
		// the file appends rather than truncates.
		String file = new String(Files.readAllBytes(new File(dir, "JOB9.log").toPath()), StandardCharsets.UTF_8);
		assertTrue(file, file.matches("\\d+ +: \\[INFO\\]   - one" + NL + "\\d+ +: \\[INFO\\]   - two" + NL));

		// a blank jobid without saveText writes to standard output, which closing the log leaves open
		PrintStream old = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			DefaultLoggerImpl log = new DefaultLoggerImpl();
			// The boolean is saveText; false together with a blank jobid sends output to standard
			// output.
			log.init('W', " ", false, dir);
			log.warn("careful");
			assertEquals("", text(log));
			log.close();
			System.out.print("after");
		} finally {
			System.setOut(old);
		}
		assertTrue(bytes.toString(), bytes.toString().matches("\\d+ {1,7} : \\[WARN\\]   - careful" + NL + "after"));
		// JOB9.log is the only file, so the console log created none.
		assertEquals(1, tmp.getRoot().list().length);
	}

	private static char bit(boolean v) {
		return v ? '1' : '0';
	}
}

/*
 * Writes job log lines stamped with elapsed milliseconds and level tags through a
 * DefaultLogWriter, enabling levels from a one-character threshold. init picks the target: a file
 * named after the job id under path, standard output when the job id is blank, or memory when
 * saveText is set. Fatal, error and warn messages also go to log4j prefixed with the job id. A
 * child made with initNonWriter buffers in memory with the parent's threshold, job id and start,
 * and write(Logger) appends that buffer to the parent.
 */
package lanvomex.apis.common.logger;

import org.apache.commons.lang.StringUtils;

public class DefaultLoggerImpl implements Logger {
	private static final org.apache.log4j.Logger errorLogger = org.apache.log4j.Logger.getLogger(DefaultLoggerImpl.class);

	final static String ENDLINE = System.getProperty("line.separator");

	private boolean debugEnabled = false;
	private boolean traceEnabled = false;
	private boolean warnEnabled = false;
	private boolean infoEnabled = false;
	final static String FATAL_MSG = "[FATAL]  - ";
	final static String ERROR_MSG = "[ERROR]  - ";
	final static String WARN_MSG = "[WARN]   - ";
	final static String INFO_MSG = "[INFO]   - ";
	final static String DEBUG_MSG = "[DEBUG]  - ";
	final static String TRACE_MSG = "[TRACE]  - ";

	private long start;
	private char threshold;
	private String jobid;
	private LogWriter writer;

	public void initNonWriter(char threshold, String jobid, long start) {
		init(threshold, jobid, true, "");
		// Overrides the start time set by init so elapsed times line up with the parent logger.
		this.start = start;
	}

	public void initNonWriter(Logger logger, boolean saveText) {
		initNonWriter(logger.getThreshold(), logger.getJobid(), logger.getStart());
	}

	public void init(String threshold, String jobid, String path) {
		// A blank threshold defaults to 'I' (info and warn); otherwise only its first character
		// counts.
		if (StringUtils.isBlank(threshold))
			init('I', jobid, false, path);
		else
			init(threshold.charAt(0), jobid, false, path);
		start = System.currentTimeMillis();
	}

	public void init(char threshold, String jobid, boolean saveText, String path) {
		// Control characters, including the zero char, fall back to info.
		if (threshold < 32)
			threshold = 'I';
		// each level also enables all the less verbose levels below it
		switch (threshold) {
		case 'T':
			traceEnabled = true;
		case 'D':
			debugEnabled = true;
		case 'I':
			infoEnabled = true;
		case 'W':
			warnEnabled = true;
			break;

		// Any other letter, such as 'E', enables none of the four flags; fatal and error still
		// print.
		default:
			break;
		}
		this.threshold = threshold;
		this.jobid = jobid;
		start = System.currentTimeMillis();
		writer = new DefaultLogWriter();
		// A job id of "abc" with path "/logs" logs to /logs/abc.log in append mode.
		if (StringUtils.isBlank(jobid))
			writer.init("", false, saveText);
		else
			writer.init(path + "/" + jobid + ".log", true, saveText);
	}

	public void fatal(String message) {
		// Fatal and error pass true, so they print at every threshold.
		write(true, FATAL_MSG, message);
		errorLogger.fatal(jobid + "::" + message);
	}

	public void error(String message) {
		write(true, ERROR_MSG, message);
		errorLogger.error(jobid + "::" + message);
	}

	public void trace(String message) {
		write(traceEnabled, TRACE_MSG, message);
	}

	public void debug(String message) {
		write(debugEnabled, DEBUG_MSG, message);
	}

	public void info(String message) {
		write(infoEnabled, INFO_MSG, message);
	}

	public void warn(String message) {
		write(warnEnabled, WARN_MSG, message);
		// Goes to log4j even when warn output is disabled here.
		errorLogger.warn(jobid + "::" + message);
	}

	private void write(boolean enabled, String type, String message) {
		if (enabled) {
			// Example: 1234 ms after start, info("done") writes "1234" padded to eight columns,
			// then " : [INFO]   - done" and the line separator; each line is flushed at once.
			writer.write(StringUtils.rightPad(String.valueOf(System.currentTimeMillis() - start), 8));
			writer.write(" : ");
			writer.write(type);
			writer.write(message == null ? "" : message);
			writer.write(ENDLINE);
			writer.flush();
		}
	}

	public void write(Logger log) {
		// Only yields text when log buffers in memory, as after initNonWriter.
		writer.write(log.getWriter().getString());
	}

	public void flush() {
		writer.flush();
	}

	public void close() {
		writer.close();
	}

	public void error(Exception e) {
		error(e.getMessage());
		// With a cause, its text is logged, then the message again, before the stack frames.
		if (e.getCause() != null) {
			error(e.getCause().toString());
			error(e.getMessage());
		}
		error(e.getStackTrace());
	}

	public void error(StackTraceElement stackTrace[]) {
		if (stackTrace != null && stackTrace.length > 0) {
			for (int i = 0; i < stackTrace.length; i++) {
				StackTraceElement ele = stackTrace[i];
				// Frames print as class name and line number only, without the method name.
				error("  ST " + ele.getClassName() + ":" + ele.getLineNumber());
			}
		}
	}

	public boolean isDebugEnabled() {
		return debugEnabled;
	}

	public boolean isTraceEnabled() {
		return traceEnabled;
	}

	public boolean isWarnEnabled() {
		return warnEnabled;
	}

	public boolean isInfoEnabled() {
		return infoEnabled;
	}

	public long getStart() {
		return start;
	}

	public char getThreshold() {
		return threshold;
	}

	public String getJobid() {
		return jobid;
	}

	public LogWriter getWriter() {
		return writer;
	}
}

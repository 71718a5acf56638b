/*
 * Defines a job logger with threshold-based levels, initialisation from a threshold or from
 * another logger, error output for exceptions and stack traces, and access to its start time,
 * threshold, job id and writer.
 */
package lanvomex.apis.common.logger;

public interface Logger {

	public void initNonWriter(char threshold, String jobid, long start);

	public void initNonWriter(Logger log, boolean saveText);

	public void init(String threshold, String jobid, String path);

	public void init(char threshold, String jobid, boolean saveText, String path);
	
	public void fatal(String message);

	public void error(String message);

	public void trace(String message);

	public void debug(String message);

	public void info(String message);

	public void warn(String message);

	/**
	 * Appends another logger's captured text to this one.
	 */
	public void write(Logger log);

	public void flush();

	public void close();

	public void error(Exception e);

	public void error(StackTraceElement stackTrace[]);

	public boolean isDebugEnabled();

	public boolean isTraceEnabled();

	public boolean isWarnEnabled();

	public boolean isInfoEnabled();

	public long getStart();

	public char getThreshold();

	public String getJobid();

	public LogWriter getWriter();
}

/*
 * Text sink that is initialised with a target, written, flushed, closed and read back.
 */
package lanvomex.apis.common.logger;

public interface LogWriter {

	public void init(String filename, boolean logToFile, boolean saveText);

	public void write(String s);

	public void close();

	public void flush();

	public String getString();
}

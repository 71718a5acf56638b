/*
 * Sends log text to one of three targets chosen by init: an in-memory buffer when saveText is set,
 * an appending file when logToFile is set, otherwise standard output with auto-flush. Every I/O
 * error surfaces as RuntimeException, and init must run before any other call.
 */
package lanvomex.apis.common.logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class DefaultLogWriter implements LogWriter {
	private Writer logwriter;
	private boolean saveText;

	public void init(String filename, boolean logToFile, boolean saveText) {
		this.saveText = saveText;
		if (saveText) {
			logwriter = new StringWriter();
		} else
			try {
				if (logToFile) {
					logwriter = new BufferedWriter(new FileWriter(new File(filename), true));
				} else {
					logwriter = new PrintWriter(System.out, true);
				}
			} catch (IOException e) {
				throw new RuntimeException("Error opening log file", e);
			}
	}

	public void write(String message) {
		try {
			logwriter.write(message);
		} catch (IOException e) {
			throw new RuntimeException("Error writing log file", e);
		}
	}

	public void close() {
		try {
			logwriter.flush();
			// Standard output is flushed but left open, since closing the PrintWriter would close
			// System.out.
			if (!(logwriter instanceof PrintWriter))
				logwriter.close();
		} catch (IOException e) {
			throw new RuntimeException("Error closing log file", e);
		}
	}

	public void flush() {
		try {
			logwriter.flush();
		} catch (IOException e) {
			throw new RuntimeException("Error flushing log file", e);
		}
	}

	public String getString() {
		// Only the in-memory buffer has text to return; file and console targets give an empty
		// string.
		if (saveText) {
			this.flush();
			return ((StringWriter) logwriter).getBuffer().toString();
		}
		return "";
	}
}

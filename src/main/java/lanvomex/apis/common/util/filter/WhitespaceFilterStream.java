package lanvomex.apis.common.util.filter;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that collapses runs of line breaks and strips leading whitespace from lines after
 * the first break. Only array writes are filtered.
 */
public class WhitespaceFilterStream extends FilterOutputStream {

	public WhitespaceFilterStream (OutputStream out) {
		super(out);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		filter(b, off, len);
	}

	public void write(byte[] b) throws IOException {
		filter(b,0,b.length);
	}

	/**
	 * filters whitespace according to the following rules;
	 * 
	 * 1.) multiple consecutive newline or linefeed characters will be reduced to one
	 * 2.) leading whitespace on each line after the first line break will be removed
	 * 3.) whitespace before the first line break is kept as is
	 * @param b The array of char 
	 * @param off Offset into char array to begin filtering
	 * @param len number of characters to filter
	 * @throws IOException
	 */
	private void filter(byte[] b, int off, int len) throws IOException{

		int start = off;
		int lineLength = 1;
		// newLine starts true, so line breaks at the start of each written array are dropped.
		boolean newLine = true;
		boolean firstLine = true; // allows any whitespace until the first line break
		int limit = off + len;
		char c;

		for(int j = off; j < limit; j++){
			// Each byte is read as one character, so only single-byte spaces, tabs, CR and LF are
			// recognised.
			c = (char)b[j];			

			// detected a new line.
			if((c == '\n' || c =='\r') && newLine){
				newLine = true;
				firstLine = false;
				// skipping because we already encountered a newline and are in the middle of
				// reducing multiple consecutive newlines to one
			} else if((c == ' ' || c == '\t' || c == '\n' || c == '\r') && !firstLine){
				// skipping
			} else{					
				newLine = false;
				start = j;
				lineLength = 1;
				// lineLength counts the bytes from start through the line break that ends the
				// line. For "ab\ncd", "ab\n" is written, then "cd".
				j++;
				// collect the rest of the line, including its line break
				while(j < limit && !newLine){
					c = (char)b[j];
					lineLength++;
					if(c == '\r' || c == '\n'){
						newLine = true;
						firstLine = false;
					}
					else{
						j++;
					}
				}

				// send down for final processing.
				super.write(b, start, lineLength);
			}
		}
		// State is not kept between calls. Each array write starts as if it were the first line,
		// and output is flushed after every call.
		this.flush();
	}


	public void close() throws IOException {
		super.close();
	}

	public void flush() throws IOException {
		super.flush();
	}

	public void write(int b) throws IOException{
		// Single-byte writes pass through unfiltered.
		super.write(b);
	}
}

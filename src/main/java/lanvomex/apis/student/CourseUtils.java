/*
 * Increments a course sequence kept as a zero-padded string of at least three digits.
 */
package lanvomex.apis.student;

import org.apache.commons.lang.StringUtils;

public class CourseUtils {
	
	public static final int CRS_SEQ_COLUMN_LENGTH = 3;
	public static final String LEFT_PAD_CHARACTER = "0";
	public static final String CRS_SEQ_COLUMN_NAME = "crs_seq";
	public static final String DEFAULT_CRS_SEQ_VALUE = "001";

	/**
	 * "009" parses to 9 and returns "010"; "999" returns "1000" because leftPad never truncates,
	 * and a non-numeric value throws NumberFormatException.
	 */
	public static String incrementCrsSeq(String currentCrsSeq) throws NumberFormatException {
		int crsSeq = Integer.parseInt(currentCrsSeq); 
		crsSeq++;
		String crsSeqStr = String.valueOf(crsSeq);
		return StringUtils.leftPad(crsSeqStr, CRS_SEQ_COLUMN_LENGTH, LEFT_PAD_CHARACTER);
	}
}

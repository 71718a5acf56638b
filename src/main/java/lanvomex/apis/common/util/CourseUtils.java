/*
 * Lays a department code and a course number into fixed 1-based columns of a 15-space buffer, and
 * reads both parts back by the same positions, trimmed.
 */
package lanvomex.apis.common.util;

import org.apache.commons.lang.StringUtils;

public class CourseUtils {

	public static String buildCourse (String dept,
									 String num,
									 int deptbgn,
									 int deptend,
									 int crsbgn,
									 int crsend){
		// When all positions are zero there is no layout, so the two parts are simply joined.
		if ((deptbgn+deptend+crsbgn+crsend) == 0){
			return dept+num;
		}
		
		StringBuffer buffer = new StringBuffer("               ");
		
		// positions are 1-based
		int deptPosition = deptbgn;
		for (int i = 0; i < dept.length(); i++){
			buffer.setCharAt(deptPosition-1,dept.charAt(i));
			deptPosition++;
		}
		
		int numPosition = crsbgn;
		for (int i = 0; i < num.length(); i++){
			buffer.setCharAt(numPosition-1,num.charAt(i));
			numPosition++;
		}
		
		// The result is cut at the larger end position, so dept "CS" at 1-4 and num "101" at 5-8
		// give "CS  101 ".
		return StringUtils.substring(buffer.toString(), 0, Math.max(deptend, crsend));
	}
	
	
	public static String[] splitCourse(String course, int deptbgn, int deptend, int crsbgn, int crsend){
		
		String[] deptAndNum = new String[2];
		
		deptAndNum[0] = StringUtils.trim(StringUtils.substring(course,deptbgn-1, deptend));
		deptAndNum[1] = StringUtils.trim(StringUtils.substring(course,crsbgn-1, crsend));
		
		return deptAndNum;
	}
}

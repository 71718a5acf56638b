package lanvomex.apis.dateutil;

import java.util.HashMap;
import java.util.Map;

public class DateUtil {
	private Map<String, String> months = new HashMap<String, String>();
	/**
	 * These fields carry the parsed parts from findDifferenceInDays to calculateDifference, so
	 * each result depends on the last call made on this instance.
	 */
	private int dDay = 0;
	private int tDay = 0;
	private int dMonth = 0;
	private int tMonth = 0;
	private int dYear = 0;
	private int tYear = 0;
	
	/**
	 * Initializes the map of months into the months names of 3 letter form to a 
	 * string of each months number in order to do proper calculation purposes
	 */
	public DateUtil(){
		months.put("Jan", "01");
		months.put("Feb", "02");
		months.put("Mar", "03");
		months.put("Apr", "04");
		months.put("May", "05");
		months.put("Jun", "06");
		months.put("Jul", "07");
		months.put("Aug", "08");
		months.put("Sep", "09");
		months.put("Oct", "10");
		months.put("Nov", "11");
		months.put("Dec", "12");
	}
	
	/**
	 * Converts a date string in the "EEE MMM dd HH:mm:ss zzz yyyy" form
	 * into the "yyyy/MM/dd" form.
	 * @param date
	 * @return
	 */
	public String getProperDate(String date){
		// The year is the last four characters, whatever the zone's length. For example, "Tue
		// Mar 05 14:30:00 CST 2024" gives "2024/03/05".
		StringBuffer converted = new StringBuffer("");
		String year = date.substring(date.length() - 4);
		String month = date.substring(4,7);
		String day = date.substring(8,10);
		
		// A month text not in the map makes get return null, and toString then throws
		// NullPointerException.
		month = months.get(month).toString();
		converted.append(year).append("/").append(month).append("/").append(day);
		return converted.toString();
	}
	
	/**
	 * substrings the date to return the local time
	 * @param date
	 * @return
	 */
	public String getProperTimeHourMinute(String date){
		// Returns characters 11 to 15, e.g. "14:30" from the sample above.
		return  date.substring(11, 16);
	}
	
	/**
	 * Calculates the difference between the dates
	 * @param date
	 * @param today
	 * @return
	 */
	public int findDifferenceInDays(String date, String today){
		// Both strings must be in the "yyyy/MM/dd" form that getProperDate returns; the separator
		// characters are skipped, not checked.
		dDay = Integer.parseInt(date.substring(8, 10));
		tDay = Integer.parseInt(today.substring(8, 10));
		dMonth = Integer.parseInt(date.substring(5, 7));
		tMonth = Integer.parseInt(today.substring(5, 7));
		dYear = Integer.parseInt(date.substring(0, 4));
		tYear = Integer.parseInt(today.substring(0, 4));
		
		// A date later than today yields 0 rather than a negative count.
		if(dYear > tYear){
			return 0;
		}
		else if(dYear == tYear && dMonth > tMonth){
			return 0;
		}
		else if((dYear == tYear && dMonth == tMonth) && ((dDay > tDay))){
			return 0;
		}
		else{
			return calculateDifference();
		}
	}
	
	/**
	 * Returns the number of days in the given month, taking leap years into account.
	 * @param month
	 * @param year
	 * @param years
	 * @return
	 */
	private int getDaysPerMonth(int month, int year, String years){
		// The last three digits give the same remainders by 4 and 100 as the full year, because
		// 1000 is a multiple of both; 2024 reads as 24. A year shorter than four characters
		// throws.
		int leapYear4 = Integer.parseInt(years.substring(1, 4));
		int leapYear400 = Integer.parseInt(years);
		if((month == 2) && ((leapYear4%4 == 0 && leapYear4%100 != 0) || (leapYear400%400 == 0))){
			return 29;
		}
		else if (month == 2){
			return 28;
		}
		else if(month < 8){
			if((month%2) == 0){
				return 30;
			}
			else{
				return 31;
			}
		}
		else{
			if((month%2) == 0){
				return 31;
			}
			else{
				return 30;
			}
		}
	}
	
	/**
	 * Helper method for findDifferenceInDays to calculate the difference 
	 * between the days
	 * @return
	 */
	private int calculateDifference(){
		int totalDays = 0;
		int currMonth = 0;
		int currYear = 0;
		if((dMonth == tMonth) && (dYear == tYear)){
			return tDay - dDay;
		}
		else if((Math.abs(tMonth - dMonth) == 1 && dYear == tYear) || (tMonth == 1 && dMonth == 12 && tYear == dYear + 1)){
			totalDays += tDay;
			totalDays += getDaysPerMonth(dMonth, dYear, dYear+"") - dDay;
			return totalDays;
		}
		else{
			if(dMonth == 12){
				currMonth = 1;
				currYear = dYear + 1;
			}
			else{
				currMonth = dMonth + 1;
				currYear = dYear;
			}
			totalDays += getDaysPerMonth(dMonth, dYear, dYear+"") - dDay;
			totalDays += tDay;
			
			// This is reached only with at least one whole month between, so a month is added
			// before the break test. For example, Jan 30 to Mar 2, 2023 gives 1 + 2 + 28 = 31.
			while(currYear <= tYear){
				totalDays += getDaysPerMonth(currMonth, currYear, currYear+"");
				if(currMonth == 12){
					currMonth = 1;
					currYear++;
				}
				else{
					currMonth++;
				}
				if(currMonth == tMonth && currYear == tYear){
					break;
				}
			}
			return totalDays;
		}
	}
}

/*
 * Converts date and time strings between the fixed text patterns used in the app, formats
 * durations and distances as readable text, and compares dates and times with each other or with
 * the current clock. Every method is static and builds its own SimpleDateFormat or Calendar on
 * each call, so calls share no state. Most conversions parse with one pattern and format with
 * another. When parsing throws ParseException, the stack trace is printed and the method returns
 * whatever was assigned before the throw, often null. Many 12-hour display formatters pass their
 * output through replace so that lowercase a.m./p.m. markers become AM/PM.
 */
package Utils;

import android.text.format.DateFormat;
import android.util.Log;

import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormate
{
	/**
	 * Parses a MM/dd/yyyy string and moves the Calendar to the last day of that month.
	 * getActualMaximum supplies the month length, so leap years are handled by the calendar. The
	 * result comes back through dateToString. Example: 02/10/2024 gives 2024-02-29 00:00:00, with
	 * midnight because the input carried no time.
	 */
	public static String getLastDay(String mothYear) {
		P.rint("last day "+mothYear);
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		Date d = null;
		try {
			d = sdf.parse(mothYear);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		return dateToString(cal.getTime());
	}
	/**
	 * Input and output patterns are the same, so this only normalises a yyyy-MM-dd string. For
	 * example, 2024-3-5 parses and comes back as 2024-03-05. Returns null when parsing fails.
	 */
	public static String parseDateToddMMyyyy(String time) 
	{
		String inputPattern = "yyyy-MM-dd";
		String outputPattern = "yyyy-MM-dd";
		SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
		SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

		SimpleDateFormat f = new SimpleDateFormat("hh:mm a");
		Date d = null;
		String str = null;
		try {
			d = inputFormat.parse(time);
			str = outputFormat.format(d);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Current device time as yyyy-MM-dd HH:mm:ss in the default time zone, with a 24-hour clock.
	 * getCurrentTime builds the same string through a Calendar.
	 */
	public static String Now() {
		Date myDate = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String mDate = sdf.format(myDate);

		return mDate;
	}

	public static String currentTime() {
		Date myDate = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		String mDate = sdf.format(myDate);

		return mDate;
	}

	/**
	 * Turns a 24-hour HH:mm:ss string into 12-hour text, so 18:04:00 becomes 06:04 PM. replace
	 * normalises locales whose marker is p.m.
	 */
	public static String formatTime(String time) {
		SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss");
		SimpleDateFormat f2 = new SimpleDateFormat("hh:mm a");// 06:04 PM
		String str = null;
		try {
			str = f2.format(f.parse(time));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return replace(str);
	}

	/**
	 * Takes the text before the first colon, so 18:04:00 gives 18. A non-numeric part throws
	 * NumberFormatException.
	 */
	public static int getHours(String time) {
		return Integer.parseInt(time.split(":")[0]);
	}

	/**
	 * Takes the second colon-separated field, so 18:04:00 gives 4. Input with no colon throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int getMinutes(String time) {
		return Integer.parseInt(time.split(":")[1]);
	}

	/**
	 * Both times parse onto the same base day, so only the time of day is compared. The result is
	 * true only when start is strictly earlier than end. Equal times, 23:00:00 to 01:00:00, or a
	 * parse failure all give false.
	 */
	public static boolean isTimeRangeValid(String startTime, String endTime) {
		
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		
		try {
			Date s = sdf.parse(startTime);
			Date e = sdf.parse(endTime);

			if ((s.compareTo(e)) < 0)
				return true;
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		return false;
	}

	/**
	 * Same rule as isTimeRangeValid, applied to whole yyyy-MM-dd days. A range that starts and
	 * ends on the same day gives false.
	 */
	public static boolean isDateRangeValid(String startTime, String endTime) {


		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		try {
			Date s = sdf.parse(startTime);
			Date e = sdf.parse(endTime);
			if ((s.compareTo(e)) < 0)
				return true;
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return false;
	}

	public static String dateToString(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(date);
	}
	public static String dateToStringyymmdd(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date);
	}
	/**
	 * Despite the method name, the output has day, month and year, for example 05/03/2024.
	 */
	public static String dateToMonthYear(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		return sdf.format(date);
	}

	/**
	 * Only the millisecond instant is used. Android's DateFormat renders it as day, abbreviated
	 * month, year, then 12-hour time with a marker.
	 */
	public static String getFormattedDate(String datea, long smsTimeInMilis) {
		Calendar smsTime = Calendar.getInstance();
		smsTime.setTimeInMillis(smsTimeInMilis);

		String data = DateFormat.format("dd MMM yyyy, hh:mm aa", smsTime).toString();
		return data;
	}

	/**
	 * Parses a full yyyy-MM-dd HH:mm:ss stamp and hands its milliseconds to getFormattedDate.
	 * Returns null when parsing fails.
	 */
	public static String parsefullDateToddMMyyyy(String time) {
		String inputPattern = "yyyy-MM-dd HH:mm:ss";

		SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
		String str = null;
		try {
			Date d = inputFormat.parse(time);
			str = getFormattedDate(time, d.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Returns null on a parse failure, so callers must check before using the Date.
	 */
	public static Date getDateFromString(String time) {
		String inputPattern = "yyyy-MM-dd HH:mm:ss";

		SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
		Date d = null;
		try {
			d = inputFormat.parse(time);
		} catch (ParseException ex) {

			ex.printStackTrace();

		}
		return d;
	}

	/**
	 * Same path as parsefullDateToddMMyyyy, but seconds are kept in the displayed time.
	 */
	public static String showFullDate(String time) {
		String inputPattern = "yyyy-MM-dd HH:mm:ss";

		SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
		String str = null;
		try {
			Date d = inputFormat.parse(time);
			Calendar smsTime = Calendar.getInstance();
			smsTime.setTimeInMillis(d.getTime());

			str = DateFormat.format("dd MMM yyyy, hh:mm:ss aa", smsTime).toString();

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return str;
	}

	/**
	 * Compares day strings rather than instants. Zero-padded yyyy-MM-dd sorts lexically in date
	 * order, so the sign means earlier (negative), same day (zero) or later (positive) than today.
	 * The size of the result is a character difference, not a day count: 2024-02-28 against
	 * 2024-03-01 gives -1.
	 */
	public static int compareToDay(Date date) {
		Date d2 = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		return sdf.format(date).compareTo(sdf.format(d2));
	}

	/**
	 * The first argument is parsed into eTime and the second into sTime, so the result is
	 * StartTime minus endTime in milliseconds. Example: 10:00:10 against 10:00:00 on the same day
	 * gives 10000. The int cast only holds gaps up to about 24.8 days.
	 */
	public static int getTime(String StartTime, String endTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date sTime = null, eTime = null;
		
		try {
			eTime = simpleDateFormat.parse(StartTime);
			sTime = simpleDateFormat.parse(endTime);
		} catch (ParseException e) {
			e.printStackTrace();
			Log.e("**DEEECEPTION***", "****" + e);
		}
		long stime = sTime.getTime();
		long etime = eTime.getTime();

		return (int) (etime - stime);
	}

    /**
     * Returns StartTime minus endTime in whole seconds. Division truncates toward zero. Example:
     * 10:01:30 against 10:00:00 gives 90, and swapping the arguments gives -90.
     */
    public static long getTwoDateDiffrenceSeconds(String StartTime, String endTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date sTime = null, eTime = null;
		
		try {
			eTime = simpleDateFormat.parse(StartTime);
			sTime = simpleDateFormat.parse(endTime);
		} catch (ParseException e) {
			e.printStackTrace();
			Log.e("**DEEECEPTION***", "****" + e);
		}
		long stime = sTime.getTime();
		long etime = eTime.getTime();

		return (long) ((etime - stime) / 1000);
	}
	/**
	 * Same subtraction for date-only strings. 2024-03-06 against 2024-03-05 gives 86400, though a
	 * daylight-saving change in the default zone can shift this by 3600.
	 */
	public static long getTwoDateDiffrenceSecondsyyyymmdd(String StartTime, String endTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date sTime = null, eTime = null;
		
		try {
			eTime = simpleDateFormat.parse(StartTime);
			sTime = simpleDateFormat.parse(endTime);
		} catch (ParseException e) {
			e.printStackTrace();
			Log.e("**DEEECEPTION***", "****" + e);
		}
		long stime = sTime.getTime();
		long etime = eTime.getTime();

		return (long) ((etime - stime) / 1000);
	}
	public static String getCurrentTime() {

		Calendar cal = Calendar.getInstance();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		return sdf.format(cal.getTime());
	}

	/**
	 * Pads single digits for clock-style output. 7 becomes 07 and 12 stays 12.
	 */
	public static String makeCorrect(int data) {
		if (data < 10)
			return "0" + data;
		else
			return data + "";
	}

	/**
	 * Integer division drops the remainder, so 2500 gives 2 and anything under 1000 gives 0.
	 */
	public static int getEstimateTime(int distance) {
		// every 1KM = take 1min
		int m = distance / 1000;
		return m * 1;
	}

	/**
	 * Parses both strings, with month names and markers read in the device's default locale, and
	 * returns end minus start in whole minutes. Example: Mar 05 2024 10:00 AM to Mar 05 2024 11:30
	 * AM gives 90. Any exception is logged and 0 is returned.
	 */
	public static long getDateDiffrence(String sTime, String eTime) {
		long min = 0;
		java.text.DateFormat df = new SimpleDateFormat("MMM dd yyyy hh:mm aa");

		Date startDate, endDate;
		try {
			startDate = df.parse(sTime);

			endDate = df.parse(eTime);

			long diffInMs = endDate.getTime() - startDate.getTime();

			min = (diffInMs / 1000) / 60;// ms to minute
		} catch (Exception e) {
			Log.e("#######", "#####" + e);

		}

		return min;
	}
	/**
	 * Turns 2024-03-05 into 5 Mar 2024 in an English locale, because d drops the leading zero.
	 * Returns null when parsing fails.
	 */
	public static String format_Date(String stringDATEINMMMDDYYYType) {
		SimpleDateFormat SIMPLE_DATE_info = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("d MMM yyyy");

		String epDesDate = null;
		try {
			epDesDate = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_info.parse(stringDATEINMMMDDYYYType));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return epDesDate;
	}
	/**
	 * Same output as format_Date, but the input is day-first with dashes, such as 05-03-2024.
	 */
	public static String format_Date2(String stringDATEINMMMDDYYYType) {
		SimpleDateFormat SIMPLE_DATE_info = new SimpleDateFormat("dd-MM-yyyy");
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("d MMM yyyy");

		String epDesDate = null;
		try {
			epDesDate = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_info.parse(stringDATEINMMMDDYYYType));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return epDesDate;
	}
	/**
	 * Turns 2024-03-05 18:04:00 into 05 Mar 2024 06:04 PM.
	 */
	public static String formateServerDate(String stringDATEINMMMDDYYYType__HH_MM_AA) {
		SimpleDateFormat SIMPLE_DATE_info = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("dd MMM yyyy hh:mm a");

		String epDesDate = null;
		try {
			epDesDate = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_info.parse(stringDATEINMMMDDYYYType__HH_MM_AA));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return replace(epDesDate);
	}
	/**
	 * Date-only version: 2024-03-05 becomes 05 Mar 2024.
	 */
	public static String formateServerOnlyDate(String stringDATEINMMMDDYYYType__HH_MM_AA) {
		SimpleDateFormat SIMPLE_DATE_info = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("dd MMM yyyy");

		String epDesDate = null;
		try {
			epDesDate = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_info.parse(stringDATEINMMMDDYYYType__HH_MM_AA));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return replace(epDesDate);
	}
	/**
	 * Puts the time first with a two-digit year, so 2024-03-05 18:04:00 becomes 06:04 PM 05 Mar
	 * 24.
	 */
	public static String formatSimpleServerDate(String stringDATEINMMMDDYYYType__HH_MM_AA) {
		SimpleDateFormat SIMPLE_DATE_info = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("hh:mm a dd MMM yy");

		String epDesDate = null;
		try {
			epDesDate = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_info.parse(stringDATEINMMMDDYYYType__HH_MM_AA));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return replace(epDesDate);
	}

	/**
	 * Input is day-first, so 05-03-2024 18:04:00 becomes 06:04 PM, 05 Mar 2024.
	 */
	public static String formatSimpleServerDate2(String stringDATEINMMMDDYYYType__HH_MM_AA) {
		SimpleDateFormat SIMPLE_DATE_info = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("hh:mm a, dd MMM yyyy");

		String epDesDate = null;
		try {
			epDesDate = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_info.parse(stringDATEINMMMDDYYYType__HH_MM_AA));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return replace(epDesDate);
	}

    /**
     * Keeps only the 12-hour time of a full stamp, so 2024-03-05 18:04:00 becomes 06:04 PM.
     */
    public static String format_Time(String time) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat f2 = new SimpleDateFormat("hh:mm a");// 06:04 PM
		String str = null;
		try {
			str = f2.format(f.parse(time));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return replace(str);
	}

	/**
	 * Same conversion as format_Time, except that a failed parse returns an empty string instead
	 * of reaching replace.
	 */
	public static String getonlyTimeHHMM(String YYYYMMDDHHMMSS_StringType) {
		SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("hh:mm a");

		String desDate = null;

		try {
			desDate = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_FORMAT.parse(YYYYMMDDHHMMSS_StringType));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		if (desDate != null)

			return replace(desDate);
		else
			return "";
	}

	/**
	 * Some locales render the marker as a.m. or p.m. This swaps those for AM and PM and leaves
	 * other text unchanged. The argument must not be null.
	 */
	public static String replace(String timee) {
		return timee.replace("a.m.", "AM").replace("p.m.", "PM");
	}

	/**
	 * Keeps the 24-hour time, so 2024-03-05 18:04:00 becomes 18:04.
	 */
	public static String getonlyTime24HHMM(String YYYYMMDDHHMMSS_StringType) {
		SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("HH:mm");

		String timee = null;

		try {
			timee = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_FORMAT.parse(YYYYMMDDHHMMSS_StringType));
		} catch (ParseException e) {
			e.printStackTrace();

		}

		return timee;
	}

	/**
	 * 2024-03-05 18:04:00 becomes 05 Mar 2024. No replace pass is made, since this pattern has no
	 * marker.
	 */
	public static String getonlyDateDDMMMYYYY(String YYYYMMDDHHMMSS_StringType) {
		SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("dd MMM yyyy");

		String timee = null;

		try {
			timee = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_FORMAT.parse(YYYYMMDDHHMMSS_StringType));
		} catch (ParseException e) {
			e.printStackTrace();

		}

		return timee;
	}
	/**
	 * Returns the zero-padded day of the month, so 2024-03-05 gives 05.
	 */
	public static String getonlyDateDD(String YYYYMMDD_StringType) {
		SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("dd");

		String timee = null;

		try {
			timee = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_FORMAT.parse(YYYYMMDD_StringType));
		} catch (ParseException e) {
			e.printStackTrace();

		}

		return timee;
	}
	/**
	 * 2024-03-05 18:04:00 becomes 05-03-2024.
	 */
	public static String getonlyDateDDMMMYYYY2(String YYYYMMDDHHMMSS_StringType) {
		SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("dd-MM-yyyy");

		String timee = null;

		try {
			timee = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_FORMAT.parse(YYYYMMDDHHMMSS_StringType));
		} catch (ParseException e) {
			e.printStackTrace();

		}

		return timee;
	}
	/**
	 * Drops the time and keeps year-first order: 2024-03-05 18:04:00 becomes 2024-03-05.
	 */
	public static String getonlyDateDDMMYYYY(String YYYYMMDDHHMMSS_StringType) {
		SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("yyyy-MM-dd");

		String timee = null;

		try {
			timee = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_FORMAT.parse(YYYYMMDDHHMMSS_StringType));
		} catch (ParseException e) {
			e.printStackTrace();

		}

		return timee;
	}

	/**
	 * EEE gives the abbreviated weekday in the default locale, so 2024-03-05 12:00:00 gives Tue.
	 */
	public static String getonlyWeek(String YYYYMMDDHHMMSS_StringType) {
		SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("EEE");

		String timee = null;

		try {
			timee = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_FORMAT.parse(YYYYMMDDHHMMSS_StringType));
		} catch (ParseException e) {
			e.printStackTrace();

		}

		return timee;
	}

	/**
	 * Parses a bare hour number and prints it with K, which counts hours 0 to 11. So 18 gives 6:00
	 * PM, 12 gives 0:00 PM and 0 gives 0:00 AM. The println calls only echo to standard output.
	 */
	public static String getOnlyHour(String intType) {

		SimpleDateFormat df = new SimpleDateFormat("H");
		Date date = null;
		try {
			date = df.parse(intType);
			System.out.println(date);
			System.out.println(new SimpleDateFormat("K:mm").format(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	
		SimpleDateFormat outFormat = new SimpleDateFormat("K:mm a");
		String goal = outFormat.format(date);

		return goal;
	}

	/**
	 * Returns the 0 to 11 hour of a full stamp, so 18:04 gives 6 and noon gives 0.
	 */
	public static String getHourNumber(String intType) {

		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		try {
			date = df.parse(intType);
			System.out.println(date);
			System.out.println(new SimpleDateFormat("K:mm").format(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	

		return new SimpleDateFormat("K").format(date);
	}
	/**
	 * Seconds are dropped and nothing is padded, so 02:05:30 gives 2h 5m. A parse failure returns
	 * Integer 0 instead, and the Object return type allows either result.
	 */
	public static Object changeInHourMinute(String timeHms) {
		SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm:ss");
		
		try {
			Date date = inFormat.parse(timeHms);
			return date.getHours() + "h " + date.getMinutes() + "m";
		} catch (ParseException e) {
			return 0;
		}
	}
	/**
	 * Today is formatted and then re-parsed so its time of day falls to midnight, which makes the
	 * comparison date-only. Returns true only when today is strictly before expire, which uses the
	 * d MMM yyyy form such as 5 Mar 2024. On the expiry day itself the result is false.
	 */
	public static boolean compareDate(String expire) {

		boolean b = false;
		Calendar cal = Calendar.getInstance();

		SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");
		String sysdate = sdf.format(cal.getTime());

		Date d1 = null, d2 = null;
		try {
			d1 = sdf.parse(sysdate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		try {
			d2 = sdf.parse(expire);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		if ((d1.compareTo(d2)) < 0) {
			b = true;
		}

		return b;
	}
	
	/**
	 * Minutes are padded and hours are not, so 125 gives 2h 05m and 5 gives 0h 05m.
	 */
	public static String formatHoursAndMinutes(int totalMinutes){

        String minutes = Integer.toString(totalMinutes % 60);
        minutes = minutes.length()==1 ? "0"+minutes : minutes;
        return  (totalMinutes / 60) + "h "+ minutes+"m";
    }
	
	/**
	 * Takes milliseconds and picks the largest unit that is non-zero. 45000 gives 45 secs and
	 * 125000 gives 02 mins 05 secs. 3720000 gives 01 hour 02 mins followed by a trailing space,
	 * with seconds dropped. Day-sized values show days, hours and minutes.
	 */
	public static String formatMSeconds(int timeInMilliSeconds)
	{
	    int seconds = (timeInMilliSeconds / 1000);
	    int minutes = seconds / 60;
	    int hours = minutes / 60;
	    int days = hours / 24;
	    
	    if (minutes == 0)
	        return "" + seconds + " secs";
	    else if( hours == 0)
	        return "" + makeCorrect(minutes % 60) + " mins " + makeCorrect(seconds % 60) + " secs";
	    else if (days == 0)
	        return "" + makeCorrect(hours % 24) + " hour " + makeCorrect(minutes % 60) + " mins " ;
	    else 
	        return "" + makeCorrect(days) + " day " + makeCorrect(hours % 24) + " hour " + makeCorrect(minutes % 60) + " mins";
	}
	
	 /**
	  * Takes seconds. Overload resolution sends int arguments to the millisecond version and long
	  * arguments here. Every branch above the first keeps seconds, so 3725 gives 01 hour 02 mins
	  * 05 secs.
	  */
	 public static String formatMSeconds(long seconds) {
		    int secs = (int) seconds;
		    int minutes = secs / 60;
		    int hours = minutes / 60;
		    int days = hours / 24;

		    if (minutes == 0)
		        return "" + seconds + " secs";
		    else if( hours == 0)
		        return "" + makeCorrect(minutes % 60) + " mins " + makeCorrect(secs % 60) + " secs";
		    else if (days == 0)
		        return "" + makeCorrect(hours % 24) + " hour " + makeCorrect(minutes % 60) + " mins " + makeCorrect(secs % 60) + " secs";
		    else
		        return "" + makeCorrect(days) + " day " + makeCorrect(hours % 24) + " hour " + makeCorrect(minutes % 60) + " mins "
		                + makeCorrect(secs % 60) + " secs";
		}

	 // input is a duration in seconds
	 public static String formatMSeconds2(int timeInMilliSeconds)
	 {
	     // The input is already seconds. Units under a minute are unpadded, so 45 gives 45 secs.
	     int seconds = timeInMilliSeconds;
	     int minutes = seconds / 60;
	     int hours = minutes / 60;
	     int days = hours / 24;

	     if (minutes == 0)
	         return "" + seconds + " secs";
	     else if( hours == 0) 
	     {
	     	// The singular form is used when the remaining minutes are 0 or 1, so 65 seconds gives
	     	// 01 min 05 secs.
	     	String min="min";
	     	if (minutes%60>=2) {
	     		min="mins";
			}
	         return "" + makeCorrect(minutes % 60) +" "+min+" " + makeCorrect(seconds % 60) + " secs";
	     }
	     else if (days == 0) 
	     {
	        
	     	// In the hour branch seconds are dropped: 3725 seconds gives 01 hour 02 mins.
	     	String hour="hour";
	     	if (hours%24>=2) {
	     		hour="hours";
			}
	     	String min="min";
	     	if (minutes%60>=2) {
	     		min="mins";
			}
	         return "" + makeCorrect(hours % 24) +" "+hour+" " + makeCorrect(minutes % 60) + " "+min ;
	     }
	     else 
	     {
	    	 // In the day branch minutes and seconds are dropped: 90061 seconds gives 01 day 01
	    	 // hour.
	    	 String day="day";
		     	if(days>=2)
		     		day="days";
		     
	     	String hour="hour";
	     	if (hours%24>=2) {
	     		hour="hours";
			}
	    	 
	         return "" + makeCorrect(days) + " "+day+" " + makeCorrect(hours % 24) + " "+hour;
	     }
	 }
	 
	 /**
	  * Whole kilometres, truncated, so 1999 gives 1.
	  */
	 public static String metersToKm(int distanceee)
	 {
		 return String.valueOf(distanceee/ 1000);
	 }
	 
	 /**
	  * Reverses formateServerDate: 05 Mar 2024 06:04 PM becomes 05-03-2024 18:04:00. Locale.US is
	  * fixed on both sides so that English month names and markers parse whatever the device
	  * locale.
	  */
	 public static String formateServerDate2(String stringDATEINMMMDDYYYType__HH_MM_AA) {
		SimpleDateFormat SIMPLE_DATE_info = new SimpleDateFormat("dd MMM yyyy hh:mm a",Locale.US);
		SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss",Locale.US);

		String epDesDate = null;
		try {
			epDesDate = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_info.parse(stringDATEINMMMDDYYYType__HH_MM_AA));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return replace(epDesDate);
	}
	 
	 
	 /**
	  * Reorders a day-first slash stamp into year-first form, so 05/03/2024 18:04:00 becomes
	  * 2024-03-05 18:04:00.
	  */
	 public static String formateCurrentDate(String stringDATEINMMMDDYYYType__HH_MM_AA) {
			SimpleDateFormat SIMPLE_DATE_info = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			String epDesDate = null;
			try {
				epDesDate = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_info.parse(stringDATEINMMMDDYYYType__HH_MM_AA));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			return replace(epDesDate);
		}
	 
	 /**
	  * Keeps only the date, as 05 Mar 2024.
	  */
	 public static String formateServerDateComplaint(String stringDATEINMMMDDYYYType__HH_MM_AA) {
			SimpleDateFormat SIMPLE_DATE_info = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("dd MMM yyyy");

			String epDesDate = null;
			try {
				epDesDate = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_info.parse(stringDATEINMMMDDYYYType__HH_MM_AA));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			return replace(epDesDate);
		}
	 /**
	  * Keeps only the marker, so 18:04 gives PM after replace.
	  */
	 public static String formateServerDateComplaint2(String stringDATEINMMMDDYYYType__HH_MM_AA) {
			SimpleDateFormat SIMPLE_DATE_info = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("a");

			String epDesDate = null;
			try {
				epDesDate = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_info.parse(stringDATEINMMMDDYYYType__HH_MM_AA));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			return replace(epDesDate);
		}
	 
	 /**
	  * 12-hour time with no marker, so 18:04:00 gives 06:04.
	  */
	 public static String formateServerDateComplaint3(String stringDATEINMMMDDYYYType__HH_MM_AA) {
			SimpleDateFormat SIMPLE_DATE_info = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat SIMPLE_DATE_PRINT = new SimpleDateFormat("hh:mm");

			String epDesDate = null;
			try {
				epDesDate = SIMPLE_DATE_PRINT.format(SIMPLE_DATE_info.parse(stringDATEINMMMDDYYYType__HH_MM_AA));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			return replace(epDesDate);
		}
	 
	 /**
	  * Passes the parsed instant to getFormattedDateAttnDateWise. Returns null if parsing throws.
	  */
	 public static String parsefullDateAttnDateWise(String time) {
			String inputPattern = "dd/mm/yy";
			SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
			String str = null;
			try {
				Date d = inputFormat.parse(time);
				str = getFormattedDateAttnDateWise(d.getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return str;
		}
	 public static String getFormattedDateAttnDateWise(long smsTimeInMilis) {
			Calendar smsTime = Calendar.getInstance();
			smsTime.setTimeInMillis(smsTimeInMilis);

			String data = DateFormat.format("dd-mm-yyyy", smsTime).toString();
			return data;
		}

	 /**
	  * Same flow as parsefullDateAttnDateWise, with getforsplidate doing the output step.
	  */
	 public static String forsplidate(String time) {
			String inputPattern = "dd/mm/yyyy";
			SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
			String str = null;
			try {
				Date d = inputFormat.parse(time);
				str = getforsplidate(d.getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return str;
		}
	 public static String getforsplidate(long smsTimeInMilis) {
			Calendar smsTime = Calendar.getInstance();
			smsTime.setTimeInMillis(smsTimeInMilis);

			String data = DateFormat.format("dd/mm/yyyy", smsTime).toString();
			return data;
		}
	 
	 /**
	  * Same rule as isTimeRangeValid, written with Date.before. Equal times and parse failures
	  * both give false.
	  */
	 public static boolean checktimings(String startTime2,String endtime) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		boolean result;
		try {
			result = sdf.parse(startTime2).before(sdf.parse(endtime));
		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}
		return result;
	}
	 
	 /**
	  * Identical conversion to formatTime: 18:04:00 becomes 06:04 PM.
	  */
	 public static String format_TimeAddRem(String time) {
			SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss");
			SimpleDateFormat f2 = new SimpleDateFormat("hh:mm a");// 06:04 PM
			String str = null;
			try {
				str = f2.format(f.parse(time));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return replace(str);
		}
	 
	 /**
	  * Compares text, not parsed dates, so receivedTypeDate must use the same zero-padded
	  * yyyy-MM-dd HH:mm:ss form for lexical order to match time order. Returns true only when the
	  * stamp is strictly later than now.
	  */
	 public static boolean comparetwoDateTimes(String receivedTypeDate) {

			boolean b = false;
			Calendar cal = Calendar.getInstance();

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String sysdate = sdf.format(cal.getTime());

			if ((sysdate.compareTo(receivedTypeDate)) < 0) {
				b = true;
			}

			return b;
		
		}
		
		
		
		/**
		 * True when the yyyy-MM-dd string is today or a later day.
		 */
		public static boolean compareTwoDates(String receivedTypeDate) {

			boolean b = false;
			Calendar cal = Calendar.getInstance();

		
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String sysdate = sdf.format(cal.getTime());

			if ((sysdate.compareTo(receivedTypeDate)) <= 0) {
				b = true;
			}

			return b;
		
		}
		
		/**
		 * Like compareTwoDates, but today itself gives false.
		 */
		public static boolean compareDateForTillDate(String receivedTypeDate) {

			boolean b = false;
			Calendar cal = Calendar.getInstance();

		
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String sysdate = sdf.format(cal.getTime());

			if ((sysdate.compareTo(receivedTypeDate)) < 0) {
				b = true;
			}

			return b;
		
		}
		
		/**
		 * Plain lexical comparison with no parsing. It gives chronological order only when both
		 * strings share a zero-padded, year-first pattern.
		 */
		public static boolean compareStartTillDate(String Startdate,String tillDate) {

			boolean b = false;

			if ((Startdate.compareTo(tillDate)) < 0) {
				b = true;
			}

			return b;
		
		}
		
		
		/**
		 * True when the HH:mm:ss string is at or after the current time of day. Inputs without
		 * padding, such as 9:00:00, sort wrongly.
		 */
		public static boolean compareTwoTimes(String receivedTypeTime) {

			boolean b = false;
			Calendar cal = Calendar.getInstance();

			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
			String sysdate = sdf.format(cal.getTime());

			if ((sysdate.compareTo(receivedTypeTime)) <= 0) {
				b = true;
			}

			return b;
		
		}
		
		
		/**
		 * Lexical comparison of two time strings, with true only when the first sorts strictly
		 * before the second.
		 */
		public static boolean compareStartSleepTimes(String startTIme,String sleepTime) {

			boolean b = false;

			if ((startTIme.compareTo(sleepTime)) < 0) {
				b = true;
			}

			return b;
		
		}
		
		/**
		 * Parses yyyy-MM-dd and returns the two-digit day through getONLYDATE2, so 2024-03-05
		 * gives 05. Returns null on failure.
		 */
		public static String getOnlyDATE2(String YYYYMMDD_StringType) {
			SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

			String timee = null;

			try {
				timee = getONLYDATE2(SIMPLE_DATE_FORMAT.parse(YYYYMMDD_StringType).getTime());
			} catch (ParseException e) {
				e.printStackTrace();

			}

			return timee;
		}
		public static String getONLYDATE2(long smsTimeInMilis) {


			Calendar smsTime = Calendar.getInstance();
			smsTime.setTimeInMillis(smsTimeInMilis);

			String data = DateFormat.format("dd", smsTime).toString();
			return data;
		}
		
		/**
		 * Calendar.add rolls month and year boundaries, so on 2024-03-01 this returns 2024-02-29.
		 */
		public static String getYesterdayDateString() {
		    java.text.DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		    Calendar cal = Calendar.getInstance();
		    cal.add(Calendar.DATE, -1);
		    return dateFormat.format(cal.getTime());
		}
		
		/**
		 * Same day as getYesterdayDateString, in day-first display order such as 29-02-2024.
		 */
		public static String getYesterdayDateStringForDisplay() {
		    java.text.DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
		    Calendar cal = Calendar.getInstance();
		    cal.add(Calendar.DATE, -1);
		    return dateFormat.format(cal.getTime());
		}
		
		
}

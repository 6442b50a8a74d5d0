/*
 * Static helpers converting between Date, epoch times and text with SimpleDateFormat in the
 * default time zone, plus a whole-day difference between two dates.
 */
package com.cysarex.app.c2c.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	
	public static long currentTimeMillis() {
		return System.currentTimeMillis();
	}
	
	public static String formatMillis(long millis) {
		return new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(millis));
	}

	public static String formatTimestamp(String timestamp, String format) {
		SimpleDateFormat sdf;
		// Null, empty or the literal text "null" give an empty string instead of a parse error.
		if(timestamp == null || "".equals(timestamp) || timestamp.equals("null")) {
			return "";
		}
		if(format == null || "".equals(format)) {
			sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		} else {
			sdf = new SimpleDateFormat(format);
		}
		// Appending "000" turns seconds text into milliseconds, e.g. "1500000000" becomes
		// 1500000000000L; non-digit text throws NumberFormatException.
		return sdf.format(new Date(Long.valueOf(timestamp + "000")));
	}

	/**
	 * Returns null when the text does not match yyyy-MM-dd HH:mm.
	 */
	public static Date parseDateTime(String dateStr) {
		Date date;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		try {
			date = format.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
			date = null;
		}
		return date;
	}

	public static String formatDate(Date date, String pattern) {
		if(TextUtils.isEmpty(pattern)) {
			pattern = "yyyy-MM-dd";
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(date);
	}

	public static String formatUnixSeconds(long seconds) {
        // Multiplies by 1000 in long arithmetic, so large second counts do not overflow int.
        return new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(seconds * 1000));
    }

	/**
	 * Both dates are truncated to local midnight before subtracting, so 1 March 23:00 to 2 March
	 * 01:00 counts as 1 day; a bdate before smdate gives a negative result.
	 */
	public static int daysBetween(Date smdate,Date bdate){
		Calendar cal = Calendar.getInstance();
		cal.setTime(smdate);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		smdate=cal.getTime();
		cal.setTime(bdate);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		bdate=cal.getTime();
		long between_days=(bdate.getTime()-smdate.getTime())/(1000*3600*24);

		return (int)between_days;
	}

	public static Date parseDate(String dateStr) {
		Date date;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		try {
			date = format.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
			date = null;
		}
		return date;
	}
}

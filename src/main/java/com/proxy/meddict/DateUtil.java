package com.proxy.meddict;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Utility for date operations.
 */
public final class DateUtil {

	/** Date pattern used to format dates. */
	private static String DATE_PATTERN = "yyyy-MM-dd";

	private static SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);

	/**
	 * Computes number of days between two dates, taking into account DST.
	 */
	public static final long daysBetween(final java.util.Date start,
			final java.util.Date end) {
		Calendar c1 = new GregorianCalendar();
		Calendar c2 = new GregorianCalendar();
		c1.setTime(start);
		c2.setTime(end);

		long startTime = c1.getTimeInMillis();
		long endTime = c2.getTimeInMillis();
		// Adding each zone offset compares local wall-clock times, so a daylight-saving shift does
		// not lose an hour.
		startTime += c1.getTimeZone().getOffset(startTime);
		endTime += c2.getTimeZone().getOffset(endTime);

		// Argument order does not matter; the division truncates, so 23:00 to 01:00 the next day
		// gives 0 days.
		long diff = Math.abs(endTime - startTime);

		// turn milliseconds into "number of days"
		long days = diff / (24 * 60 * 60 * 1000);
		return days;
	}

	public static String format(final Date date) {
		return formatter.format(date);
	}

	public static Date parse(final String dateString) throws ParseException {
		return formatter.parse(dateString);
	}
}

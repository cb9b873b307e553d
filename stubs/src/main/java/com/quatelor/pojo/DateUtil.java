// Stand-in for the date helpers of the company's common library.
package com.quatelor.pojo;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	/** Unix seconds as yyyy-MM-dd HH:mm:ss in the JVM's time zone; blank stays blank. */
	public static String getDateByTimes(String seconds) {
		if (seconds == null || seconds.trim().isEmpty()) {
			return "";
		}
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(seconds) * 1000L));
	}

	/** The month before a yyyy-MM month, e.g. "2024-01" gives "2023-12"; any other form throws. */
	public static String getDateLastMonth(String month) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date date = format.parse(month, position);
		if (date == null || position.getIndex() != month.length()) {
			throw new ParseException("not a yyyy-MM month: " + month, position.getIndex());
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.MONTH, -1);
		return format.format(calendar.getTime());
	}
}

/*
 * Stand-in for the maker's core library (com.obnerel.android.core), which no registry serves:
 * only the members that this SDK calls.
 */
package com.obnerel.android.core.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AndroidTimeUtils {

	/**
	 * time is in Unix seconds. Today gives "今天 HH:mm", yesterday "昨天 HH:mm", any other day
	 * "yyyy-MM-dd HH:mm", in the device's time zone.
	 */
	public static String getChatTime(long time) {
		Calendar then = Calendar.getInstance();
		then.setTimeInMillis(time * 1000L);
		Calendar day = Calendar.getInstance();
		String clock = new SimpleDateFormat("HH:mm", Locale.US).format(then.getTime());
		if (isSameDay(then, day)) {
			return "今天 " + clock;
		}
		day.add(Calendar.DAY_OF_YEAR, -1);
		if (isSameDay(then, day)) {
			return "昨天 " + clock;
		}
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(then.getTime());
	}

	private static boolean isSameDay(Calendar a, Calendar b) {
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
				&& a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}
}

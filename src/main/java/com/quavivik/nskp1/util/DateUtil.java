/*
 * Formats a date with a new SimpleDateFormat on each call.
 */
package com.quavivik.nskp1.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtil {

	public static String format(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}
}

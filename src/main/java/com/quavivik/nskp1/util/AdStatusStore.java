package com.quavivik.nskp1.util;

import android.content.Context;

/**
 * Remembers the day (yyyyMMdd) on which the user closed the ad bar.
 */
public final class AdStatusStore {
	private static final String PREFS = "AdStatus";

	public static void saveClosedDate(String date, Context context) {
		// commit writes synchronously, so the date is stored before AdBanner next reads it.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("closedDate", date).commit();
	}

	public static String getClosedDate(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("closedDate", "");
	}
}

/*
 * Keeps the reader settings in static fields that mirror the "Settings" preferences. load
 * overwrites every field and should run before the fields are read. save writes back all of them
 * except needsUpdate, which only saveUpdateFlag writes. Both commit synchronously. The file also
 * has small helpers for network type, SD card state and finding newlines.
 */
package com.quavivik.nskp1.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.quavivik.nskp1.AppConstants;

public final class StorageUtil {
	/** The SharedPreferences file of the settings below, which are kept in static fields. */
	private static final String PREFS = "Settings";

	/** 书架样式：1--每页六本，2--每页四本 */
	public static int shelfStyle = 1;
	/** 书目的语言 */
	public static String language;
	/** 书目的名称 */
	public static String bookName;
	public static int defaultTextSize = 18;
	public static int defaultLineSpacing = 7;
	public static int styleIndex = 0;
	/** 播放模式：0--播完停止，1--顺序播放，2--循环播放 */
	public static int playMode = 0;
	/** 书目需要重新导入 */
	public static boolean needsUpdate;
	/** 应用在HJApp下的目录 */
	public static String appFolder = "a_" + AppConstants.appId;

	public static void load(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		shelfStyle = sp.getInt("shelfStyle", 1);
		// For language and bookName the fallback is the current static value, so an unsaved key
		// leaves the field as it is.
		language = sp.getString("language", language);
		bookName = sp.getString("bookName", bookName);
		// These defaults repeat the field initializers, so a missing key returns a field to its
		// start value.
		defaultTextSize = sp.getInt("defaultTextSize", 18);
		defaultLineSpacing = sp.getInt("defaultLineSpacing", 7);
		styleIndex = sp.getInt("styleIndex", 0);
		playMode = sp.getInt("playMode", 0);
		needsUpdate = sp.getBoolean("needsUpdate", false);
	}

	public static void save(Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
		editor.putInt("shelfStyle", shelfStyle);
		editor.putString("language", language);
		editor.putString("bookName", bookName);
		editor.putInt("defaultTextSize", defaultTextSize);
		editor.putInt("defaultLineSpacing", defaultLineSpacing);
		editor.putInt("styleIndex", styleIndex);
		editor.putInt("playMode", playMode);
		editor.commit();
	}

	public static void saveUpdateFlag(Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
		editor.putBoolean("needsUpdate", needsUpdate);
		editor.commit();
	}

	/** 当前网络类型：wifi、mobile 或 none */
	public static String getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing manager is treated the same as no network.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return "none";
		}
		// Any connected type other than Wi-Fi is reported as "mobile".
		return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
	}

	/** SD卡是否可用 */
	public static boolean isSdCardMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** 从 from 起查找下一个换行符的位置，没有时返回 -1 */
	public static int findMarker(String text, int from) {
		// For "ab\ncd", from 0 gives 2 and from 3 gives -1.
		return text.indexOf("\n", from);
	}
}

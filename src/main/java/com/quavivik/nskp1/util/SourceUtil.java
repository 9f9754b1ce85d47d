/*
 * Reads the manifest's application meta-data through the package manager.
 */
package com.quavivik.nskp1.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class SourceUtil {

	/** 应用自带的注册来源（清单中 application 的 meta-data "source"），没有时为 "" */
	public static String getSource(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null && info.metaData.get("source") != null) {
				// The value is turned to text with toString, so a number given in the manifest
				// comes back as its decimal string.
				return info.metaData.get("source").toString();
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}
}

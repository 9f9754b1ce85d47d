/*
 * Reports the calling app's own package name, read from the given context, as the call source.
 */
package com.hj.library.wordsearcher;

import android.content.Context;

/** 查词时告诉词典应用的调用来源 */
public final class CallerInfo {
	/** 调用来源：本应用的包名 */
	public static String getCallFrom(Context context) {
		return context.getPackageName();
	}
}

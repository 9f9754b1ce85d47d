// Stand-in for the feedback SDK: no feedback service. Opening feedback calls the registered info
// provider; the user info it gives is only remembered.
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class a_2 {

	static com.umeng.fb.c.b provider;

	/** Last user info given (read by tests). */
	public static Map<String, Object> userInfo;

	public static void b() {
		Log.d("Feedback", "sync");
	}

	/** Registers the info provider. */
	public static void a(com.umeng.fb.c.b infoProvider) {
		provider = infoProvider;
	}

	/** Opens feedback. */
	public static void a(Context context) {
		Log.d("Feedback", "open");
		if (provider != null) {
			provider.a();
		}
	}

	/** Stores the user info. */
	public static void a(Map<String, Object> info) {
		userInfo = info;
	}
}

// Stand-in for the statistics agent: no statistics service; each call only logs.
package com.stat.agent;

import android.content.Context;
import android.util.Log;

public class StatAgent {

	public static void onCreate(Context context) {
		Log.d("StatAgent", "onCreate " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.d("StatAgent", "onPause " + context.getClass().getSimpleName());
	}

	public static void onResume(Context context) {
		Log.d("StatAgent", "onResume " + context.getClass().getSimpleName());
	}
}

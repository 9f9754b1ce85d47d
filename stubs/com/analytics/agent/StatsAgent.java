// Stand-in for the analytics agent: no statistics service; each call only logs.
package com.analytics.agent;

import android.content.Context;
import android.util.Log;

public class StatsAgent {

	public static void onCreate(Context context) {
		Log.d("StatsAgent", "onCreate " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.d("StatsAgent", "onPause " + context.getClass().getSimpleName());
	}

	public static void onResume(Context context) {
		Log.d("StatsAgent", "onResume " + context.getClass().getSimpleName());
	}
}

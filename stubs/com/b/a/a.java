// Stand-in for the analytics library AboutActivity reports to: no service; each call only logs.
package com.b.a;

import android.content.Context;
import android.util.Log;

public class a {

	/** Pause. */
	public static void a(Context context) {
		Log.d("com.b.a.a", "pause " + context.getClass().getSimpleName());
	}

	/** Resume. */
	public static void b(Context context) {
		Log.d("com.b.a.a", "resume " + context.getClass().getSimpleName());
	}

	/** Create. */
	public static void c(Context context) {
		Log.d("com.b.a.a", "create " + context.getClass().getSimpleName());
	}
}

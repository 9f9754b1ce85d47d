// Stand-in for the push SDK: no push service. Its action and extra names are this stand-in's own
// strings; the alias and tags given are only remembered.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class d {

	/** Actions. */
	public static final String a_3 = "com.quavivik.nskp1.push.REGISTRATION";
	public static final String b = "com.quavivik.nskp1.push.UNREGISTRATION";
	public static final String e = "com.quavivik.nskp1.push.MESSAGE_RECEIVED";
	/** Extras. */
	public static final String k = "com.quavivik.nskp1.push.REGISTRATION_ID";
	public static final String q_2 = "com.quavivik.nskp1.push.EXTRA";
	public static final String u = "com.quavivik.nskp1.push.NOTIFICATION_ID";

	/** Last alias and tags set (read by tests). */
	public static String alias;
	public static Set<String> tags;

	/** Debug mode. */
	public static void a() {
		Log.d("JPush", "debug mode");
	}

	/** Init. */
	public static void a(Context context) {
		Log.d("JPush", "init");
	}

	/** Sets the alias and tags. */
	public static void a(Context context, String alias, Set<String> tags) {
		d.alias = alias;
		d.tags = tags;
	}
}

// Stand-in for the push SDK: no push service. Its action and extra names are this stand-in's own
// strings; the alias and tags given are only remembered.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class d {

	/** Actions. */
	public static final String a_3 = "cn.jpush.android.intent.REGISTRATION";
	public static final String b = "cn.jpush.android.intent.UNREGISTRATION";
	public static final String e = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	/** Extras. */
	public static final String k = "cn.jpush.android.REGISTRATION_ID";
	public static final String q_2 = "cn.jpush.android.EXTRA";
	public static final String u = "cn.jpush.android.NOTIFICATION_ID";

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

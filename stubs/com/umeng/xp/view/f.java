// Stand-in for the ad SDK's ad view: no ad service; opening it shows a toast.
package com.umeng.xp.view;

import android.content.Context;
import android.widget.Toast;

public class f {

	final Context context;
	final com.umeng.xp.c.a config;

	public f(Context context, com.umeng.xp.c.a config) {
		this.context = context;
		this.config = config;
	}

	/** Opens the ad. */
	public void a() {
		Toast.makeText(context, "广告", Toast.LENGTH_SHORT).show();
	}
}

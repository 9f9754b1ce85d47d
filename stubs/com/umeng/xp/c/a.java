// Stand-in for the ad SDK's configuration: only holds the app id.
package com.umeng.xp.c;

public class a {

	public final String appId;

	public a() {
		this(null);
	}

	public a(String appId) {
		this.appId = appId;
	}
}

// Stand-in for the Weibo sign-in SDK: no Weibo service. Authorisation reports cancel unless a test
// has set a result with setAuthResult; the next authorisation then reports it as complete.
package com.weibo.sdk.android;

import android.os.Bundle;

public class Weibo {

	private static Bundle authResult;

	public final String appKey;
	public final String redirectUrl;

	Weibo(String appKey, String redirectUrl) {
		this.appKey = appKey;
		this.redirectUrl = redirectUrl;
	}

	/** For tests: the result the next authorisation reports (uid, access_token, expires_in). */
	public static void setAuthResult(Bundle result) {
		authResult = result;
	}

	/** The result set by a test, once; null when none. */
	public static Bundle takeAuthResult() {
		Bundle result = authResult;
		authResult = null;
		return result;
	}

	public static Weibo getInstance(String appKey, String redirectUrl) {
		return new Weibo(appKey, redirectUrl);
	}
}

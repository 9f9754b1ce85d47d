// Stand-in for the Weibo sign-in SDK's single sign-on: reports cancel unless a test has set a
// result with Weibo.setAuthResult.
package com.weibo.sdk.android.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboAuthListener;

public class SsoHandler {

	final Activity activity;
	final Weibo weibo;

	public SsoHandler(Activity activity, Weibo weibo) {
		this.activity = activity;
		this.weibo = weibo;
	}

	public void authorize(WeiboAuthListener listener) {
		Bundle result = Weibo.takeAuthResult();
		if (result != null) {
			listener.onComplete(result);
		} else {
			listener.onCancel();
		}
	}

	/** The stand-in starts no activity, so there is no result to take. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}

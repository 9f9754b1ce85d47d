// Stand-in for the QQ sign-in SDK: no QQ service. login reports cancel unless a test has set an
// authorisation result with setAuthResult; the next login then reports it as complete.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

public class Tencent {

	private static JSONObject authResult;

	final String appId;

	Tencent(String appId) {
		this.appId = appId;
	}

	/** For tests: the result the next login reports (openid, expires_in, access_token). */
	public static void setAuthResult(JSONObject result) {
		authResult = result;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	public void login(Activity activity, String scope, IUiListener listener) {
		JSONObject result = authResult;
		authResult = null;
		if (result != null) {
			listener.onComplete(result);
		} else {
			listener.onCancel();
		}
	}

	/** True when the result was the SDK's own; the stand-in starts no activity, so never. */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void setAvatar(Activity activity, Bundle params) {
		Log.d("Tencent", "setAvatar " + params);
	}
}

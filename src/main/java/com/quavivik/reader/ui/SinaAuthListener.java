/*
 * Handles the Weibo authorization result on the login screen. On completion it hides the keyboard,
 * saves the access token and expiry with an empty open id, and copies each bundle entry as a
 * string into a JSON object. It then starts ThirdPartyLoginTask with "sina", that JSON and the
 * uid. Error, cancel and exception callbacks each only show a short toast.
 */
package com.quavivik.reader.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.quavivik.nskp1.login.LoginPrefs;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

final class SinaAuthListener implements WeiboAuthListener {

	final LoginActivity activity;

	SinaAuthListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onComplete(final Bundle values) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.getCurrentFocus()
				.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		String openId = "";
		String expiresIn = "";
		String accessToken = "";
		
		openId = values.getString("uid");
		accessToken = values.getString("access_token");
		expiresIn = values.getString("expires_in");

		// The uid is not stored here; it reaches the server only through the login task below.
		LoginPrefs.saveTokens("", accessToken, expiresIn, activity);
		
		// 使用字段给json赋值
		Set<String> keys = values.keySet();
		JSONObject jsonBuilder = new JSONObject();
		for (String key : keys) {
			try {
				// getString gives null for a non-string bundle value, and JSONObject.put with null
				// removes the key, so such entries drop out of the JSON.
				jsonBuilder.put(key, values.getString(key));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		new ThirdPartyLoginTask(activity).execute("sina", jsonBuilder.toString(), openId);
	}

	@Override
	public final void onError(final WeiboDialogError e) {
		Toast.makeText(activity,
				"error",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onCancel() {
		Toast.makeText(activity,
				"取消",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onWeiboException(final WeiboException e) {
		Toast.makeText(activity,
				"exception",
				Toast.LENGTH_SHORT).show();
	}
}

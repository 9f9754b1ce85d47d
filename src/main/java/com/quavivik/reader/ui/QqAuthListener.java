/*
 * Receives the QQ authorization result on the login screen. On completion it reads openid,
 * expires_in and access_token, stores them through LoginPrefs, and then starts ThirdPartyLoginTask
 * with "qq", the full response JSON and the openid. Errors and cancellation only show a failure
 * toast.
 */
package com.quavivik.reader.ui;

import android.widget.Toast;

import com.quavivik.nskp1.login.LoginPrefs;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

final class QqAuthListener implements IUiListener {

	final LoginActivity activity;
	
	QqAuthListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onComplete(final JSONObject values) {
		String openId = "";
		String expiresIn = "";
		String accessToken = "";
		
		try {
			openId = values.getString("openid");
			expiresIn = values.getString("expires_in");
			accessToken = values.getString("access_token");
		} catch (final JSONException e) {
			e.printStackTrace();
		}
		LoginPrefs.saveTokens(openId, accessToken, expiresIn, activity);
		
		new ThirdPartyLoginTask(activity).execute(new String[] {"qq", values.toString(), openId});
	}

	@Override
	public final void onError(final UiError e) {
		Toast.makeText(activity,
				"qq授权失败" + e.toString(),
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onCancel() {
		Toast.makeText(activity,
				"qq授权失败",
				Toast.LENGTH_SHORT).show();
	}
}

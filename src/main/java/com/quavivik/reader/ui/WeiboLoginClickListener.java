/*
 * Weibo button handler that hides the keyboard and creates a Weibo instance and an SsoHandler. It
 * starts authorization with SinaAuthListener.
 */
package com.quavivik.reader.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.sso.SsoHandler;

final class WeiboLoginClickListener implements View.OnClickListener {
	
	final LoginActivity loginActivity;

	WeiboLoginClickListener(LoginActivity activity) {
		loginActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		InputMethodManager inputMgr = (InputMethodManager) loginActivity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMgr.hideSoftInputFromWindow(loginActivity.getCurrentFocus()
				.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		loginActivity.weibo = Weibo.getInstance("YOUR_WEIBO_APP_KEY", "http://www.site.example");
		// Kept on the activity because its onActivityResult passes later results to this same
		// handler's authorizeCallBack.
		loginActivity.ssoHandler = new SsoHandler(loginActivity,
				loginActivity.weibo);
		loginActivity.ssoHandler.authorize(new SinaAuthListener(
				loginActivity));
	}
}

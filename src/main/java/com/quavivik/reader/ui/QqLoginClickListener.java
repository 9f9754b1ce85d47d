/*
 * Starts QQ login from the login screen: it hides the soft keyboard, creates a Tencent instance
 * stored on the activity, and asks it to log in with scope "all", sending the outcome to
 * QqAuthListener.
 */
package com.quavivik.reader.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tencent.tauth.Tencent;

final class QqLoginClickListener implements View.OnClickListener {

	final LoginActivity activity;
	
	QqLoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(activity.getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				
				activity.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
				activity.tencent.login(activity, "all", new QqAuthListener(activity));
		}

}

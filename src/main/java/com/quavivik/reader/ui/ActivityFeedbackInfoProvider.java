/*
 * Builds a one-entry map about the current user and passes it to com.umeng.fb.a_2.a each time a()
 * runs. Both the map key and the fallback value come from string resources.
 */
package com.quavivik.reader.ui;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.login.LoginPrefs;

import java.util.HashMap;
import java.util.Map;

final class ActivityFeedbackInfoProvider implements com.umeng.fb.c.b {

	final BaseActivity activity;

	ActivityFeedbackInfoProvider(BaseActivity baseActivity) {

		this.activity = baseActivity;
	}

	@Override
	public final void a() {
		Map<String, Object> deviceInfo = new HashMap<String, Object>();

		// The fallback is the resource text for no user. It is replaced by the saved user name
		// only while AppConstants.isLoggedIn is set.
		String userId = activity.getResources().getString(
				R.string.feedback_nouser);
		if (AppConstants.isLoggedIn) {
			userId = LoginPrefs.getUserName(activity);
		}
		deviceInfo.put(activity.getResources().getString(
				R.string.feedback_userinfo), userId);

		com.umeng.fb.a_2.a(deviceInfo);
	}

}

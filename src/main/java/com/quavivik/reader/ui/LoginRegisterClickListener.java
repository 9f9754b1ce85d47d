/*
 * Opens the registration screen from the login screen, but only when the device has a network
 * connection; offline, it shows a short "no network connection" toast instead.
 */
package com.quavivik.reader.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quavivik.nskp1.login.NetworkUtil;

final class LoginRegisterClickListener implements View.OnClickListener {

	final LoginActivity activity;

	LoginRegisterClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {
		if (!NetworkUtil.isNetworkConnected(activity)) {
			Toast.makeText(activity, "没有连接网络", Toast.LENGTH_SHORT).show();
		} else {
			Intent registerIntent = new Intent(activity,
					RegisterActivity.class);
			// Request code 1 identifies this launch when the result comes back to the login
			// activity.
			activity.startActivityForResult(registerIntent, 1);
		}
	}
}

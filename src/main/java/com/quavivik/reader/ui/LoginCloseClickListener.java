/*
 * Closes the login screen on any click by calling the activity's finishWithResult rather than a
 * plain finish.
 */
package com.quavivik.reader.ui;

import android.view.View;

final class LoginCloseClickListener implements View.OnClickListener {

	final LoginActivity activity;

	LoginCloseClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finishWithResult();
	}
}

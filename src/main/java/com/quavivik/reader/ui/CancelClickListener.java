/*
 * Click handler that closes the login screen through LoginActivity.finishWithResult, which returns
 * the current verification flag and then resets it.
 */
package com.quavivik.reader.ui;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

	final LoginActivity loginActivity;

	CancelClickListener(LoginActivity activity) {
		loginActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		loginActivity.finishWithResult();
	}
}

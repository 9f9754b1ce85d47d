/*
 * Empties the login activity's username field when clicked, by setting its text to an empty
 * string.
 */
package com.quavivik.reader.ui;

import android.view.View;

final class ClearUsernameClickListener implements View.OnClickListener {

	final LoginActivity activity;

	ClearUsernameClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.usernameInput.setText("");
	}
	
}

/*
 * Empties the login activity's password field when clicked, by setting its text to an empty
 * string.
 */
package com.quavivik.reader.ui;

import android.view.View;

final class ClearPasswordClickListener implements View.OnClickListener {

	final LoginActivity activity;

	ClearPasswordClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.passwordInput.setText("");
	}
	
}

/*
 * Shows the password clear button only while the watched text is non-empty. After each change,
 * empty text hides the button with GONE, which also frees its layout space, and any text makes it
 * visible again.
 */
package com.quavivik.reader.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PasswordClearButtonWatcher implements TextWatcher {
	final LoginActivity activity;
	
	PasswordClearButtonWatcher(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void afterTextChanged(Editable s) {
		if (s.length() == 0) {
			activity.clearPasswordButton.setVisibility(View.GONE);
		} else {
			activity.clearPasswordButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}
}

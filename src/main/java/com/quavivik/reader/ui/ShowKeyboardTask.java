/*
 * Timer task that asks the input method manager to show the soft keyboard for the login screen's
 * username input, with no flags.
 */
package com.quavivik.reader.ui;

import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class ShowKeyboardTask extends TimerTask {
	final LoginActivity activity;
	final InputMethodManager imm;

	ShowKeyboardTask(LoginActivity loginActivity,
			InputMethodManager inputMethodManager) {
		activity = loginActivity;
		imm = inputMethodManager;
	}

	@Override
	public final void run() {
		imm.showSoftInput(activity.usernameInput, 0);
	}
}

/*
 * Lets the Enter key submit the login form: when Enter is released, it runs the login button's
 * click handler as if the button were tapped.
 */
package com.quavivik.reader.ui;

import android.view.KeyEvent;
import android.view.View;

final class ClickOnEnterListener implements View.OnKeyListener {

	final LoginActivity activity;
	
	ClickOnEnterListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				activity.loginButton.performClick();
			}
		}
		// Returning false leaves the key event unconsumed, so the view's own Enter handling still
		// runs.
		return false;
	}

}

/*
 * Closes the registration screen with a plain finish on any click, without setting a result of its
 * own.
 */
package com.quavivik.reader.ui;

import android.view.View;

final class RegisterCloseClickListener implements View.OnClickListener {

	final RegisterActivity activity;
	
	RegisterCloseClickListener(RegisterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}

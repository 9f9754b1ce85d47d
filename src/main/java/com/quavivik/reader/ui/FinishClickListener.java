/*
 * Click handler that closes the bind activity by calling finish.
 */
package com.quavivik.reader.ui;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final BindActivity activity;

	FinishClickListener(BindActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View arg0) {
		activity.finish();
	}
}

/*
 * Guide-view callback that moves on by having the guider activity start the main activity.
 */
package com.quavivik.reader.ui;

import com.quavivik.nskp1.widget.OnGuideViewListener;

final class GuiderCallbackListener implements OnGuideViewListener {
	final GuiderActivity activity;

	GuiderCallbackListener(GuiderActivity a) {
		activity = a;
	}

	@Override
	public final void onCallback() {
		activity.startMainActivity();
	}
}

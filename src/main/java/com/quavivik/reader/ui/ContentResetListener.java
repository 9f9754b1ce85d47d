/*
 * Result callback that makes the content activity run reSetting when fired.
 */
package com.quavivik.reader.ui;

final class ContentResetListener implements OnResultCallback {
	final ContentActivity activity;

	ContentResetListener(ContentActivity contentActivity) {
		this.activity = contentActivity;
	}

	@Override
	public final void onResult() {
		activity.reSetting();
	}
}

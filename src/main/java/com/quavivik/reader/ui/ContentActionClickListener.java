package com.quavivik.reader.ui;

import android.view.View;

/**
 * Click handler that runs the content activity's lyric panel toggle.
 */
final class ContentActionClickListener implements View.OnClickListener {
	final ContentActivity activity;

	ContentActionClickListener(ContentActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View arg0) {
		this.activity.toggleLyric();
	}
}

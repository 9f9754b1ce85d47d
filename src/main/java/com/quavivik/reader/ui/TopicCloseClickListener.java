package com.quavivik.reader.ui;

import android.view.View;

/**
 * Closes the topic screen when its close control is clicked.
 */
final class TopicCloseClickListener implements View.OnClickListener {
	
	final TopicActivity activity;
	
	TopicCloseClickListener(final TopicActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {
		activity.finish();
	}

}

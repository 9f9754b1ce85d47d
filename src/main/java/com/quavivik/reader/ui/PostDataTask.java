/*
 * Shows the bind activity's progress bar, then in the background passes the activity's launch
 * intent to postData with its web view; any exception is printed and the task still ends.
 */
package com.quavivik.reader.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.ProgressBar;

final class PostDataTask extends AsyncTask<Object, Object, Object> {
	final BindActivity activity;

	PostDataTask(BindActivity bindActivity) {
		activity = bindActivity;
	}

	private Void postIntentData() {
		final Intent intent = activity.getIntent();
		try {
			activity.postData(this.activity.webView, intent);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected final Void doInBackground(Object[] params) {
		return postIntentData();
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.progressBar.setVisibility(ProgressBar.VISIBLE);
	}
}

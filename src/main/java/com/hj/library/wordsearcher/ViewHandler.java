/*
 * Handler tied to the main looper, so any work posted to it runs on the UI thread.
 */
package com.hj.library.wordsearcher;

import android.os.Handler;
import android.os.Looper;

/** WordSearchTextView 的主线程 Handler */
final class ViewHandler extends Handler {
	final WordSearchTextView view;

	ViewHandler(WordSearchTextView view) {
		super(Looper.getMainLooper());
		this.view = view;
	}
}

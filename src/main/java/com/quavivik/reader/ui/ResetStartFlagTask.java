/*
 * Timer job that sets MainActivity's static backPressedOnce flag back to false, running on the
 * timer's own thread.
 */
package com.quavivik.reader.ui;

import java.util.TimerTask;

final class ResetStartFlagTask extends TimerTask {
	final MainActivity activity;

	ResetStartFlagTask(final MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		MainActivity.backPressedOnce = false;
	}
}

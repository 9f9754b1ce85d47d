/*
 * Timer task that clears the static LoadingActivity.isExitPressed flag when the timer fires.
 */
package com.quavivik.reader.ui;

import java.util.TimerTask;

final class ResetFlagTask extends TimerTask {
	final LoadingActivity activity;

	ResetFlagTask(LoadingActivity loadingActivity) {
		activity = loadingActivity;
	}

	@Override
	public final void run() {
		LoadingActivity.isExitPressed = false;
	}
}

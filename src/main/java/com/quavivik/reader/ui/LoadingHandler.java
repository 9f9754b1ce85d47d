/*
 * Handles startup messages: what 2 shows a startup progress dialog, and what 1 leaves for the
 * guide or the main activity.
 */
package com.quavivik.reader.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class LoadingHandler extends Handler {
	final LoadingActivity activity;

	LoadingHandler(LoadingActivity a) {
		activity = a;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			// Goes to the guide only when the guide count is nonzero and arg1 is 1; otherwise goes
			// to the main activity.
			if (activity.getGuideCount() != 0 && msg.arg1 == 1) {
				activity.startGuideActivity();
			} else {
				activity.startMainActivity();
			}
		} else if (msg.what == 2) {
			activity.progressDialog = new ProgressDialog(activity.context);
			activity.progressDialog.setMessage("程序启动中，请稍等…");
			activity.progressDialog.show();
			Log.e("onShow", "onShow");
		}
	}
}

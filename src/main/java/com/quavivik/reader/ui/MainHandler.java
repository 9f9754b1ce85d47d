/*
 * Handles UI messages for the main activity on the looper of the thread that created it: what 1
 * adds page indicators for arg1 pages, and what 2 creates and shows a startup progress dialog;
 * other codes are ignored.
 */
package com.quavivik.reader.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

final class MainHandler extends Handler {
	final MainActivity activity;

	MainHandler(final MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message msg) {
		if(msg.what==1){
			int total = msg.arg1;
			activity.addPageIndicators(total);
		}  else if (msg.what == 2) {
			activity.progressDialog = new ProgressDialog(activity.context);
			activity.progressDialog.setMessage("程序启动中，请稍等…");
			activity.progressDialog.show();
		} 
	}
}

/*
 * Dialog button listener that passes its WordSearchTextView to the static downloadDictApp,
 * whichever button index it receives.
 */
package com.hj.library.wordsearcher;

import android.content.DialogInterface;

/** 确认安装或更新词典应用时打开其下载地址 */
final class UpdateConfirmListener implements DialogInterface.OnClickListener {
	final WordSearchTextView view;

	UpdateConfirmListener(WordSearchTextView view) {
		this.view = view;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		WordSearchTextView.downloadDictApp(view);
	}
}

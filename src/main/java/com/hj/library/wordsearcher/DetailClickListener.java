/*
 * Click listener that asks its WordSearchTextView to open the dictionary app on the currently
 * selected word and language.
 */
package com.hj.library.wordsearcher;

import android.view.View;

/** 点击“详情”时打开词典应用查看该单词 */
final class DetailClickListener implements View.OnClickListener {
	final WordSearchTextView view;

	DetailClickListener(WordSearchTextView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.launchDict(view.context, view.selectedWord, view.lang);
	}
}

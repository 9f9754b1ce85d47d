/*
 * Runs when the popup closes: it removes the highlight span from the view's spannable, drops the
 * reference to it, and sets the text again so the view shows the change.
 */
package com.hj.library.wordsearcher;

import android.widget.PopupWindow;

/** 弹出窗口关闭时清除单词的高亮 */
final class PopupDismissListener implements PopupWindow.OnDismissListener {
	final WordSearchTextView view;

	PopupDismissListener(WordSearchTextView view) {
		this.view = view;
	}

	@Override
	public final void onDismiss() {
		view.spannable.removeSpan(view.highlightSpan);
		view.highlightSpan = null;
		view.setText(view.spannable);
	}
}

/*
 * On long press, reads the book's status from BookDatabase into the view's checkResult; only
 * status 1 flips the download button between visible and invisible.
 */
package com.quavivik.reader.ui;

import android.view.View;

import com.quavivik.nskp1.db.BookDatabase;

final class BookLongClickListener implements View.OnLongClickListener {
	final BookView bookView;

	BookLongClickListener(BookView bookView) {
		this.bookView = bookView;
	}

	@Override
	public final boolean onLongClick(View v) {
		BookDatabase b=new BookDatabase(this.bookView.getContext());
		this.bookView.checkResult = b.getBookStatus(this.bookView.getContext(), bookView.bookId);
		if (this.bookView.checkResult == 1) {
			if (this.bookView.downloadButton.getVisibility() == View.VISIBLE) {
				this.bookView.downloadButton.setVisibility(View.INVISIBLE);
			} else {
				this.bookView.downloadButton.setVisibility(View.VISIBLE);
			}
		}
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}
}

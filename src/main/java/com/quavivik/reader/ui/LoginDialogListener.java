/*
 * Dialog button handler that opens the login screen for a book with request code 1.
 */
package com.quavivik.reader.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.quavivik.nskp1.AppConstants;

final class LoginDialogListener implements DialogInterface.OnClickListener {
	final BookView bookView;

	LoginDialogListener(BookView bookView) {
		this.bookView = bookView;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(this.bookView.context, LoginActivity.class);
		// The book id and view go into static AppConstants fields, where code handling the login
		// result can reach them.
		AppConstants.loginBookId = this.bookView.bookId;
		AppConstants.loginBookView = this.bookView;
		this.bookView.activity.startActivityForResult(intent, 1);
	}
}

/*
 * Opens a book from its view. A progress dialog that outside touches cannot dismiss shows, and the
 * view is stored as the opened book. The background step saves the view's record when the database
 * has no tocs for the book. The dialog then closes and TopicActivity starts with the book id.
 */
package com.quavivik.reader.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.nskp1.fragment.ShelfFragmentSix;

public final class OpenBookTask extends AsyncTask<Object, Object, Object> {
	final BookView bookView;

	public OpenBookTask(BookView bookView) {
		this.bookView = bookView;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		BookDatabase bookdb = new BookDatabase(this.bookView.context);
			if (!bookdb.hasBookTocs(this.bookView.context, this.bookView.bookId)) {
				this.bookView.saveRecord();
			}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		if (this.bookView.progressDialog != null) {
			this.bookView.progressDialog.dismiss();
		}
		Intent intent = new Intent(this.bookView.getContext(),
				TopicActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("bookId", this.bookView.bookId);
		intent.putExtras(bundle);
		this.bookView.getContext().startActivity(intent);
		// The static ShelfFragmentSix.initialized flag is set false each time a book opens this
		// way.
		ShelfFragmentSix.initialized = false;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		this.bookView.progressDialog = new ProgressDialog(this.bookView.context);
		this.bookView.progressDialog.setMessage("书本加载中，请稍等…");
		this.bookView.progressDialog.setCanceledOnTouchOutside(false);
		this.bookView.progressDialog.show();
		AppConstants.openedBookView = this.bookView;
	}
}

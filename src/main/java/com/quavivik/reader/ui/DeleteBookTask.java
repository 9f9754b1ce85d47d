/*
 * Deletes a downloaded book in the background. Before the work, a progress dialog shows and the
 * download button hides. The background step stops the book's downloader, removes the resource
 * folder named after the book title under external storage, sets the book's status to 0 and loads
 * its cover bitmap. Afterwards the dialog closes, the view goes back to unready with that cover
 * and zero progress, and a success toast shows.
 */
package com.quavivik.reader.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.nskp1.util.BitmapLoader;
import com.quavivik.nskp1.util.StorageUtil;

import java.io.File;

public final class DeleteBookTask extends AsyncTask<Object, Object, Object>
{
final BookView bookView;
	
	public DeleteBookTask(BookView bookview)
	{
		bookView = bookview;
	}
	
	/**
	 * Written on the background thread and read in onPostExecute, which runs only after
	 * doInBackground has returned.
	 */
	Bitmap coverBitmap;

		@Override
		protected final Void doInBackground(Object... params) {
			BookDatabase bdb=new BookDatabase(bookView.getContext());
			final String title = bdb.getBookName(bookView
					.getBookId(),bookView.getContext());
			bookView.downloader.stopDownload();
			BitmapLoader.deleteDirectory(new File(Environment
					.getExternalStorageDirectory().getPath()
					+ "/HJApp/" + StorageUtil.appFolder + "/res/" + title));
			BookDatabase.updateBookStatus(bookView.getContext(),
					bookView.getBookId(), 0);
			coverBitmap = BookDatabase.getBookBackground(bookView.getBookId(), bookView.context);
			return null;

		}

        @Override
		protected final void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (null != bookView.progressDialog) {
				bookView.progressDialog.dismiss();
			}
			bookView.state = BookState.unready;
			bookView.coverImage.setImageBitmap(coverBitmap);
			bookView.progressBar.setProgress(0);

				Toast.makeText(bookView.getContext(), 
						"删除成功",
						Toast.LENGTH_SHORT).show();
				
		}
		@Override
		protected final void onPreExecute() {
			super.onPreExecute();
			bookView.progressDialog = new ProgressDialog(bookView.context);
			bookView.progressDialog.setMessage("删除书本中，请稍等…");
			bookView.progressDialog.show();
			bookView.downloadButton.setVisibility(View.INVISIBLE);
		}
}

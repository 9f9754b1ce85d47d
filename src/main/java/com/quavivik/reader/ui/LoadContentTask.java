package com.quavivik.reader.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.reader.module.BookPages;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Builds the chapter pages off the UI thread, then either shows them or closes the screen.
 */
public final class LoadContentTask extends AsyncTask<Object, Object, Object> {
	final ContentActivity activity;

	public LoadContentTask(ContentActivity baseActivity) {
		activity = baseActivity;
	}

	private Integer loadContent() {

		try {
			activity.chapterData = new BookPages(
					activity.context, activity.bookId,
					AppConstants.currentTopic);
			AppConstants.currentBook = activity.chapterData;

		} catch (FileNotFoundException e) {
			// A load error clears the files-complete flag, so onPostExecute reports it.
			e.printStackTrace();
			AppConstants.filesComplete = false;
		}

		catch (IOException e) {

			e.printStackTrace();
			AppConstants.filesComplete = false;
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return loadContent();
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		
		// filesComplete is cleared by BookPages when a page's file is missing and by loadContent when
		// loading fails; then a "file incomplete" toast shows and the screen closes.
		if (AppConstants.filesComplete) {
			this.activity.setupPlayer();
			this.activity.initFragmentViewPager();

			activity.progressDialog.dismiss();
		} else {
			// 提示资源缺失
			activity.progressDialog.dismiss();
			Toast.makeText(activity.context, "对不起，本课文件残缺,请删除书本后重新下载",
					Toast.LENGTH_LONG).show();
			activity.finish();
		}

	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.progressDialog = new ProgressDialog(
				activity.context);
		activity.progressDialog.setMessage("课文加载中，请稍候…");
		activity.progressDialog.show();
	}
}

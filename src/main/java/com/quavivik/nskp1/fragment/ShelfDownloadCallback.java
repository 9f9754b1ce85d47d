/*
 * Download listener bound to one shelf BookView. Each progress report updates the book's progress
 * bar, and status values move the book to unready or importing. On success it starts a
 * BookImporter on the downloaded file, but only while the database status for the book is 0.
 */
package com.quavivik.nskp1.fragment;

import android.app.DownloadManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.hjlib.download.DownloadCallback;
import com.hjlib.download.DownloadProgress;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.reader.ui.BookState;
import com.quavivik.reader.ui.BookView;
import com.quavivik.nskp1.util.BookImporter;

import java.io.File;

/**
 * 下载监视者
 *
 */
final class ShelfDownloadCallback extends DownloadCallback {
	final ShelfFragment owner;
	final BookView book;

	ShelfDownloadCallback(ShelfFragment owner, BookView book) {
		super();
		this.owner = owner;
		this.book = book;
	}

	@Override
	public final void onProgress(DownloadProgress downloadProgress) {
		Log.e("SingleDownloadBinder", book.getBookId() + "");

		new BookDatabase(owner.getActivity());

		// Multiplies before dividing in long arithmetic, so 512 of 2048 bytes gives 51200 / 2048 =
		// 25. A totalSize of 0 throws ArithmeticException.
		int progress = (int) (downloadProgress.downloadedSize * 100L / downloadProgress.totalSize);// 进度条

		// 设置进度条
		book.getProgressBar().setProgress(progress);

		// Narrowed to int to match DownloadManager's int status constants.
		int status = (int) downloadProgress.status;

		// 状态
		switch (status) {
		case DownloadManager.STATUS_FAILED:
			book.setState(BookState.unready);
			book.getProgressBar().setVisibility(View.GONE); // 隐藏进度条
			Toast.makeText(owner.getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
			break;
		// Handled like STATUS_FAILED: the book returns to unready and the bar is hidden.
		case 32:
			book.setState(BookState.unready);
			Toast.makeText(owner.getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
			book.getProgressBar().setVisibility(View.GONE); // 隐藏进度条
			break;
		case DownloadManager.STATUS_SUCCESSFUL:// 下载完成，并且进行导入

			// 仅当书尚未就绪时导入
			if (BookDatabase.getBookStatus(owner.getActivity(), book.getBookId()) == 0) {
				Toast.makeText(owner.getActivity(), "文件下载完成", Toast.LENGTH_SHORT).show();
				// The importer reads the file at the path the download report gives.
				String filePath = downloadProgress.filePath;
				book.getProgressBar().setVisibility(View.GONE); // 隐藏进度条
				
				book.hideButtons();//隐藏所有按钮
				
				// Buttons are hidden and the state is set to importing before the importer starts.
				book.setState(BookState.importing);
				new BookImporter(new File(filePath), book, owner.getActivity()).start();
				
				Toast.makeText(owner.getActivity(), "文件导入中", Toast.LENGTH_SHORT).show();
			}
			break;
		}

	}
}

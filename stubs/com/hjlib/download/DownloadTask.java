// Working replacement of the hjlib download library: one book's download, keyed by task id, with
// its callback; the transfer itself runs in the shared Downloader.
package com.hjlib.download;

import android.os.Environment;
import android.support.v4.app.FragmentActivity;

import java.io.File;

public class DownloadTask {

	final Downloader downloader;
	final String taskId;
	final String url;
	final File file;
	final DownloadCallback callback;

	/** filePath is relative to external storage, e.g. "HJAPP/a_nskp1/res/Book.hj". */
	public DownloadTask(Downloader downloader, FragmentActivity activity, String taskId, String url,
			String filePath, DownloadCallback callback) {
		this.downloader = downloader;
		this.taskId = taskId;
		this.url = url;
		this.file = new File(Environment.getExternalStorageDirectory(), filePath);
		this.callback = callback;
	}

	/** Attaches to an earlier task of this id: the callback gets its progress again. */
	public void start() {
		downloader.attach(taskId, callback);
	}

	public void startDownload() {
		downloader.setCallback(taskId, callback);
		downloader.start(taskId, url, file);
	}

	/** Pauses a running transfer, resumes a paused one. */
	public void togglePause() {
		downloader.togglePause(taskId);
	}

	public void stopDownload() {
		downloader.stop(taskId);
	}
}

// Working replacement of the hjlib download library: receives a task's progress on the main thread.
package com.hjlib.download;

public abstract class DownloadCallback {

	public abstract void onProgress(DownloadProgress downloadProgress);
}

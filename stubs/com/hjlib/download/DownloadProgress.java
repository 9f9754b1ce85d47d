// Working replacement of the hjlib download library: one snapshot of a task's progress.
package com.hjlib.download;

public class DownloadProgress {

	/** android.app.DownloadManager.STATUS_* (PENDING 1, RUNNING 2, PAUSED 4, SUCCESSFUL 8, FAILED 16). */
	public long status;
	public long downloadedSize;
	/** Bytes in all; -1 while the size is unknown (never 0). */
	public long totalSize;
	/** Absolute path of the downloaded file. */
	public String filePath;

	@Override
	public String toString() {
		return "DownloadProgress[status=" + status + ", " + downloadedSize + "/" + totalSize + ", " + filePath + "]";
	}
}

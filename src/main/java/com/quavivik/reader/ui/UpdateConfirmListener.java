/*
 * Acts on the update prompt's confirm button. It picks a download folder, then looks up a download
 * entry keyed by the new version. A finished download whose file still exists goes to the package
 * installer; otherwise the download manager is asked to fetch updateUrl into that folder.
 */
package com.quavivik.reader.ui;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.hjlib.download.DownloadProgress;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.util.StorageUtil;

import java.io.File;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {

	final UpdateCheckTask task;
	
	UpdateConfirmListener(final UpdateCheckTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int which) {
		dialog.dismiss();

		// cache path
		String cachePath = "";
		// With the SD card mounted the path is relative, "HJApp/" plus the app name; otherwise it
		// sits under the system download cache directory.
		if (StorageUtil.isSdCardMounted()) {
			cachePath = "HJApp/"
					+ task.activity.getResources().getString(
							R.string.app_name);
		} else {
			cachePath = Environment.getDownloadCacheDirectory().getPath()
					+ "/"
					+ task.activity.getResources().getString(
							R.string.app_name);
		}

		// check existence
		String taskId = "UPDATE" + task.latestVersion;
		// The key comes from the float version, so 13 becomes "UPDATE13.0" and each version gets
		// its own download entry.
		DownloadProgress dp = task.activity.getmDm().getProgress(taskId);
		if (dp != null && dp.status == DownloadManager.STATUS_SUCCESSFUL) {
			File currFile = new File(dp.filePath);
			if (currFile.exists()) {
				// install
				Intent install = new Intent(
						Intent.ACTION_VIEW);
				// NEW_TASK lets the installer start as its own task from the activity's context
				// field.
				install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				install.setDataAndType(
						Uri.fromFile(new File(dp.filePath)),
						"application/vnd.android.package-archive");

				task.activity.context.startActivity(install);
			} else {
				// download
				task.activity.getmDm().download(
						taskId,
						task.updateUrl,
						cachePath,
						task.activity.getResources().getString(
								R.string.app_name)
								+ "更新程序");
			}
		} else {
			// download
			task.activity.getmDm().download(
					taskId,
					task.updateUrl,
					cachePath,
					task.activity.getResources().getString(
							R.string.app_name)
							+ "更新程序");
		}

	}
}

package com.quavivik.reader.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Message;
import android.widget.Toast;

import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.nskp1.util.StorageUtil;

/**
 * Startup work off the UI thread: shows the loading dialog, checks storage, imports the book
 * catalog when needed, then sends message 1.
 */
final class StartupThread extends Thread {
	final LoadingActivity activity;

	StartupThread(LoadingActivity a) {
		activity = a;
	}

	@Override
	public final void run() {
		Message msg = activity.handler.obtainMessage();
		msg.what = 2;
		activity.handler.sendMessage(msg);
		try {
			// The short pause lets the dialog appear before the heavy work starts.
			Thread.sleep(500);
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// Toast 需在主线程中显示
				this.activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(activity.context,
								"SD卡不可用，请进行检查，程序将退出。", Toast.LENGTH_LONG).show();
					}
				});
				// finish() does not stop this thread, so it returns here and skips the steps below.
				this.activity.finish();
				return;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// The import runs on an update or on the first launch of this version.
		// Read before the import marks this version as started, so the guide can still show.
		boolean firstLaunch = !this.activity.isGuideShown();
		if (StorageUtil.needsUpdate || firstLaunch) {
			// 解析目录xml包，并将信息写入数据库
			this.activity.xmlParse();
			this.activity.saveXml2Db();
			// 删除旧版书本文件
			this.activity.deleteOldResource();
			BookDatabase b=new BookDatabase(this.activity.context);
				b.checkSdResources(this.activity.context);
			// The update flag is cleared and saved only after the import steps are done.
			StorageUtil.needsUpdate = false;
			StorageUtil.saveUpdateFlag(activity.context);
			PackageInfo pi;
			try {
				pi = activity.context.getPackageManager().getPackageInfo(
						activity.context.getPackageName(), 0);
				int version = pi.versionCode;
				// Keyed by versionCode, so a new version shows the guide again.
				String ifStart = "ifStart" + version;
				SharedPreferences.Editor editor = activity.context
						.getSharedPreferences("Guide",
								Activity.MODE_PRIVATE).edit();
				editor.putBoolean(ifStart, true);
				editor.commit();
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		msg = activity.handler.obtainMessage();
		msg.what = 1;
		msg.arg1 = firstLaunch ? 1 : 0;
		activity.handler.sendMessage(msg);
	}
}

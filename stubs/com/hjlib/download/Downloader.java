// Working replacement of the hjlib download library: downloads over HTTP into external storage on
// background threads, keeps each task's progress in memory, reports it on the main thread and
// sends the completion broadcast that DownloadNotifyRecevier listens for.
package com.hjlib.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class Downloader {

	public static final String ACTION_COMPLETE = "android.intent.action.hj.download.complete.v2";
	public static final String EXTRA_UID = "extra_click_download_uid";

	private static Downloader instance;

	private Context context;
	private final Map<String, DownloadProgress> progress = new HashMap<String, DownloadProgress>();
	private final Map<String, DownloadCallback> callbacks = new HashMap<String, DownloadCallback>();
	private final Map<String, Transfer> transfers = new HashMap<String, Transfer>();

	public static void initConfig() {
	}

	public static void initSettings() {
	}

	/** One shared instance per process. */
	public static synchronized Downloader getInstance(Context context, String packageName) {
		if (instance == null) {
			instance = new Downloader();
		}
		instance.context = context.getApplicationContext();
		return instance;
	}

	public static Downloader create(FragmentActivity activity, String packageName) {
		return getInstance(activity, packageName);
	}

	public synchronized DownloadProgress getProgress(String taskId) {
		return progress.get(taskId);
	}

	/** Downloads url into dirPath (relative to external storage unless absolute), named after the url's last segment. */
	public void download(String taskId, String url, String dirPath, String title) {
		File dir = dirPath.startsWith("/") ? new File(dirPath)
				: new File(Environment.getExternalStorageDirectory(), dirPath);
		Log.i("Downloader", "download " + title + ": " + url);
		start(taskId, url, new File(dir, Uri.parse(url).getLastPathSegment()));
	}

	synchronized void setCallback(String taskId, DownloadCallback callback) {
		callbacks.put(taskId, callback);
	}

	synchronized void attach(String taskId, DownloadCallback callback) {
		callbacks.put(taskId, callback);
		DownloadProgress p = progress.get(taskId);
		if (p != null) {
			post(taskId, p);
		}
	}

	synchronized void start(String taskId, String url, File file) {
		Transfer t = transfers.get(taskId);
		if (t != null && !t.finished) {
			if (t.paused) {
				t.toggle();
			}
			return;
		}
		t = new Transfer(taskId, url, file);
		transfers.put(taskId, t);
		t.report(DownloadManager.STATUS_PENDING);
		t.running = true;
		new Thread(t, "download-" + taskId).start();
	}

	synchronized void togglePause(String taskId) {
		Transfer t = transfers.get(taskId);
		if (t != null) {
			t.toggle();
		}
	}

	/** Stops the transfer and forgets the task. */
	synchronized void stop(String taskId) {
		Transfer t = transfers.remove(taskId);
		if (t != null) {
			t.stopped = true;
		}
		progress.remove(taskId);
		callbacks.remove(taskId);
	}

	/** Gives the progress to the task's current callback on the main thread; a success is also broadcast. */
	private void post(final String taskId, final DownloadProgress p) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				DownloadCallback callback;
				synchronized (Downloader.this) {
					callback = callbacks.get(taskId);
				}
				if (callback != null) {
					callback.onProgress(p);
				}
			}
		});
	}

	private void broadcastComplete(final String taskId) {
		final Context ctx = context;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(ACTION_COMPLETE);
				intent.putExtra(EXTRA_UID, taskId);
				intent.setPackage(ctx.getPackageName());
				ctx.sendBroadcast(intent);
			}
		});
	}

	private class Transfer implements Runnable {
		final String taskId;
		final String url;
		final File file;
		long downloaded;
		long total = -1;
		boolean running;
		boolean paused;
		volatile boolean stopped;
		boolean finished;

		Transfer(String taskId, String url, File file) {
			this.taskId = taskId;
			this.url = url;
			this.file = file;
		}

		/** Called with the Downloader locked. */
		void toggle() {
			if (finished || stopped) {
				return;
			}
			if (!paused) {
				paused = true;
			} else {
				paused = false;
				if (!running) {
					running = true;
					report(DownloadManager.STATUS_RUNNING);
					new Thread(this, "download-" + taskId).start();
				}
			}
		}

		/** Stores and posts a snapshot; called with the Downloader locked. */
		void report(int status) {
			if (stopped) {
				return;
			}
			DownloadProgress p = new DownloadProgress();
			p.status = status;
			p.downloadedSize = downloaded;
			p.totalSize = total > 0 ? total : -1;
			p.filePath = file.getAbsolutePath();
			progress.put(taskId, p);
			post(taskId, p);
		}

		/** True when the thread must end (paused or stopped); a pause is reported. */
		boolean halt() {
			synchronized (Downloader.this) {
				if (stopped || paused) {
					running = false;
					report(DownloadManager.STATUS_PAUSED);
					return true;
				}
				return false;
			}
		}

		@Override
		public void run() {
			HttpURLConnection conn = null;
			boolean halted = false;
			try {
				conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(20000);
				conn.setReadTimeout(20000);
				if (downloaded > 0) {
					conn.setRequestProperty("Range", "bytes=" + downloaded + "-");
				}
				int code = conn.getResponseCode();
				if (code >= 400) {
					throw new IOException("HTTP " + code + " for " + url);
				}
				boolean append = downloaded > 0 && code == HttpURLConnection.HTTP_PARTIAL;
				long length = conn.getContentLengthLong();
				synchronized (Downloader.this) {
					if (!append) {
						downloaded = 0;
					}
					total = length < 0 ? -1 : (append ? downloaded + length : length);
					report(DownloadManager.STATUS_RUNNING);
				}
				file.getParentFile().mkdirs();
				InputStream in = conn.getInputStream();
				OutputStream out = new FileOutputStream(file, append);
				try {
					byte[] buf = new byte[16384];
					long lastReport = System.currentTimeMillis();
					int n;
					while (!(halted = halt()) && (n = in.read(buf)) != -1) {
						out.write(buf, 0, n);
						synchronized (Downloader.this) {
							downloaded += n;
							if (System.currentTimeMillis() - lastReport > 200) {
								lastReport = System.currentTimeMillis();
								report(DownloadManager.STATUS_RUNNING);
							}
						}
					}
				} finally {
					out.close();
					in.close();
				}
				synchronized (Downloader.this) {
					if (!halted) {
						running = false;
						finished = true;
						if (total < 0) {
							total = downloaded;
						}
						report(DownloadManager.STATUS_SUCCESSFUL);
						if (!stopped) {
							broadcastComplete(taskId);
						}
					}
				}
			} catch (IOException e) {
				Log.w("Downloader", "download " + taskId + " failed", e);
				if (!halted) {
					synchronized (Downloader.this) {
						running = false;
						finished = true;
						report(DownloadManager.STATUS_FAILED);
					}
				}
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
	}
}

/*
 * Background thread that installs one downloaded book. It takes the folder name from the database,
 * or else from the file name, and extracts the zip into the app's res folder under that name. Only
 * after extraction succeeds does it mark the book's status as 1 and delete the downloaded file. It
 * then switches to the UI thread to set the view to ready and show the cover.
 */
package com.quavivik.nskp1.util;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.reader.ui.BookState;
import com.quavivik.reader.ui.BookView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 导入下载好的书：把 .hj（zip）解压到 HJApp/<appFolder>/res/<书名>，状态设为 1，再在界面线程上把
 * 书设为可阅读。
 */
public final class BookImporter extends Thread {
	private final File hjFile;
	private final BookView view;
	private final FragmentActivity activity;

	public BookImporter(File hjFile, BookView view, FragmentActivity activity) {
		this.hjFile = hjFile;
		this.view = view;
		this.activity = activity;
	}

	@Override
	public void run() {
		final int bookId = view.getBookId();
		String name = BookDatabase.getBookName(bookId, activity);
		// Fallback example: "lesson1.hj" becomes "lesson1". A name without the ".hj" ending is
		// used whole.
		if (name == null || name.length() == 0) {
			name = hjFile.getName();
			if (name.endsWith(".hj")) {
				name = name.substring(0, name.length() - 3);
			}
		}
		File dest = new File(AppConstants.appDir + StorageUtil.appFolder + "/res/" + name);
		try {
			unzip(hjFile, dest);
		} catch (IOException e) {
			e.printStackTrace();
			// On failure the status is left unchanged and the downloaded file is kept.
			return;
		}
		BookDatabase.updateBookStatus(activity, bookId, 1);
		hjFile.delete();
		// The view must only be touched on the UI thread, so these updates are posted there.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				view.setState(BookState.ready);
				Bitmap cover = BookDatabase.getBookBackground(bookId, activity);
				// The cover is replaced only when the database returns a bitmap.
				if (cover != null) {
					view.getCoverImage().setImageBitmap(cover);
				}
			}
		});
	}

	private static void unzip(File zip, File dest) throws IOException {
		ZipFile zipFile = new ZipFile(zip);
		try {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			// One 8 KB buffer is reused for every entry.
			byte[] buffer = new byte[8192];
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File out = new File(dest, entry.getName());
				if (entry.isDirectory()) {
					out.mkdirs();
					continue;
				}
				// Parent folders are created for each file, since a file entry can come before its
				// directory entry or have none.
				out.getParentFile().mkdirs();
				InputStream in = zipFile.getInputStream(entry);
				OutputStream os = new FileOutputStream(out);
				try {
					int n;
					while ((n = in.read(buffer)) != -1) {
						os.write(buffer, 0, n);
					}
				} finally {
					os.close();
					in.close();
				}
			}
		} finally {
			zipFile.close();
		}
	}
}

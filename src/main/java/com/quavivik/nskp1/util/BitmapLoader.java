/*
 * Reads a bitmap from assets and deletes a directory tree.
 */
package com.quavivik.nskp1.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapLoader {

	/** 从 assets 读取图片，读取失败时返回 null */
	public static Bitmap load(String assetPath, Context context) {
		InputStream in = null;
		try {
			in = context.getAssets().open(assetPath);
			// A stream that cannot be decoded also yields null, so callers must check for null
			// either way.
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (in != null) {
				try {
					// The stream is closed on every path. An error while closing is ignored.
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/** 删除目录及其中的全部文件 */
	public static void deleteDirectory(File dir) {
		// Children are deleted first, since a directory only deletes once it is empty. For a plain
		// file, listFiles returns null and the file itself is deleted.
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				deleteDirectory(f);
			}
		}
		dir.delete();
	}
}

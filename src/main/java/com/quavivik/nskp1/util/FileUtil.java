/*
 * Opens a text file for buffered reading decoded as UTF-8. The caller must close the reader.
 */
package com.quavivik.nskp1.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtil {

	/** 以 UTF-8 打开文本文件 */
	public static BufferedReader openReader(String path) throws IOException {
		return new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"));
	}
}

/*
 * Single-method callback whose onResult takes no argument and returns nothing.
 */
package com.quavivik.reader.ui;

public interface OnResultCallback {
	/**
	 * 所需执行的操作
	 */
	void onResult();
}

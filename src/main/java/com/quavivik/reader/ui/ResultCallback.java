/*
 * Callback interface with a single no-argument call method.
 */
package com.quavivik.reader.ui;

public interface ResultCallback {
	public void call();
}

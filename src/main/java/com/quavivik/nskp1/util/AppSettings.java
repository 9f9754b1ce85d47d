package com.quavivik.nskp1.util;

/**
 * mode is a static field that nothing here stores, so it resets whenever the process restarts.
 */
public final class AppSettings {
	/** 应用模式：为 1 时游客可下载 3 本，否则 2 本 */
	public static int mode;
}

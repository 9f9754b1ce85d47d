/*
 * Wraps a line in a builder so that spans can be added to it later.
 */
package com.quavivik.nskp1.util;

import android.text.SpannableStringBuilder;

public final class LineDecoder {

	/** 返回内容不变的 SpannableStringBuilder */
	public static SpannableStringBuilder decode(String line) {
		return new SpannableStringBuilder(line);
	}
}

package com.quavivik.nskp1.widget;

/**
 * Called when the guide has shown its last image.
 */
public interface OnGuideViewListener {
	/**
	 * Can be called more than once if clicks keep coming after the last image.
	 */
	void onCallback();
}

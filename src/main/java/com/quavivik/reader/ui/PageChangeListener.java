/*
 * Keeps the content activity in step with swipes through its pager, then refreshes the tab
 * selection.
 */
package com.quavivik.reader.ui;

import android.support.v4.view.ViewPager.OnPageChangeListener;

final class PageChangeListener implements OnPageChangeListener {
	final ContentActivity activity;

	PageChangeListener(ContentActivity a) {
		activity = a;
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public final void onPageSelected(int position) {
		// onPageChanged runs while currentIndex still holds the previous page.
		activity.onPageChanged(position);
		activity.currentIndex = position;
		activity.updateTabSelection();

	}

}

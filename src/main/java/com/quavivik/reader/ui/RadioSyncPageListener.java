/*
 * Keeps the tab radio group in step with a ViewPager: when a page is selected, the radio child at
 * the same index becomes checked.
 */
package com.quavivik.reader.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

/**
 * radio tab switcher
 */
final class RadioSyncPageListener implements ViewPager.OnPageChangeListener {

	final MainActivity activity;

	RadioSyncPageListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(final int arg0) {
	}

	@Override
	public final void onPageScrolled(final int arg0, final float arg1, final int arg2) {
	}

	@Override
	public final void onPageSelected(final int arg0) {

		View view = activity.radioGroup.getChildAt(arg0);

		// Indexes past the group's end, for which getChildAt returns null, and children that
		// aren't RadioButtons are skipped, so the page order must match the child order.
		if (view != null && view instanceof RadioButton) {
			RadioButton currentButton = (RadioButton) view;

			currentButton.setChecked(true);
		}
	}
}

/*
 * Switches the main ViewPager to the page stored in a tab button's tag when that button becomes
 * checked; unchecking does nothing. The tag must hold an Integer page index.
 */
package com.quavivik.reader.ui;

import android.widget.CompoundButton;
import android.widget.RadioButton;

final class TabCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	
	final MainActivity activity;
	final RadioButton button;
	
	TabCheckedChangeListener(final MainActivity activity, final RadioButton button) {
		this.activity = activity;
		this.button = button;
	}
	
	@Override
	public final void onCheckedChanged(final CompoundButton buttonView,
			final boolean isChecked) {
		if (isChecked) {
			activity.viewPager.setCurrentItem((Integer) button.getTag());
		}
	}
}

/*
 * Click handler bound to one page position: it notifies the content activity, stores the position
 * as currentIndex and moves the pager there.
 */
package com.quavivik.reader.ui;

import android.view.View;

final class PageSelectClickListener implements View.OnClickListener {
	final ContentActivity activity;
	final int position;

	PageSelectClickListener(ContentActivity contentActivity, int position) {
		this.activity = contentActivity;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		activity.onPageChanged(position);
		activity.currentIndex = position;
		activity.viewPager.setCurrentItem(activity.currentIndex);
	}
}

/*
 * Forwards a lyric-row click to the owner's ContentActivity. One is subtracted, so row 1 reports
 * segment 0 and the leading blank row reports -1.
 */
package com.quavivik.nskp1.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * 听力页面的item单击事件
 *
 */
final class LrcItemClickListener implements AdapterView.OnItemClickListener {
	final LrcFragment owner;

	LrcItemClickListener(LrcFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		//因为有一个空行
		owner.activity.onLrcClicked(position - 1);
	}
}

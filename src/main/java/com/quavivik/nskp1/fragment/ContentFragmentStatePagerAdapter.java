/*
 * Stub state pager adapter: its protected constructor passes a null FragmentManager, and it
 * reports zero pages and no items.
 */
package com.quavivik.nskp1.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ContentFragmentStatePagerAdapter extends FragmentStatePagerAdapter{

	protected ContentFragmentStatePagerAdapter() {
		super(null);
	}

	@Override
	public Fragment getItem(int position) {
		return null;
	}

	@Override
	public int getCount() {
		return 0;
	}

}

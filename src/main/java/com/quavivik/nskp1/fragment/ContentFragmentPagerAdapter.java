/*
 * Pager adapter over a caller-supplied list of fragments. setFragments swaps in a new list after
 * removing every old fragment in one transaction.
 */
package com.quavivik.nskp1.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

public class ContentFragmentPagerAdapter extends FragmentPagerAdapter {
	
	private ArrayList fragments;

	public ContentFragmentPagerAdapter(FragmentManager fragmentManager, ArrayList fragments) {
		super(fragmentManager);
		this.fragments = fragments;
	}
	
	/**
	 * 移除旧的fragment并换成新的列表
	 * */
	public  final void setFragments(FragmentManager fragmentManager, ArrayList newFragments) {
		if (fragments != null) {
			FragmentTransaction ft = fragmentManager.beginTransaction();
			// The raw list is cast without checking, so each element must be a Fragment.
			for(Fragment f : (ArrayList<Fragment>) fragments){
				//清除所有高亮
				if(f instanceof TextFragment)
					((TextFragment)f).clearHighlight();
				if(f instanceof BilingualFragment)
					((BilingualFragment)f).clearHighlight();
				ft.remove(f);
			}
			ft.commit();
			// Runs the removal synchronously, so the old fragments are gone before
			// notifyDataSetChanged makes the pager ask for items from the new list.
			fragmentManager.executePendingTransactions();
		}
		this.fragments = newFragments;
		notifyDataSetChanged();
	}

	@Override
	public Fragment getItem(int position) {
		return (Fragment) fragments.get(position);
	}


	@Override
	public int getCount() {
		return fragments.size();
	}
}

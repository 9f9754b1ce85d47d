/*
 * Base page fragment holding a word-search view that subclasses assign; clearHighlight dismisses
 * its popup only when one was created.
 */
package com.quavivik.nskp1.fragment;

import android.support.v4.app.Fragment;

import com.hj.library.wordsearcher.WordSearchTextView;

/**
 * 具体页面的基类
 * 提供清空高亮的接口
 *
 */
public class BaseFragment extends Fragment{
	
	public WordSearchTextView wordSearchView;
	
	/**
	 * 清除高亮
	 */
	public void clearHighlight(){
		if(wordSearchView != null)
			wordSearchView.dismissPopup();
	}

}

/*
 * Popup window whose width and height wrap the content view it is given, with every other setting
 * left at the PopupWindow default.
 */
package com.hj.library.wordsearcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** 显示单词解释的弹出窗口，大小随内容 */
public class WordSearchPopupWindow extends PopupWindow {
	public WordSearchPopupWindow(View contentView) {
		super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}

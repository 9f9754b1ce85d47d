/*
 * ResultCallback shared by all four books on a four-book shelf page; when called it hides the
 * buttons on every one of those books.
 */
package com.quavivik.nskp1.fragment;

import com.quavivik.reader.ui.ResultCallback;

/**
 * 隐藏四本书的按钮
 *
 */
final class ShelfFourBookListener implements ResultCallback {
	
	final ShelfFragmentFour owner;
	
	ShelfFourBookListener(ShelfFragmentFour owner){
		this.owner = owner;
	}

	@Override
	public final void call() {
		owner.topLeftBook.hideButtons();
		owner.topRightBook.hideButtons();
		owner.bottomLeftBook.hideButtons();
		owner.bottomRightBook.hideButtons();
	}
}

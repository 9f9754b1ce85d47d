/*
 * Callback that, when called, hides the buttons on all six book slots of the shelf fragment given
 * to its constructor.
 */
package com.quavivik.nskp1.fragment;

import com.quavivik.reader.ui.ResultCallback;

final class ShelfRefreshAction implements ResultCallback {
	final ShelfFragmentSix shelf;

	ShelfRefreshAction(ShelfFragmentSix shelf) {
		this.shelf = shelf;
	}

	@Override
	public final void call() {
		shelf.book1.hideButtons();
		shelf.book2.hideButtons();
		shelf.book3.hideButtons();
		shelf.book4.hideButtons();
		shelf.book5.hideButtons();
		shelf.book6.hideButtons();
	}
}

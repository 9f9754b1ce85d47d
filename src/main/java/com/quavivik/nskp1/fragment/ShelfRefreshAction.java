package com.quavivik.nskp1.fragment;

import com.quavivik.reader.ui.ResultCallback;

final class ShelfRefreshAction implements ResultCallback {
	final ShelfFragmentSix shelf;

	ShelfRefreshAction(ShelfFragmentSix shelf) {
		this.shelf = shelf;
	}

	@Override
	public final void call() {
		shelf.book1.refresh();
		shelf.book2.refresh();
		shelf.book3.refresh();
		shelf.book4.refresh();
		shelf.book5.refresh();
		shelf.book6.refresh();
	}
}

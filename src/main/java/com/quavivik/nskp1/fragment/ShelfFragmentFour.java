/*
 * Four-book shelf page. It loads settings and the book count, inflates the four-slot layout, tags
 * the views 1 to 4 and binds each through ShelfFragment.bindBook. All four books share one
 * ShelfFourBookListener that hides every book's buttons.
 */
package com.quavivik.nskp1.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavivik.nskp1.R;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.reader.ui.BookView;
import com.quavivik.reader.ui.MainActivity;
import com.quavivik.reader.ui.ResultCallback;
import com.quavivik.nskp1.util.StorageUtil;

/**
 * 四格式
 *
 */
public class ShelfFragmentFour extends ShelfFragment{
	
	BookView topLeftBook;
	BookView topRightBook;
	BookView bottomLeftBook;
	BookView bottomRightBook;
	
	public ResultCallback bookListener = new ShelfFourBookListener(this);

	public static boolean initialized = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		StorageUtil.load(getActivity());
		// Set before bindBook, which reads it to choose books per page.
		layoutType = StorageUtil.shelfStyle;
		new BookDatabase(getActivity());
		// The shared count is reloaded on every view creation here.
		bookCount = BookDatabase.getBookCount(getActivity());
		
		View view = inflater.inflate(R.layout.shelf_main_4, container, false);
		// bindBook builds download tasks with this downloader, so it must be set first; the host
		// must be a MainActivity.
		downloader = ((MainActivity)getActivity()).getmDm();
		
		topLeftBook = (BookView) view.findViewById(R.id.shlfMain4_view_book_1);
		topRightBook = (BookView) view.findViewById(R.id.shlfMain4_view_book_2);
		bottomLeftBook = (BookView) view.findViewById(R.id.shlfMain4_view_book_3);
		bottomRightBook = (BookView) view.findViewById(R.id.shlfMain4_view_book_4);
		
		// Tags are the 1-based slots that bindBook adds to the page offset.
		topLeftBook.setTag(1);
		topRightBook.setTag(2);
		bottomLeftBook.setTag(3);
		bottomRightBook.setTag(4);
		
		bindBook(topLeftBook);
		bindBook(topRightBook);
		bindBook(bottomLeftBook);
		bindBook(bottomRightBook);
		
		topLeftBook.setListener(bookListener);
		topRightBook.setListener(bookListener);
		bottomLeftBook.setListener(bookListener);
		bottomRightBook.setListener(bookListener);
	
		return view;
	}
}

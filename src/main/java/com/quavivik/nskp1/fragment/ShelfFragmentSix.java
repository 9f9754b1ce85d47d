/*
 * Six-book shelf page. It loads settings, inflates the six-slot layout, tags the views 1 to 6 and
 * binds each through ShelfFragment.bindBook. All six books then get the same ShelfRefreshAction
 * listener.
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
 * 六格式
 *
 */
public class ShelfFragmentSix extends ShelfFragment{
	
	BookView book1;
	BookView book2;
	BookView book3;
	BookView book4;
	BookView book5;
	BookView book6;

	public ResultCallback bookListener = new ShelfRefreshAction(this);

	public static boolean initialized = false;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		StorageUtil.load(getActivity());
		// bindBook reads this to choose books per page; a value of 2 here would give ids four
		// apart per page.
		layoutType = StorageUtil.shelfStyle;
		new BookDatabase(getActivity());
		// bookCount is static and is only queried while it is 0. A count loaded earlier by any
		// shelf page is reused, and a library of zero books is queried every time.
		if (bookCount == 0) {
			bookCount = BookDatabase.getBookCount(getActivity());
		}
		
		View view = inflater.inflate(R.layout.shelf_main_6, container, false);
		// bindBook builds download tasks with this downloader, so it must be set first; the host
		// must be a MainActivity.
		downloader = ((MainActivity)getActivity()).getmDm();
		
		//设置六本书
		book1 = (BookView) view.findViewById(R.id.shlfMain6_view_book_1);
		book2 = (BookView) view.findViewById(R.id.shlfMain6_view_book_2);
		book3 = (BookView) view.findViewById(R.id.shlfMain6_view_book_3);
		book4 = (BookView) view.findViewById(R.id.shlfMain6_view_book_4);
		book5 = (BookView) view.findViewById(R.id.shlfMain6_view_book_5);
		book6 = (BookView) view.findViewById(R.id.shlfMain6_view_book_6);
		
		// Example: on page 1 with six per page, book4's tag 4 becomes id 4 + 6 = 10 in bindBook.
		book1.setTag(1);
		book2.setTag(2);
		book3.setTag(3);
		book4.setTag(4);
		book5.setTag(5);
		book6.setTag(6);
		
		//初始化书
		bindBook(book1);
		bindBook(book2);
		bindBook(book3);
		bindBook(book4);
		bindBook(book5);
		bindBook(book6);
		
		book1.setListener(bookListener);
		book2.setListener(bookListener);
		book3.setListener(bookListener);
		book4.setListener(bookListener);
		book5.setListener(bookListener);
		book6.setListener(bookListener);
		
		return view;
	}
}

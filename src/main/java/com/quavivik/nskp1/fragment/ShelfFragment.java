/*
 * Base for shelf pages. Subclasses inflate their layout, tag each BookView with its 1-based slot
 * and pass it to bindBook. bindBook turns slot and page number into a book id and hides slots past
 * the book count. It loads cover, status and name from BookDatabase, then starts a DownloadTask
 * whose callback reports back to this fragment. Subclasses must set downloader and layoutType
 * before calling bindBook.
 */
package com.quavivik.nskp1.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.hjlib.download.DownloadTask;
import com.hjlib.download.Downloader;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.reader.ui.BookState;
import com.quavivik.reader.ui.BookView;
import com.quavivik.nskp1.util.StorageUtil;

/**
 * 书架页面的fragment需要继承自这个基类，用于初始化。
 *
 */
public class ShelfFragment extends Fragment{
	
	Downloader downloader;
	
	/**
	 * 1 selects six books per page and 2 selects four; any other value is treated as six.
	 */
	int layoutType;
	
	/**
	 * Static, so one value is shared by every shelf page.
	 */
	public static int bookCount;// 总书本数
	
	int pageNumber;//碎片的页码
	
	DownloadTask downloadTask;//下载task
	
	/**
	 * 初始化书
	 * @param book
	 */
	public final void bindBook(BookView book){
		//初始化
		StorageUtil.load(getActivity());
		//计算bookid
		int booksPerPage;
		switch(layoutType){
		case 1://每页六本
			booksPerPage = 6;
			break;
		case 2://每页四本
			booksPerPage = 4;
			break;
		default:
			booksPerPage = 6;
			break;
		}
		// Example: slot 3 on page 2 of a six-book layout gives 3 + 6*2 = 15; slot 1 on page 0 is
		// book 1.
		int bookId = ((Integer) book.getTag()).intValue() + booksPerPage * pageNumber;
		book.setBookId(bookId);
		
		book.setActivity(getActivity());
		// Ids start at 1, so an id equal to bookCount is still shown.
		if (book.getBookId() > bookCount) {//多余的bookView会被隐藏掉
			book.setVisibility(View.GONE);
		}
		
		//设置背景
		bookId = book.getBookId();
		ImageView bookCover = book.getCoverImage();
		
		//背景图
		new BookDatabase(getActivity());
		Bitmap bkg = BookDatabase.getBookBackground(bookId, getActivity());
		// A null background leaves the cover image as laid out.
		if(bkg != null)
			bookCover.setImageBitmap(Bitmap.createBitmap(bkg));
		//状态
		int status = BookDatabase.getBookStatus(getActivity(), bookId);
		// 0--不可阅读，1--已下好
		switch (status) {
		// Any status other than 0 or 1 leaves the book's state as it was.
		case 0:
			book.setState(BookState.unready);
			break;
		case 1:
			book.setState(BookState.ready);
			break;
		}
		
		new BookDatabase(getActivity());
		String bookName = BookDatabase.getBookName(book.getBookId(),getActivity());
		book.getStatusText().setText(bookName);

		String name = bookName + ".hj";
		String url = BookDatabase.getBookDownloadUrl(book.getBookId(), getActivity());
		// Files are stored as HJAPP/<appFolder>/res/<book name>.hj, and the task is keyed by book
		// id.
		String path = "HJAPP" + "/" + StorageUtil.appFolder + "/res/" + name;
		downloadTask = new DownloadTask(downloader, getActivity(),
				String.valueOf(book.getBookId()), url, path,
				new ShelfDownloadCallback(this, book));
		// A task is started for every bound book, including hidden ones, and then handed to the
		// view.
		downloadTask.start();
		book.setDownloader(downloadTask);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments pageNumber stays 0, so ids start from the first page.
        if (args != null) {
            pageNumber = args.getInt("pageNumber");
        }
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.e("Fragment_onDestroyView", "Fragment_onDestroyView");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.e("Fragment_onDestroy", "Fragment_onDestroy");
	}
}

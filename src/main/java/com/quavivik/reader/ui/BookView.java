/*
 * A book-shelf tile that inflates a layout with a cover, status text, progress seek bar and three
 * buttons, and switches between them according to the book's status in BookDatabase and the
 * in-memory BookState. The host must supply the book id, downloader, listener and state through
 * the setters before clicks arrive, because the click paths read them directly. Tapping the cover
 * reads the stored status: status 0 toggles the download controls, and status 1 starts
 * OpenBookTask. The action button runs startDownload, which checks login, storage and free space,
 * then either confirms a new download or resumes a paused one.
 */
package com.quavivik.reader.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.hjlib.download.DownloadTask;
import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.nskp1.fragment.ShelfFragmentSix;
import com.quavivik.reader.module.Toc;
import com.quavivik.nskp1.util.AppSettings;
import com.quavivik.nskp1.util.StorageUtil;

import java.io.File;

/**
 * 图书的自定义view。
 *
 */
public class BookView extends LinearLayout implements View.OnClickListener{

	/**
	 * Field initializers run after the super constructor, so getContext() already returns the
	 * context passed in.
	 */
	Context context=getContext();
	
	private RelativeLayout container;
	ImageView coverImage;	//封面等
	ProgressDialog progressDialog;
	private TextView statusText;
	SeekBar progressBar;
	private Button actionButton,pauseButton;
	Button downloadButton;
	
	DownloadTask downloader;
	int bookId;
	BookState state;
	FragmentActivity activity;
	private ResultCallback listener;
	/**
	 * Holds the status code read on the latest cover tap.
	 */
	int checkResult;
	
	public BookView(Context context) {
		this(context, null);
	}
	
	public BookView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The layout is attached to this view, so the findViewById lookups below must come after
		// this call.
		inflate(context, R.layout.bookview, this);
		container = (RelativeLayout) findViewById(R.id.main_container);
		coverImage = (ImageView) findViewById(R.id.cover);
		statusText = (TextView) findViewById(R.id.status);
		progressBar = (SeekBar) findViewById(R.id.progressBar);
		actionButton = (Button) findViewById(R.id.btnAction);
		pauseButton = (Button) findViewById(R.id.btnPause);
		downloadButton = (Button) findViewById(R.id.downloadButton);
		
		container.setOnClickListener(this);
		coverImage.setOnClickListener(this);
		actionButton.setOnClickListener(this);
		pauseButton.setOnClickListener(this);
		downloadButton.setOnClickListener(this);
		coverImage.setOnLongClickListener(new BookLongClickListener(this));
	}
	
	public static void show(View view) {
		if (view != null){
			view.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * INVISIBLE keeps the button's space. The cover-tap logic compares actionButton against
	 * INVISIBLE, so using GONE here would break that check.
	 */
	private static void hide(View view){
		if (view != null) {
			view.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Starts the same task that the download button starts.
	 */
	public final void startPrepare() {
		new DeleteBookTask(this).execute();
	}
	
	public final void setBookId(int newId) {
		this.bookId = newId;
	}
	
	public final void setActivity(FragmentActivity activity) {
		this.activity = activity;
	}
	
	public final void setDownloader(DownloadTask value) {
		this.downloader = value;
	}
	
	public final void setListener(ResultCallback listener) {
		this.listener = listener;
	}
	
	public final void setState(BookState state) {
		this.state = state;
	}
	
	/*
	 * 读取图书的目录（TOC对象）并保存到数据库
	 */
	public final void saveRecord(){
		// Reads and writes the record for the current bookId, so setBookId must be called first.
		BookDatabase database = new BookDatabase(context);
		String fileName=database.getBookContentName(bookId, context);
		Toc tocs = Toc.loadToc(context, fileName);	//加载
		database = new BookDatabase(context);
		database.saveBookTocs(tocs, context, bookId);
		
	}
	
	public final void hideButtons() {
		hide(downloadButton);
		hide(actionButton);
		hide(pauseButton);
	}

	public final int getBookId() {
		return bookId;
	}
	
	public final ImageView getCoverImage() {
		return coverImage;
	}

	public final TextView getStatusText() {
		return statusText;
	}

	public final Button getActionButton() {
		return actionButton;
	}
	
	public final SeekBar getProgressBar() {
		return progressBar;
	}

	public final BookState getState() {
		return state;
	}

	public final void startDownload() {
		// Guests are stopped only when the database flags this book as needing login.
		if (!AppConstants.isLoggedIn) {
			BookDatabase bookDB=new BookDatabase(context);
			boolean needLogin = bookDB.getBookNeedLogin(context, bookId) == 1;
			if (needLogin) {
				AlertDialog dialog = new AlertDialog.Builder(context).create();
				// The limit put into the message is 3 when AppSettings.mode is 1 and 2 otherwise.
				int maxCount = AppSettings.mode == 1 ? 3 : 2;
				dialog.setMessage(String.format(context.getResources().getString(R.string.string_guest_out), maxCount));
				dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getResources().getString(R.string.btn_text_login), new LoginDialogListener(this));
				dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.btn_text_cancel), new NoOpDialogListener(this));
				dialog.show();
				// Each exit path hides the action button, so the next cover tap sees it as
				// INVISIBLE.
				actionButton.setVisibility(View.INVISIBLE);
				return;
			}
		}
		
		//无sd卡
		if(!StorageUtil.isSdCardMounted()){
			Toast.makeText(getContext(), R.string.shelf_noSDcardError, Toast.LENGTH_SHORT).show();
		}else{
			//判断sd卡可用空间
			if(StorageUtil.isSdCardMounted()){
				File sdcardDir =Environment.getExternalStorageDirectory();
				StatFs sf = new StatFs(sdcardDir.getPath());
				long blockSize = sf.getBlockSize();
				long availCount = sf.getAvailableBlocks();
				// Free space in whole megabytes, with integer division truncating. For example,
				// 2048 free blocks of 4096 bytes give 8 MB, which is under 10, so the download is
				// refused.
				long availSize=availCount*blockSize/1024/1024;
				if(availSize<10){
					Toast.makeText(getContext(), "不好意思哦，您的手机SD卡可用空间太小啦", Toast.LENGTH_SHORT).show();
					actionButton.setVisibility(View.INVISIBLE);
					return;
				} 	
			}
			if (state == BookState.unready) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setPositiveButton("下载", new DownloadConfirmListener(this));
				builder.setNegativeButton(context.getResources().getString(R.string.btn_text_cancel), new DismissHideListener(this));
				BookDatabase bookDb = new BookDatabase(context);
				String size = bookDb.getBookSize(bookId, context);
				builder.setMessage("该文件的大小为 "+size+"M，立即下载？");
				// The dialog is not cancelable, so only its two buttons close it.
				builder.setCancelable(false);
				builder.show();
			}
			// Resuming reuses togglePause on the same downloader as the pause button, so
			// setDownloader must have been called. The state is set to downloading right away.
			if (state == BookState.pause){
				hideButtons();
				downloader.togglePause();
				this.state = BookState.downloading;
			}
		}
		// Reached even when no card is mounted, so the button is hidden in that case too.
		actionButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.main_container:
				if (listener != null) {
					listener.call();
				}
				break;
			case R.id.btnPause:
				// Assumes a downloader is set. The state is recorded as pause so that a later
				// startDownload resumes the download instead of asking again.
				downloader.togglePause();
				hideButtons();
				state = BookState.pause;
				Toast.makeText(getContext(), "已暂停", Toast.LENGTH_SHORT).show();
				break;
			case R.id.downloadButton:
				new DeleteBookTask(BookView.this).execute();
				break;
			case R.id.btnAction:
				startDownload();
				break;
			case R.id.cover:
				// The listener fires only while the action button is hidden, so a tap that is
				// meant to reveal the controls also notifies it.
				if (listener != null && actionButton.getVisibility() == View.INVISIBLE) {
					listener.call();
				}
				BookDatabase database = new BookDatabase(getContext()); 
				int result=database.getBookStatus(getContext(), bookId);
				checkResult=result;
				switch(result){
					case 0:
						// The button is made visible first, but for downloading and importing
						// hideButtons hides it again, so a further tap takes this branch again.
						// For unready it stays visible, and the next tap hides it.
						if(actionButton.getVisibility()==View.INVISIBLE){
							actionButton.setVisibility(View.VISIBLE);
							if(state==BookState.downloading){
								hideButtons();
								show(pauseButton);
								
							}else if(state==BookState.pause){
								hideButtons();
								show(actionButton);
									
							}else if(state == BookState.importing){
								hideButtons();
								Toast.makeText(getContext(), "正在导入书本中，请稍等…", Toast.LENGTH_SHORT).show();
								
							}
						}else{
							actionButton.setVisibility(View.INVISIBLE);	
						}
						break;
					case 1:
						// 防止重复打开
						if (!ShelfFragmentSix.initialized) {
							ShelfFragmentSix.initialized = true;
							new OpenBookTask(BookView.this).execute();
						}
						break;
					default:
						break;
				}
				break;
		}
	}

}

/*
 * Bookshelf home screen. onCreate loads the stored settings, creates the Downloader and caches
 * book backgrounds. initViewPager then builds one shelf fragment per page from the book count and
 * shelf style, and addPageIndicators adds one radio button per page. The ad banner is created
 * inside initViewPager, an update check runs on every creation, and leaving takes two back
 * presses.
 */
package com.quavivik.reader.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.hjlib.download.Downloader;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.nskp1.fragment.ContentFragmentPagerAdapter;
import com.quavivik.nskp1.fragment.ShelfFragmentFour;
import com.quavivik.nskp1.fragment.ShelfFragmentSix;
import com.quavivik.nskp1.util.AdBanner;
import com.quavivik.nskp1.util.AdStatusStore;
import com.quavivik.nskp1.util.DateUtil;
import com.quavivik.nskp1.util.StorageUtil;
import com.stat.agent.StatAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

public class MainActivity extends BaseActivity {

	/**
	 * Static, so it is shared across instances and replaced each time initViewPager succeeds.
	 */
	public static AdBanner adManager;

	Context context = this;

	ProgressDialog progressDialog = null;

	public RadioGroup radioGroup = null;
	public RelativeLayout rl_ad;

	/**
	 * Static flag set by the first back press. ResetStartFlagTask is scheduled 2000 ms after it is
	 * set.
	 */
	static Boolean backPressedOnce = false;

	ViewPager viewPager;
	boolean firstRun = true;

	Handler handler = new MainHandler(this);

	private Downloader downloadManager;

	/**
	 * The count > 1 test sits inside the loop, so a count of 0 or 1 adds no buttons. A count of 3
	 * adds buttons with ids 0, 1 and 2 and checks id 0. Each id equals its page index.
	 */
	final void addPageIndicators(int count) {
		for (int i = 0; i < count; i++) {
			if (count > 1) {
				RadioButton radioButton = new RadioButton(context);
				
				radioButton.setId(i);
				radioButton.setLayoutParams(new RadioGroup.LayoutParams(
						RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
				radioButton.setButtonDrawable(R.drawable.background_radioselctor_selector);
				radioButton.setText("");
				radioButton.setBackgroundColor(Color.TRANSPARENT);
				radioButton.setMaxWidth(20);
				radioButton.setTag(i);
				// The listener is given the button itself, whose tag also holds the page index.
				radioButton.setOnCheckedChangeListener(new TabCheckedChangeListener(this, radioButton));
				radioGroup.addView(radioButton);
				if (i == 0) {
					radioGroup.check(0);
				}
			}
		}
	}

	/**
	 * Stores today's date as yyyyMMdd through AdStatusStore before hiding the ad area.
	 */
	public void closeAd(View view) {

		AdStatusStore.saveClosedDate(
				DateUtil.format(new Date(), "yyyyMMdd"), context);
		rl_ad.setVisibility(View.GONE);

	}

	public  Downloader getmDm() {
		return downloadManager;
	}
	
	/**
	 * Returns the number of pages built. Any exception gives 0, so addPageIndicators then adds
	 * nothing.
	 */
	public int initViewPager()
	{
		int pageCount = 0;
		try {
		    Log.i("MainActivity", "InitViewPager");
		    viewPager = (ViewPager) findViewById(R.id.int_viewPager);
		    ArrayList<Fragment> fragments = new ArrayList<Fragment>();
		    Bundle bundle;
		    //获取布局类型
		    StorageUtil.load(context);
		    int shelfStyle = StorageUtil.shelfStyle;
		    // The new instance is discarded; the count comes from the static getBookCount.
		    new BookDatabase(context);
		    int totalBookCount = BookDatabase.getBookCount(context);
		    switch(shelfStyle)
		    {
			    case 1:
			    default:// 其他类型即为6包裹
			    	// Ceiling division: 13 books at six per page gives 12/6+1 = 3 pages, and 12
			    	// books gives 11/6+1 = 2. With 0 books, -1/6 is 0 in Java integer division, so
			    	// one empty page is still built.
			    	pageCount = (totalBookCount -1) / 6 + 1;
			    	break;
			    case 2:
			    	pageCount = (totalBookCount -1) / 4 + 1;
			    	break;
		    }
		    
		    for(int i=0;i<pageCount;i++)
		    {
		    	// Style 1 and unknown styles both use six-slot fragments and style 2 uses
		    	// four-slot ones, matching the page-count formula. Each fragment receives its
		    	// zero-based pageNumber.
		    	switch (shelfStyle) {
					case 1: // 六包裹
						ShelfFragmentSix shelfFragmentSix = new ShelfFragmentSix();
							
						bundle = new Bundle();
						bundle.putInt("pageNumber", i);
						shelfFragmentSix.setArguments(bundle);
						fragments.add(shelfFragmentSix);
						Log.i("MainActivity", "addShelfFragmentSix");
						break;
					case 2: // 四包裹
						ShelfFragmentFour shelfFragmentFour = new ShelfFragmentFour();
							
						bundle = new Bundle();
						bundle.putInt("pageNumber", i);
						shelfFragmentFour.setArguments(bundle);
						fragments.add(shelfFragmentFour);
						Log.i("MainActivity", "addShelfFragmentFour");
						break;
					default:// 其他类型即为6包裹
						ShelfFragmentSix shelfFragmentSix1 = new ShelfFragmentSix();
							
						bundle = new Bundle();
						bundle.putInt("pageNumber", i);
						shelfFragmentSix1.setArguments(bundle);
						fragments.add(shelfFragmentSix1);
						Log.i("MainActivity", "addShelfFragmentSix");
						break;
		    	}
		    }
		    ContentFragmentPagerAdapter adapter = new ContentFragmentPagerAdapter(
			    getSupportFragmentManager(), fragments);
		    viewPager.setAdapter(adapter);
		    viewPager.setCurrentItem(0);
		    
		    // A limit equal to the page count keeps every shelf page alive off screen.
		    viewPager.setOffscreenPageLimit(pageCount);
		    viewPager.setOnPageChangeListener(new RadioSyncPageListener(this));

		    rl_ad = (RelativeLayout) findViewById(R.id.rl_ad);
		    RelativeLayout rl_ad_container = (RelativeLayout) findViewById(R.id.rl_ad_container);

		    // 创建对象
		    adManager = new AdBanner(rl_ad, rl_ad_container, context);
			} catch (Exception e) {
				 e.printStackTrace();
				 pageCount = 0;
			}
		return pageCount;

	}
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatAgent.onCreate(this);
		
		setContentView(R.layout.main);
		// 获取当前选中的布局样式
		StorageUtil.load(context);
		// 初始化下载管理
		this.downloadManager = Downloader.create(this, "com.quavivik.nskp1");
		new BookDatabase(context);
		BookDatabase.cacheBookBackgrounds(context);
		
		radioGroup = (RadioGroup) findViewById(R.id.top_radio);

		int pageCount = initViewPager();
		
		// Runs after initViewPager because it needs the page count that call returns.
		addPageIndicators(pageCount);

		RelativeLayout navBar = (RelativeLayout)findViewById(R.id.int_topBarLayout_nav);
		navBar.setVisibility(View.GONE);
		RelativeLayout barRl = (RelativeLayout)findViewById(R.id.int_topBarLayout_top);
		barRl.setVisibility(View.VISIBLE);
		
		
		// Started on every creation of this activity.
		new UpdateCheckTask(this).execute();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// The first press sets the flag and shows a toast. A press while the flag is still
			// true finishes and ends the process with System.exit(0). super.onKeyDown is never
			// called, and false is returned for every key.
			if (!backPressedOnce) {
				backPressedOnce = true;
				Toast.makeText(MainActivity.this, "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				new Timer().schedule(new ResetStartFlagTask(this), 2000);
			} else {
				finish();
				System.exit(0);
			}
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.i("MainActivity", "onPause");
		StatAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Log.i("MainActivity", "onResume");
		StatAgent.onResume(this);
	}
	
	/**
	 * Replaces the Downloader created in onCreate.
	 */
	public void setmDm(Downloader downloadManager) {
		this.downloadManager = downloadManager;
	}

}

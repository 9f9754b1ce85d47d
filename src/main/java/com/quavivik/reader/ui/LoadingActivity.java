/*
 * Startup screen that records the screen size and scale factors in AppConstants, loads stored
 * settings and the Downloader instance, then hands the rest of startup to a StartupThread. The
 * helpers let that thread and LoadingHandler parse the book XML, store it in the database, cache
 * backgrounds and then open either GuiderActivity or MainActivity. xmlParse must run before
 * saveXml2Db, because booksFrame stays null until it does. Back must be pressed twice within two
 * seconds to leave the app.
 */
package com.quavivik.reader.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.analytics.agent.StatsAgent;
import com.hjlib.download.Downloader;
import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.reader.module.BooksFrame;
import com.quavivik.nskp1.util.AdBanner;
import com.quavivik.nskp1.util.BitmapLoader;
import com.quavivik.nskp1.util.SourceUtil;
import com.quavivik.nskp1.util.StorageUtil;

import java.io.File;
import java.io.IOException;
import java.util.Timer;

/**
 * 程序的启动界面
 */
public class LoadingActivity extends BaseActivity {
    public static AdBanner adBanner;
    private int widthPixels;
    private int heightPixels;
    private RelativeLayout rootLayout;
    /**
     * Static, so it survives across instances; the first Back sets it and a ResetFlagTask is
     * scheduled 2000 ms later.
     */
    static Boolean isExitPressed = false;
    public RelativeLayout rl_ad;
    Context context = this;
    /**
     * Null until xmlParse runs; saveXml2Db reads it.
     */
    private BooksFrame booksFrame = null;
    ProgressDialog progressDialog = null;
    private Downloader downloader;
    Handler handler = new LoadingHandler(this);

    /**
     * 关闭进度对话框
     */
    final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 统计导读页面的数量
     */
    final int getGuideCount() {
        int i = 0;
        try {
            // Counts the entries under assets/guide; a failed listing returns 0.
            i = getResources().getAssets().list("guide").length;
        } catch (IOException e) {
        }
        return i;
    }

    /**
     * 进入主界面
     */
    void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
        // The dialog is dismissed after finish(), since the activity is only marked to finish and
        // still holds its window here.
        dismissProgressDialog();
    }

    /**
     * 检测是否显示了导读
     *
     * @return true--已经完成了全部导读的演示
     */
    final boolean isGuideShown() {
        boolean guideFlag = false;
        try {
            // The key includes the version code, for example "ifStart12", so each new version code
            // reads a key never written and gets false.
            String str = "ifStart"
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            //  共享数据
            SharedPreferences sp = getSharedPreferences("Guide", MODE_PRIVATE);
            guideFlag = sp.getBoolean(str, false);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return guideFlag;
    }

    /**
     * 进入导读界面
     */
    void startGuideActivity() {
        startActivity(new Intent(this, GuiderActivity.class));
        finish();
        dismissProgressDialog();
    }

    /**
     * 删除旧的资源目录
     */
    public void deleteOldResource() {
        // Removes the directory AppConstants.appDir + AppConstants.appId with everything under it.
        BitmapLoader.deleteDirectory(new File(AppConstants.appDir + AppConstants.appId));
    }

    public Downloader getmDm() {
        return this.downloader;
    }


    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        rootLayout = new RelativeLayout(this.context);
        rootLayout.setBackgroundResource(R.drawable.startup_bg);
        setContentView(rootLayout);
        StatsAgent.onCreate(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 手机大小
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;
        // Screen width and height are kept globally. ContentActivity uses screenWidth to size
        // its tabs.
        AppConstants.screenWidth = widthPixels;
        AppConstants.screenHeight = heightPixels;
        // Scales are relative to a 320x480 layout, so a 720 px wide screen gives widthScale 2.25.
        AppConstants.widthScale = widthPixels / 320f;
        AppConstants.heightScale = heightPixels / 480f;
        AppConstants.registerSource = SourceUtil.getSource(context);
        // The cast holds only if BaseActivity derives from FragmentActivity; otherwise it throws
        // ClassCastException.
        this.downloader = Downloader.getInstance((FragmentActivity) this.context, "com.quavivik.nskp1");
        StorageUtil.load(this.context);
        // The remaining startup steps run on this separate thread, not the UI thread.
        new StartupThread(this).start();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // First Back shows a toast; a second Back while the flag is still set finishes and
            // ends the process with System.exit.
            if (!isExitPressed) {
                isExitPressed = true;
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                Timer timer = new Timer();
                timer.schedule(new ResetFlagTask(this), 2000L);
            } else {
                finish();
                System.exit(0);
            }
        }
        // Returns false for every key without calling super, so Back never takes the default
        // finish path here.
        return false;
    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.i("LoadingActivity", "onPause");
        StatsAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.i("LoadingActivity", "onResume");
        StatsAgent.onResume(this);
    }

    /**
     * 保存在ＤＢ中
     */
    public void saveXml2Db() {
        BookDatabase db = new BookDatabase(context);
        db.saveBooks(booksFrame, context);
        // 把全局变量设置初始化
        StorageUtil.shelfStyle = Integer.valueOf(booksFrame.getPageBookType());
        StorageUtil.language = booksFrame.getLanguage();
        StorageUtil.bookName = booksFrame.getBookName();
        // Writes the updated global settings to storage so later launches read them through
        // StorageUtil.load.
        StorageUtil.save(context);
    }

    /**
     * 扫描缓存的所有背景资源；
     */
    public void scanBgDrawable() {
        BookDatabase db = new BookDatabase(context);
        db.cacheBookBackgrounds(context);
    }

    public void setmDm(Downloader dm) {
        this.downloader = dm;
    }

    /**
     * xml的处理
     */
    public void xmlParse() {
        // Builds booksFrame from the book XML; it must run before saveXml2Db.
        this.booksFrame = BooksFrame.loadBooksFrame(context);

    }

}

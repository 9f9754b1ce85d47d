/*
 * Holds process-wide state as public static fields that any class may read and write: the open
 * book and its views, login flags, positions, screen size and scale, a bitmap cache and service
 * URLs. Initializers run once when the class loads, so a field built from another field keeps the
 * value that field had at that moment.
 */
package com.quavivik.nskp1;

import android.os.Environment;

import com.quavivik.reader.module.BookPages;
import com.quavivik.reader.ui.BookView;

import java.util.HashMap;

public final class AppConstants {
    public static BookPages currentBook; // 当前书籍
    public static String currentTitle;
    public static BookView loginBookView, openedBookView;
    public static String appDir = Environment.getExternalStorageDirectory().getPath() + "/HJApp/"; // 应用路径
    public static String appId = "nskp1";
    public static int audioCount = 0; // 有音频的页数
    public static boolean filesComplete = true; // 书页的文件是否都在
    public static String typeText = "text";
    public static String typeBilingual = "bilingual"; // 双语句群
    public static String typeHtml = "html";
    public static String typeExam = "exam";
    public static String typeFile = "file";
    public static String typeLrc = "lrc";
    public static String accountSuffix = "@www.langapp.example";
    public static boolean autoLogin = false;
    public static int pageIndex = 0;
    public static boolean isLoggedIn = false;
    /**
     * With appId "nskp1" this evaluates to "a_nskp1_"; reassigning appId later does not change it.
     */
    public static String cacheFilePrefix = "a_" + appId + "_"; // 缓存文件前缀，格式 a_{appId}_
    public static float widthScale; // 屏幕宽度与 320 之比
    public static float heightScale; // 屏幕高度与 480 之比
    public static int currentTopic; // 当前专题的序号，从 1 起
    public static int loginBookId; // 登录后接着下载的书
    public static int screenWidth; // 屏幕宽度
    public static int screenHeight; // 屏幕高度
    public static String registerSource = ""; // 注册来源id
    public static String updateAppName = "android_nskp1"; // 更新接口appName
    /**
     * Raw map from background image file name to Bitmap, filled by
     * BookDatabase.cacheBookBackgrounds and read by BookDatabase.getBookBackground.
     */
    public static HashMap bgBitmapCache = new HashMap();// 用于缓存bitmap

    // 在线连接
    public static String updateUrl =
            "https://update.langapp.example/app/api/mobile_Update.ashx?action=update&appname="
                    + updateAppName;
    /**
     * registerSource is read only here, at class load, so setting it afterwards leaves registerUrl
     * ending in the old source.
     */
    public static String registerUrl =
            "https://pass.langapp.example/signup/mobile/register.aspx?source=" + registerSource;
    public static String bindUrl =
            "https://bind.langapp.example/outapp/binds/bind/mobile.aspx";

}

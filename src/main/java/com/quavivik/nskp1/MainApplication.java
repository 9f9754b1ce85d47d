/*
 * Prepares the download library's config and notification settings once, when the class loads and
 * before onCreate. At startup it then calls d.a with the context, an alias and a tag set.
 */
package com.quavivik.nskp1;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.d;

import com.hjlib.download.Downloader;
import com.quavivik.nskp1.login.LoginPrefs;

import java.util.LinkedHashSet;
import java.util.Set;

public class MainApplication extends Application {

	static {
		// 初始化并且配置下载参数
		// create config for downloader
		Downloader.initConfig();

		// create settings(notification settings) for downloader
		Downloader.initSettings();
	}

	private final String testTag = "测试";
	private Boolean debugMode = false;
	@Override
	public void onCreate() {
		super.onCreate();
		Set<String> tags = new LinkedHashSet<String>();

		if (debugMode){
			d.a();
			Toast.makeText(this, "debug mode", Toast.LENGTH_SHORT).show();
			tags.add(testTag);
		}
		d.a(this);

		//此处应检测是否已登录
		String aliasName = LoginPrefs.getUserName(getApplicationContext());
		// TextUtils.isEmpty is true for null as well, so with no stored user name the alias
		// becomes Guest.
		if(TextUtils.isEmpty(aliasName)){
			aliasName = "Guest";
		}
		System.out.println("AliasName = " + aliasName);
		d.a(getApplicationContext(), aliasName, tags);


	}
}

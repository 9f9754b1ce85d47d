/*
 * Reads and writes login data in one private SharedPreferences file. It holds a comma-separated
 * list of names for autocompletion, the user name and ID, a remember flag with an encrypted
 * password and a hash of ID plus password, and encrypted token values with the time they were
 * saved. Each public method first calls setConfig, which opens the file once and caches it
 * statically, so later contexts reuse that first handle. The writes in each method go through one
 * editor and are committed together.
 */
package com.quavivik.nskp1.login;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public final class LoginPrefs {
	/** LoginPrefs 保存登录的用户配置信息 */
	private static SharedPreferences prefs;

	/** 获取文件开始登录的用户名 */
	public static String getAutoCompLogin(Context context) {
		setConfig(context);
		return prefs.getString("autoCompLogin", "");
	}

	/**
	 * 保存自动填充的登陆用户名
	 * 
	 * @param oldUserName
	 * @param userName
	 * @param context
	 */
	public static void saveAutoCompLogin(String oldUserName, String userName,
			Context context) {
		setConfig(context);
		SharedPreferences.Editor editor = prefs.edit();
		StringBuffer names = new StringBuffer(oldUserName);
		if ((oldUserName != null) && (!"".equals(oldUserName))) {
			// A comma means several names are stored. The duplicate check reads the stored list
			// and matches case-insensitively, returning without writing on a match. Example: with
			// oldUserName "x,y", adding "Y" writes nothing and adding "z" writes "x,y,z".
			if (names.indexOf(",") != -1) {
				// 包含","逗号 即表示多个自动填充的用户名
				String[] savedNames = getAutoCompLogin(context).split(",");
				int j = savedNames.length;
				for (int i = 0; i < j; i++) {
					if (savedNames[i]
							.equalsIgnoreCase(userName))
						return;
				}
				names.append(",").append(userName);
				editor.putString("autoCompLogin",
						names.toString());
				editor.commit();
			} else if (!names.toString().equalsIgnoreCase(
					userName)) {
				names.append(",").append(userName);
				editor.putString("autoCompLogin",
						names.toString());
				editor.commit();
			}
		} else {
			// 为空的情况 直接保存
			editor.putString("autoCompLogin", userName);
			editor.commit();
		}
	}

	/**
	 * 保存 Token
	 * 
	 * @param openId
	 * @param accessToken
	 * @param expiresIn
	 * @param context
	 */
	public static void saveTokens(String openId, String accessToken, String expiresIn, Context context) {
		setConfig(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("expiresIn", expiresIn);
		// Seconds since the epoch (milliseconds divided by 1000), stored beside the raw expiresIn
		// string.
		editor.putLong("expiresInTime",new Date().getTime() / 1000L);
		String str = "";
		if ((openId != null) && (!"".equals(openId))) {
			try {
				str = CryptoUtil.encrypt(openId, "");
				editor.putString("openId", str);
			} catch (Exception e) {
				editor.putString("openId", "");
			}
		} else {
			editor.putString("openId", str);
		}
		if ((accessToken != null) && (!"".equals(accessToken))) {
			try {
				str = CryptoUtil.encrypt(accessToken, "");
				editor.putString("accessToken", str);
			} catch (Exception e) {
				editor.putString("accessToken", "");
			}
		} else {
			editor.putString("accessToken", "");
		}
		editor.commit();
	}

	/**
	 * 保存登录名等信息
	 * 
	 * @param username
	 * @param userId
	 * @param password
	 * @param isRem
	 */
	public static void saveLogin(String username, String userId,
			String password, boolean isRem, Context context) {
		setConfig(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("userName", username);
		editor.putString("userID", userId);
		// The password entry and autoLogId are filled only when isRem is true, the password is
		// non-empty and encryption succeeds. Every other path blanks both, while isRem itself is
		// stored either way.
		if (isRem) {
			if ((password != null) && (!"".equals(password))) {
				try {
					editor.putString("", CryptoUtil.encrypt(password, ""));
					editor.putString("autoLogId", HashUtil
							.hashToken(userId + password));
				} catch (Exception e) {
					editor.putString("", "");
					editor.putString("autoLogId", "");
				}
			} else {
				editor.putString("", "");
				editor.putString("autoLogId", "");
			}
		} else {
			editor.putString("", "");
			editor.putString("autoLogId", "");
		}
		editor.putBoolean("isRem", isRem);
		editor.commit();
	}

	/** 获得用户名 */
	public static String getUserName(Context context) {
		setConfig(context);
		return prefs.getString("userName", "");
	}

	/** 对外提供方法获取密码 */
	public static String getSavedPassword(Context context) {
		setConfig(context);
		String str = prefs.getString("", "");
		// Empty means nothing was saved; a decryption failure also returns empty.
		if (!("".equals(str))) {
			try {
				str = CryptoUtil.decrypt(str, "");
			} catch (Exception e) {
				str = "";
			}
		}
		return str;
	}

	/** 是否记住密码 */
	public static boolean isRemembered(Context context) {
		setConfig(context);
		// Defaults to true when no login has been saved yet.
		return prefs.getBoolean("isRem", true);
	}
	
	/**
	 * 多用户登录 配置文件查询
	 * @param context
	 */
	private static void setConfig(Context context) {
		if (prefs == null) {
			prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
		}
	}

}

/*
 * Base activity that gives subclasses the options menu, login handling, text sharing, a device
 * report and a stream helper. The about, ad, login-or-logout and feedback items have ids 1, 2, 3
 * and 5. The login item starts LoginActivity with request code 1, and onActivityResult handles the
 * reply: it sets AppConstants.isLoggedIn, retitles the item and restarts a waiting book download.
 * Both menu methods read the shared login flag in AppConstants to choose between the login and
 * logout item.
 */
package com.quavivik.reader.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.login.NetworkUtil;
import com.quavivik.nskp1.util.StorageUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public  class BaseActivity extends FragmentActivity {
	
	public Context mContext = this;
	/**
	 * Kept from onCreateOptionsMenu so that onActivityResult can retitle item 3; null until the
	 * menu is first created.
	 */
	public Menu menu;
	
	// 通过系统分享选择器发送文本
	void shareText(String text) {
		// Wrapped in a chooser titled with the share string, so the user picks the target app.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.setType("text/plain");
		startActivity(Intent.createChooser(intent, getResources().getString(R.string.share)));
	}
	
	/**
	 * Builds a form body, for example rnd=1&mac=...&phonename=...&ostype=1&apptype=999 followed by
	 * the network type and source, and posts it; every path returns null. A null dev or phonename
	 * makes encoding throw, so the outer catch returns before anything is sent.
	 */
	public String getHttpPostResponse(String phonename,String dev) {
		try {
			// Reads the user name and id saved under the keys declared at the end of this class.
			SharedPreferences sp = mContext.getSharedPreferences(DownloadSettings, Context.MODE_PRIVATE);
			String user = sp.getString(Username, null);
			String userid = sp.getString(Userid, null);

			StringBuilder postParam = new StringBuilder("rnd=1");
			// Also true when only the user id is stored; the user is then sent empty.
			if(user != null || userid != null) {
				postParam.append("&user=");
				try {
					postParam.append(URLEncoder.encode(user == null ? "" : user, "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					// Falls back to the platform's default charset.
					postParam.append(URLEncoder.encode(user == null ? "" : user));
				}
				postParam.append("&userid=");
				// The id is appended unencoded; if only the name is stored, append writes the text
				// null.
				postParam.append(userid);
			}
			postParam.append("&mac=");
			
			postParam.append(URLEncoder.encode(dev, "UTF-8"));
			postParam.append("&phonename=");
			postParam.append(URLEncoder.encode(phonename, "UTF-8"));
			postParam.append("&ostype=1");
			postParam.append("&apptype=999");
			postParam.append("&nettype="+StorageUtil.getNetworkType(mContext));
			postParam.append("&source=");
			postParam.append(AppConstants.registerSource);
			String stat = postParam.toString();
			
			try {
			      URL url  = new URL("http://stats.example/app/api/client_Utility.ashx?");
			      HttpURLConnection conn = (HttpURLConnection) url
			        .openConnection();
			      conn.setDoOutput(true);
			      conn.setDoInput(true);
			      conn.setRequestMethod("POST");
			      conn.setUseCaches(false);
			      conn.setInstanceFollowRedirects(true);
			      conn.setRequestProperty("Content-Type",
			        "application/x-www-form-urlencoded");
			      conn.connect();
			      DataOutputStream dos = new DataOutputStream(conn
			        .getOutputStream());
			      dos.writeBytes(stat);
			      dos.flush();
			      dos.close();
			      // Asking for the status sends the request; the response itself is not used.
			      conn.getResponseCode();
			      conn.disconnect();
			     } catch (Exception e) {
			      e.printStackTrace();
			     }
			

			return null;

		} catch (Exception e) {
			return null;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Reacts only to result code 1 for request code 1, which is the login started from menu
		// item 3; a missing result extra reads as -2, not as success.
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 1) {
			if (requestCode == 1) {
				if(data.getIntExtra("result", -2)==1){
					Toast.makeText(BaseActivity.this, R.string.login_success, Toast.LENGTH_SHORT).show();
					AppConstants.isLoggedIn = true;
					//记录用户登录信息
					new OpenCountTask(BaseActivity.this).execute("login");
					//刷新菜单显示
					if(menu!=null){
						// Item 3 is the login or logout entry in both menu methods.
						menu.findItem(3).setTitle(R.string.logout_text);
						menu.findItem(3).setIcon(R.drawable.menu_logout);
					}
					 // A non-zero loginBookId is used as the flag to restart the download of the
					 // book that waited for the login.
					 if (AppConstants.loginBookId != 0) 
					 {
						// AppConstants.loginBookView must hold a book whenever loginBookId is
						// non-zero.
						BookView book = 	AppConstants.loginBookView;
						book.setState(BookState.unready);
						book.startDownload();
					 }
				
				}
			}
		}
	}
	
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	Log.e("BaseActivity\tDestroy", "BaseActivity\tDestroy");
    }

	
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		this.menu = menu;
		// The arguments are group, id, order and title; the order values put feedback first, then
		// ad, about and the login item.
		menu.add(0, 1, 3, R.string.about).setIcon(	R.drawable.menu_about);
		menu.add(0, 2, 2, R.string.ad).setIcon(R.drawable.menu_ad);
		if (!AppConstants.isLoggedIn){
			menu.add(0, 3, 4, R.string.login_text).setIcon(R.drawable.menu_login);
		}else{
			menu.add(0, 3, 4, R.string.logout_text).setIcon(R.drawable.menu_logout);
		}
		menu.add(0, 5, 1, R.string.feedback).setIcon(R.drawable.menu_feedback);		
		return true;
	}
	
	
	@Override
	public boolean onPrepareOptionsMenu(final Menu menu) {
		// Clears the menu and adds the same items each time it is prepared, so the login item
		// matches AppConstants.isLoggedIn at that moment.
		menu.clear();
			menu.add(0, 1, 3, R.string.about).setIcon(
					R.drawable.menu_about);
			menu.add(0, 2, 2, R.string.ad)
					.setIcon(R.drawable.menu_ad);
			if (AppConstants.isLoggedIn == false)
				menu.add(0, 3, 4, R.string.login_text)
						.setIcon(R.drawable.menu_login);
			else
				menu.add(0, 3, 4, R.string.logout_text)
						.setIcon(R.drawable.menu_logout);
			menu.add(0, 5, 1, R.string.feedback).setIcon(
					R.drawable.menu_feedback);
		return super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item){
		// Every case goes on to the superclass call below, which gives the return value.
		switch (item.getItemId()) {
		case 1:
			Intent intent = new Intent(BaseActivity.this, AboutActivity.class);
			startActivity(intent);
			break;
		case 3:
			if (AppConstants.isLoggedIn) {
				Toast.makeText(BaseActivity.this, R.string.logout,
						Toast.LENGTH_SHORT).show();
				item.setTitle(getResources().getString(R.string.login_text));
				item.setIcon(R.drawable.menu_login);
				AppConstants.isLoggedIn = false;
				// Resetting loginBookId to 0 stops the book download restart after the next
				// login.
				AppConstants.loginBookId=0;
			} else {
				Intent loginIntent = new Intent(BaseActivity.this,
						LoginActivity.class);
				// Request code 1 is the one onActivityResult checks.
				startActivityForResult(loginIntent, 1);
			}
			break;
		case 2:
			// 广告模块
			String appId = "YOUR_APP_ID";
			com.umeng.xp.c.a conf = TextUtils.isEmpty(appId) ? new com.umeng.xp.c.a()
					: new com.umeng.xp.c.a(appId);
			com.umeng.xp.view.f at = new com.umeng.xp.view.f(
					BaseActivity.this, conf);
			at.a();
			break;
		case 5:
			com.umeng.fb.a_2.b();
			com.umeng.fb.a_2.a(new ActivityFeedbackInfoProvider(this));
			com.umeng.fb.a_2.a(BaseActivity.this);			
			break;
		default:
			break;
		}
		return super.onMenuItemSelected(featureId, item);
	}
	
	   /**
	    * Copies the stream in reads of up to 16384 bytes until read returns -1. The finally block
	    * closes both streams even when a read throws, so the caller's stream is always closed on
	    * return.
	    */
	   public byte[] readInputStream(InputStream inputStream) throws IOException {
	        byte[] buffer = new byte[16384];
	        ByteArrayOutputStream output = new ByteArrayOutputStream();
	        
	        int len=0;
	        try {
	         while( (len=inputStream.read(buffer)) != -1){ 
	            output.write(buffer, 0, len); 
	         } 
	        } finally {
	        output.close();
	        inputStream.close();
	        }
	         
	        return output.toByteArray();
	      }
	
	public void statistics() {
		// Reports only when a network is connected; phonename joins the model and release with a
		// space, so model X1 on release 4.0 gives X1 4.0.
		if (NetworkUtil.isNetworkConnected(mContext)) {
			WifiManager wifi = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info =  wifi.getConnectionInfo();  
			String mac= info.getMacAddress();
			String model = Build.MODEL;
			String androidVersion = Build.VERSION.RELEASE;
			String phonename = model+" " + androidVersion;
			getHttpPostResponse(phonename,mac);
		}
	}

	private final String DownloadSettings="DownloadSettings";
	private final String Username="user_name";
	private final String Userid="user_id";
	private final String OpenTimes="openTimes";
	
}

/*
 * Drives the registration web view. A progress bar shows while each page loads, and navigation is
 * watched for the sign-up success page, whose username is returned to the caller with result code
 * 1. The success page's back variant, and a failed load of the registration page, both close the
 * screen, and links outside the site open in an external viewer.
 */
package com.quavivik.reader.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.quavivik.nskp1.AppConstants;

final class RegisterWebViewClient extends WebViewClient {

	final RegisterActivity activity;
	
	RegisterWebViewClient(RegisterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		activity.progressBar.setVisibility(View.GONE);
		super.onPageFinished(view, url);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressBar.setVisibility(View.VISIBLE);
		super.onPageStarted(view, url, favicon);
		
		// The success-page prefix is stripped and the rest is split on "&"; for example,
		// "username=ann&x=1" gives userName "ann". Without a username parameter, the activity's
		// previous userName is returned.
		if (url.contains("Success.aspx")) {
			if (!url.contains("back")) {
				String[] params = url.replace("http://pass.examplesite.example/signup/mobile/Success.aspx?",
						"").split("&");
				for (String param : params) {
					if (param.contains("username=")) {
						activity.userName = param.replace("username=", "");
						
						break;
					}
				}
				
				Intent intent = new Intent();
				intent.putExtra("userName", activity.userName);
				activity.setResult(1, intent);
			}
		}
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// Only a failure of the exact starting registration address closes the screen; errors on
		// other pages are ignored.
		if (("http://pass.examplesite.example/signup/mobile/register.aspx?source=" + AppConstants.cacheFilePrefix + AppConstants.registerSource).equals(failingUrl)) {
			Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.equals("http://pass.examplesite.example/signup/mobile/Success.aspx?back")) {
			activity.finish();
			return true;
		} else {
			// Returning true keeps the web view from loading the URL itself; if no app can handle
			// it, nothing opens.
			if(!url.contains("examplesite")) {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try {
					activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
				return true;
			}
		}
		return false;
	}
	
}

/*
 * Shows the registration web page in a WebView with JavaScript and plugins enabled.
 * RegisterWebViewClient is built with this activity and receives the page events. The
 * package-private progressBar and userName fields stay reachable for it. Both the close button and
 * the back key end the screen.
 */
package com.quavivik.reader.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.login.NetworkUtil;

public class RegisterActivity extends Activity {

	private WebView webView;
	ProgressBar progressBar;
	String userName = null;
	/**
	 * Created when the instance is constructed, holding this activity, and attached in onCreate.
	 */
	private WebViewClient webViewClient = new RegisterWebViewClient(RegisterActivity.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_layout);
		webView = (WebView) findViewById(R.id.register_webview);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		progressBar = (ProgressBar) findViewById(R.id.register_webview_progress_bar);

		WebSettings s = webView.getSettings();
		s.setJavaScriptEnabled(true);
		s.setPluginsEnabled(true);
		s.setNeedInitialFocus(false);
		
		//加入客户端关闭按钮
		Button closeButton = (Button) findViewById(R.id.button_close);
		closeButton.setBackgroundDrawable(NetworkUtil.createButtonSelector(RegisterActivity.this));
		closeButton.setOnClickListener(new RegisterCloseClickListener(this));

		webView.setWebViewClient(webViewClient);
		// The source parameter is AppConstants.cacheFilePrefix followed directly by
		// AppConstants.registerSource.
		webView.loadUrl("https://pass.site.example/signup/mobile/register.aspx?source="
				+ AppConstants.cacheFilePrefix
				+ AppConstants.registerSource);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always closes the screen and consumes the event, so it never steps back through
		// pages the WebView visited.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}

/*
 * Loads AppConstants.bindUrl in a WebView, carrying an intent's plat and json extras. onCreate
 * sets up the WebView with JavaScript on and a back button that finishes the activity, and then
 * starts PostDataTask with this activity. postData builds a query from the two extras and the
 * register source and loads it. It then posts the same three values through HttpUtil, prints only
 * whether a reply came back, and loads the same address again.
 */
package com.quavivik.reader.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.login.HttpUtil;
import com.quavivik.nskp1.login.NetworkUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class BindActivity extends Activity
{

    WebView webView;

    ProgressBar progressBar;

    /**
     * Built at field initialization with this activity, before onCreate runs.
     */
    private WebViewClient webViewClient = new BindWebViewClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind);
        webView = (WebView) findViewById(R.id.webview);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        progressBar = (ProgressBar) findViewById(R.id.proress_bar);

        // 载入JS
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setPluginsEnabled(true);
        ws.setNeedInitialFocus(false);

        // 返回按钮
        Button bindBack = (Button) findViewById(R.id.bind_back);
        bindBack.setBackgroundDrawable(NetworkUtil.createButtonSelector(this));
        bindBack.setOnClickListener(new FinishClickListener(BindActivity.this));

        webView.setWebViewClient(webViewClient);

        PostDataTask postTask = new PostDataTask(this);
        // Started last, after the WebView, its settings and its client are in place.
        postTask.execute();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key finishes the activity at once rather than going back in the page's history.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 通过http post模拟form post请求
     */
    public void postData(WebView webView, Intent intent)
    {

        // Holds the same three values as the query string below, sent as the post body.
        Map<String, String> map = new HashMap<String, String>();
        String platform = intent.getStringExtra("plat");
        String resultjson = intent.getStringExtra("json");
        map.put("platform", platform);
        map.put("resultjson", resultjson);
        map.put("source", AppConstants.registerSource);
        // 拼接请求地址
        String span = AppConstants.bindUrl + "?platform=" + URLEncoder.encode(intent.getStringExtra("plat"))
                + "&resultjson=" + URLEncoder.encode(intent.getStringExtra("json")) + "&source="
                + URLEncoder.encode(AppConstants.registerSource);
        webView.loadUrl(span);
        // The query holds the login result, so only the address is logged.
        System.out.println("&&&" + AppConstants.bindUrl);
        String backString = HttpUtil.post(
                AppConstants.bindUrl, map);
        System.out.println("$$$" + (backString != null));
        // Loads the same address a second time after the post returns.
        webView.loadUrl(span);
    }
}

package com.quavivik.reader.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.net.URLDecoder;
import java.util.Locale;

/**
 * Shows progress while pages load, picks the bind result out of a redirect URL, and opens links to
 * other hosts outside the WebView.
 */
final class BindWebViewClient extends WebViewClient {

	final BindActivity activity;

	BindWebViewClient(BindActivity bindActivity) {
		activity = bindActivity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		activity.progressBar.setVisibility(ProgressBar.GONE);
		super.onPageFinished(view, url);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		System.out.println("加载界面：" + url.split("\\?")[0]);
		activity.progressBar.setVisibility(ProgressBar.VISIBLE);
		super.onPageStarted(view, url, favicon);
		// The redirect counts as the bind result only when both uname= and uid= appear in the URL.
		if (url.contains("uname=") && url.contains("uid=")) {
			try {
				// Assumes a query string exists and that its first two pairs hold the two values;
				// a missing part throws, and the catch shows the failure toast.
				String query = url.split("\\?")[1];
				String[] pairs = query.split("&");
				String[] first = pairs[0].split("=");
				String[] second = pairs[1].split("=");
				System.out.println("@@@"+first[0]);
				System.out.println("@@@"+second[0]);
				Intent intent = new Intent();
				// The parameter names from the URL become the extra keys, in URL order, so the
				// caller must read the same names; each value is decoded after the split.
				intent.putExtra(first[0], URLDecoder.decode(first[1]));
				intent.putExtra(second[0], URLDecoder.decode(second[1]));
				activity.setResult(1, intent);
				activity.finish();
			} catch (Exception e1) {
				Toast.makeText(activity.getBaseContext(), "绑定失败，请重试",
						Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		System.out.println("跳转界面：" + url.split("\\?")[0]);
		boolean result = false;
		// Links whose host is not a bind host go to an external ACTION_VIEW intent, and returning
		// true keeps them out of this WebView.
		if (!isBindHost(url)) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				this.activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
			result = true;
		}
		return result;
	}

	/**
	 * True when the second-to-last host label is "langapp" (that of AppConstants.bindUrl), ignoring
	 * case; for "bind.LangApp.example" the labels are bind, langapp, example. A null host counts as
	 * false.
	 */
	private static boolean isBindHost(String url) {
		String host = Uri.parse(url).getHost();
		if (host == null) {
			return false;
		}
		String[] labels = host.toLowerCase(Locale.US).split("\\.");
		return labels.length >= 2 && "langapp".equals(labels[labels.length - 2]);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// Any load error closes the screen with no result set.
		activity.finish();
	}
}

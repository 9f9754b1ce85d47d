package com.quavivik.nskp1.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link span: a click opens the url in a browser.
 */
public final class URLSpan extends ClickableSpan {
	private final String url;
	private final Context context;

	public URLSpan(String url, Context context) {
		this.url = url;
		this.context = context;
	}

	@Override
	public void onClick(View widget) {
		// ACTION_VIEW lets the system choose the app that handles the url's scheme; Uri.parse does
		// not check the url.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

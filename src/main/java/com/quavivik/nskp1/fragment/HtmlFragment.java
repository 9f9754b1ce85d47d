/*
 * Shows one HTML page of the current book in a WebView, loading the URL at the "whichFragment"
 * index.
 */
package com.quavivik.nskp1.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;

public class HtmlFragment extends BaseFragment{

	int position;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		position = arguments.getInt("whichFragment");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View content = inflater.inflate(R.layout.html_page, container, false);
		WebView webView = (WebView) content.findViewById(R.id.htmlView); 
		// There is no null check on currentBook here, so a book must be loaded before this view is
		// created.
		webView.loadUrl(AppConstants.currentBook.getHtmlUrls()[position]);
		return content;
	}
}

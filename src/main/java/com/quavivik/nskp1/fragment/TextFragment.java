/*
 * Plain text page showing the current book's text at the "whichFragment" position in a word-search
 * view. Size and spacing come from StorageUtil, and the typeface comes from an asset font.
 * clearHighlight dismisses the lookup popup, as the base class does.
 */
package com.quavivik.nskp1.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hj.library.wordsearcher.WordSearchTextView;
import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.util.StorageUtil;

public class TextFragment extends BaseFragment{

	int position;

	private int textSize = 18;

	private int lineSpacing = 7;
	
	@Override
	public final void clearHighlight() {
		if(wordSearchView != null)
			wordSearchView.dismissPopup();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle arguments = getArguments();
		position = arguments.getInt("whichFragment");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		textSize = StorageUtil.defaultTextSize;
		lineSpacing = StorageUtil.defaultLineSpacing;
		View content = inflater.inflate(R.layout.text_page, container, false);
		wordSearchView = (WordSearchTextView) content.findViewById(R.id.text);
		// setLang runs before the null check below, so the layout must contain the text view.
		wordSearchView.setLang(StorageUtil.language);

		if (wordSearchView != null) {
			wordSearchView.setTextSize(textSize);
			wordSearchView.setLineSpacing(lineSpacing, 1.0F);
			Typeface fontHei = Typeface.createFromAsset(getActivity().getAssets(),"font/micross.ttf");
			wordSearchView.setTypeface(fontHei);
			if (AppConstants.currentBook != null) {
				// With no current book the view stays empty but keeps its size, spacing and
				// typeface.
				wordSearchView.setText(AppConstants.currentBook.getTexts()[position]);
			}
		}
		return content;
	}

}

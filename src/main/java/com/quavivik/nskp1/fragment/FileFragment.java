/*
 * Builds a cover-style page showing the text and image at this fragment's "whichFragment" position
 * in the current book. Text size and line spacing are read from StorageUtil on each view creation.
 * The text uses a typeface loaded from an asset font.
 */
package com.quavivik.nskp1.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hj.library.wordsearcher.WordSearchTextView;
import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.util.StorageUtil;

// 文字和图片页面
public class FileFragment extends BaseFragment {

	private int position;

	private WordSearchTextView textView;
	
	private ImageView coverView;

	/**
	 * Defaults only; both are overwritten from StorageUtil whenever the view is created.
	 */
	private int textSize = 18;

	private int lineSpacing = 7;

	/**
	 * Only defers to the superclass; no extra setup happens here.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle arguments = getArguments();
		// The same index is used for both the texts and the image paths of the book.
		position = arguments.getInt("whichFragment");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		textSize = StorageUtil.defaultTextSize;
		lineSpacing = StorageUtil.defaultLineSpacing;
		View content = inflater.inflate(R.layout.cover_page, container, false);
		textView = (WordSearchTextView) content.findViewById(R.id.text);
		
		coverView = (ImageView) content.findViewById(R.id.cover);

		// If the layout has no text view, neither text nor image is set, since the image loading
		// sits inside this branch.
		if (textView != null) {
			textView.setTextSize(textSize);
			textView.setLineSpacing(lineSpacing, 1.0F);
			Typeface fontHei = Typeface.createFromAsset(getActivity().getAssets(),"font/micross.ttf");
			textView.setTypeface(fontHei);
			// With no current book, the text keeps its size, spacing and typeface but gets no
			// content or image.
			if (AppConstants.currentBook != null) {
				textView.setText(AppConstants.currentBook
					.getTexts()[position]);
				
				// decodeFile returns null when the file cannot be decoded, which leaves the cover
				// image empty.
				Bitmap image = BitmapFactory.decodeFile(AppConstants.currentBook.getImagePaths()[position]);
				coverView.setImageBitmap(image);
			}
		}
		return content;
	}

}

/*
 * Renders one bilingual page, chosen by the "whichFragment" argument, from the current book's
 * bilingual texts. The string is decoded with LineDecoder. Each pair of markers found by
 * StorageUtil.findMarker then gets a smaller, recolored span between them. Text size and line
 * spacing are read from StorageUtil every time the view is built. If decoding or span setting
 * throws, the raw string is shown instead.
 */
package com.quavivik.nskp1.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hj.library.wordsearcher.WordSearchTextView;
import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.util.LineDecoder;
import com.quavivik.nskp1.util.StorageUtil;

// 双语页面
public class BilingualFragment extends BaseFragment{
	int position;

	private int textSize;
	
	private int lineSpacing;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle arguments = getArguments();
		// Index into the book's bilingual texts; getArguments() must carry this key or the lookup
		// fails.
		position = arguments.getInt("whichFragment");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		textSize = StorageUtil.defaultTextSize;
		lineSpacing = StorageUtil.defaultLineSpacing;
		View content = inflater.inflate(R.layout.text_page, container, false);
		wordSearchView = (WordSearchTextView) content.findViewById(R.id.text);
		wordSearchView.setLang(StorageUtil.language);
		if (AppConstants.currentBook != null) {
			TextView text = wordSearchView;

			int to = -1;
			int from = 1;
			String c = AppConstants.currentBook.getBilingualTexts()[position].toString();
			int start = 0;
			try {
				if(c.contains("**/"))
					start = c.lastIndexOf("**/");
				if (start != 0)
					c = c.replace("/**", "").replace("**/", "");
				
				SpannableStringBuilder s = LineDecoder.decode(c);
	
				// The first search starts at index 3 (from is 1, plus 2), past the header block when
				// there is one; later searches start two past the previous marker.
				from = StorageUtil.findMarker(c, start + from + 2);
	
				while (from != -1) {
					to = StorageUtil.findMarker(c, from + 2);
					if (to < 0)
						break;
	
					// Each span covers the text from the opening marker up to, but not including,
					// the closing one.
					s.setSpan(new RelativeSizeSpan(.90f), from, to,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					s.setSpan(new ForegroundColorSpan(getActivity().getResources()
							.getColor(R.color.text_highlight_dark)), from, to,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	
					// Stop when the closing marker sits on the last character or beyond. For
					// example, with length 20 and to 19, no further pair can follow.
					if (to >= c.length() - 1)
						break;
	
					// 只有第一次查找加上偏移
					start = 0;
					from = StorageUtil.findMarker(c, start + to + 2);
				}
				text.setText(s);
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("fromc------->" + from);
				System.out.println("toc------->" + to);
				text.setText(c);
				System.out.println("setColorWord error");
			}

		}
		wordSearchView.setTextSize(textSize);
		wordSearchView.setLineSpacing(lineSpacing, 1.0F);
		return content;
	}

}

/*
 * List adapter for the current book's lrcSegments, with one blank row before and after them. Each
 * row is a new TextView showing a segment's head, sized from StorageUtil. A row gets a different
 * color when its segment index matches selectedPosition.
 */
package com.quavivik.nskp1.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.reader.module.TextSegment;
import com.quavivik.nskp1.util.StorageUtil;

public final class LrcAdapter extends BaseAdapter {
	
	/**
	 * Holds a segment index, not a row position; -1 matches no row.
	 */
	int selectedPosition = -1;

	private TextView textView;
	
	private int textSize = 18;
	
	private int lineSpacing = 7;
	
	Context context;
	
	public LrcAdapter(Context ctx) {
		context = ctx;
	}

	public final void setSelectedPosition(int pos) {
		selectedPosition = pos;
	}

	@Override
	public final int getCount() {
		// Example: 5 segments give 7 rows. Rows 0 and 6 are blank, and rows 1 to 5 map to segments
		// 0 to 4.
		return AppConstants.currentBook.lrcSegments.size() + 2;
	}

	@Override
	public final Object getItem(int position) {
		return AppConstants.currentBook.lrcSegments.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is ignored; every call creates a fresh TextView.
		textView = new TextView(context);
		
		textSize = StorageUtil.defaultTextSize;
		lineSpacing = StorageUtil.defaultLineSpacing;
		
		
		if (textView != null) {
			textView.setTextSize(textSize);
			textView.setLineSpacing(lineSpacing, 1.0F);
		}
		
		// Blank rows are returned sized but with no text, tag or color.
		if (position == 0 || position == AppConstants.currentBook.lrcSegments.size() + 1)//首尾的空行
			return textView;
		
		String text = ((TextSegment) AppConstants.currentBook.lrcSegments.get(position - 1)).getHead();
		textView.setText(text);
		Log.e("LRC_TEXT", text);
		textView.setBackgroundColor(0);
		textView.setFadingEdgeLength(0);
		textView.setTextColor(Color.BLACK);
		// The tag holds the segment index, one less than the row position.
		textView.setTag(position - 1);
		
		// Rows are rebuilt on invalidation, so changing selectedPosition recolors the highlighted
		// row.
		if(position - 1 == selectedPosition){
			textView.setTextColor(context.getResources().getColor(R.color.text));
		}else{
			//当前不在定位时的文本颜色
			textView.setTextColor(context.getResources().getColor(R.color.text_word_book_name));
		}

		return textView;
	}
}

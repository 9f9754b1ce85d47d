/*
 * Lyric-style page listing the current book's segments through an LrcAdapter that survives view
 * recreation. The hosting ContentActivity drives it through scrollToLine. Row clicks go back to
 * that activity through LrcItemClickListener, using the activity captured in onAttach.
 */
package com.quavivik.nskp1.fragment;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quavivik.nskp1.R;
import com.quavivik.reader.ui.ContentActivity;
import com.quavivik.nskp1.util.StorageUtil;

public class LrcFragment extends BaseFragment{
	
	int position;
	public ListView listView;
	ContentActivity activity;
	
	public LrcAdapter adapter;
	
	/**
	 * Default only; overwritten from StorageUtil in onCreateView and read by scrollToLine.
	 */
	private int textSize = 18;
	
	/**
	 * line is a segment index; type 1 scrolls toward it, type 2 jumps to the top, and any other
	 * type only moves the highlight.
	 */
	public final void scrollToLine(int line, int type) {
		switch (type) {
		case 1:
			if (textSize <= 15) {
				listView.setSelection(line - 2);
				break;
			} else {
				listView.setSelection(line - 1);
				break;
			}
		case 2:
			listView.setSelection(0);
			break;
		default:
			break;
		}
		adapter.setSelectedPosition(line);
		// Invalidating rebuilds every row so the new highlight color applies.
		adapter.notifyDataSetInvalidated();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a ContentActivity, or this cast throws ClassCastException.
		this.activity = (ContentActivity)activity;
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
		View v = inflater.inflate(R.layout.lrc_page, container, false);
		listView = (ListView) v.findViewById(R.id.list);
		listView.setDivider(new ColorDrawable(0));
		listView.setFadingEdgeLength(0);
		listView.setCacheColorHint(0);
		listView.setLongClickable(true);
		//item单击事件
		listView.setOnItemClickListener(new LrcItemClickListener(this));

		// The adapter survives view recreation; a reused one is set on the new list and invalidated.
		if(adapter == null){
			adapter = new LrcAdapter(getActivity());
			listView.setAdapter(adapter);
		}else{
			listView.setAdapter(adapter);
			adapter.notifyDataSetInvalidated();
		}
				
		return v;
	}

}

/*
 * Renders a list of Section items into rows of a given layout, in one of two modes. In title-only
 * mode a row shows just the title; otherwise it also fills a subtitle, falling back to the
 * description and then to empty text. Every row gets a fresh touch listener carrying this adapter
 * and the row's position.
 */
package com.quavivik.reader.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavivik.nskp1.R;
import com.quavivik.reader.module.Section;

import java.util.List;

final class ModuleListAdapter extends BaseAdapter {
	Context context;
	int layoutResId;
	/**
	 * Raw list: every element must be a Section, because getView casts each one without checking.
	 */
	List items;
	Boolean titleOnly;
	int bookId;

	public ModuleListAdapter(Context ctx, int layout, List list, int id, Boolean isTitleOnly) {
		context = ctx;
		layoutResId = layout;
		items = list;
		titleOnly = isTitleOnly;
		bookId = id;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so ids change whenever items are inserted or removed.
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent) {
		// Recycled rows keep their old content, which is why every branch below sets the subtitle,
		// including to empty text, rather than leaving it alone.
		if (convertView == null) {
			convertView = View.inflate(context, layoutResId, null);
		}
		
		TextView title = null;
		if (titleOnly == true) {
			title = (TextView) convertView.findViewById(R.id.title);
		} else {
			title = (TextView) convertView.findViewById(R.id.resourceTitle);
			TextView subtitle = (TextView) convertView.findViewById(R.id.subtitle);

			if (!TextUtils.isEmpty(((Section) (items.get(position))).getSubtitle())) {
				subtitle.setText(((Section) (items.get(position))).getSubtitle());
			} else if (!TextUtils.isEmpty(((Section) (items.get(position)))
					.getDescription())) {
				subtitle.setText(((Section) (items.get(position))).getDescription());
			} else {
				subtitle.setText("");
			}
		}

		title.setText(((Section) (items.get(position))).getTitle());
		title.setTextSize(16);

		// A new listener replaces any left on a recycled view, so touches report the row's current
		// position.
		convertView.setOnTouchListener(new TopicTouchListener(this, position));

		return convertView;
	}
}

/*
 * Gives a topic row a pressed look and opens that topic on release. Down highlights the row and
 * cancel clears it. Up clears it, records the topic, and then starts ContentActivity if the SD
 * card is mounted, or shows a toast if it is not. Every event is consumed.
 */
package com.quavivik.reader.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.reader.module.Section;
import com.quavivik.nskp1.util.StorageUtil;

final class TopicTouchListener implements View.OnTouchListener {
	final ModuleListAdapter adapter;
	final int p;

	TopicTouchListener(ModuleListAdapter adapter, int p) {
		this.adapter = adapter;
		this.p = p;
	}
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 改变背景色及按钮效果
			v.setBackgroundColor(v.getResources().getColor(R.color.listbtn_selected));
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_CANCEL:
			v.setBackgroundColor(Color.TRANSPARENT);
			break;
		case MotionEvent.ACTION_UP: {
			// 恢复原样，并触发跳转效果
			v.setBackgroundColor(Color.TRANSPARENT);
			// Topics count from 1 while positions start at 0, so the row at position 2 becomes
			// topic 3; this is set even when the SD card check later fails.
			AppConstants.currentTopic = p + 1;
			// The first item's title is looked up as a toc id for this book and passed on as
			// firstTopicId.
			String bookname = ((Section) adapter.items.get(0)).getTitle();
			int firsttid;
			BookDatabase tempbd = new BookDatabase(adapter.context);
				firsttid = 
						tempbd.getTocIdByTitle(bookname, adapter.bookId, adapter.context);
			if (!StorageUtil.isSdCardMounted()) {
				Toast.makeText(adapter.context,
						"无法读取您的SD卡，请检查后重试！",
						Toast.LENGTH_LONG).show();
			} else {
				Intent intent = new Intent(adapter.context,
						ContentActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("bookId", adapter.bookId);
				bundle.putInt("topicId", p + 1);
				bundle.putInt("firstTopicId", firsttid);
				// topicSize counts every adapter item, including the first one whose title was
				// looked up.
				bundle.putInt("topicSize", adapter.items.size());
				intent.putExtras(bundle);
				adapter.context.startActivity(intent);
			}
			break;
		}
		default:
			break;
		}
		return true;
	}
}

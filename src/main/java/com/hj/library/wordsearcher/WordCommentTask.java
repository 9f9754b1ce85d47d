/*
 * Looks up a word's explanation off the UI thread. doInBackground posts the first word and the
 * view's language to the lookup service through HttpPoster. onPostExecute then parses the JSON
 * reply on the UI thread and calls showPopup(true, …) with either the Comment field or a no-detail
 * message.
 */
package com.hj.library.wordsearcher;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** 获取单词解释的异步任务 */
final class WordCommentTask extends AsyncTask {

	final WordSearchTextView view;
	
	WordCommentTask(WordSearchTextView view) {
		this.view = view;
	}

	/**
	 * Language falls back to "en" when the view has none, and result is null if the POST failed.
	 * The 300 ms sleep blocks only the background thread, delaying delivery of the result.
	 */
	private String fetchComment(String... arg0) {
		
		String url = "http://dict.example/services/iTingliku/GetWordComment.ashx";
		
		Map paraMap = new HashMap();
		
		// 设置请求参数
		paraMap.put("lang", view.lang == null ? "en" : view.lang);
		
		String word = arg0[0];
		paraMap.put("word", word);
		String result = HttpPoster.post(url, paraMap);
		System.out.println("##" + result);
		try {
			Thread.sleep(300);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected final Object doInBackground(Object... arg) {
		// System.arraycopy checks each element, so a non-String argument throws
		// ArrayStoreException.
		String[] inputs = new String[arg.length];
		System.arraycopy(arg, 0, inputs, 0, arg.length);
		return fetchComment(inputs);
	}

	@Override
	protected final void onPostExecute(Object arg) {
		String result = (String) arg;
		
		super.onPostExecute(result);
		// Every branch calls showPopup. A null body, a missing key, an empty Comment or bad JSON
		// all show the same no-detail text, so the loading popup is replaced.
		if (result == null) {
			view.showPopup(true, view.context.getString(R.string.dict_no_trans_detail));
		} else {
			// 解析json结果
			try {
				JSONObject obj = new JSONObject(result);
				if (!obj.has("Comment") || !obj.has("Word")) {
					view.showPopup(true, view.context.getString(R.string.dict_no_trans_detail));
					return;
				}
				String word = obj.getString("Word");
				String comment = obj.getString("Comment");
				if (!comment.equals("")) {
					view.showPopup(true, comment);
				} else {
					view.showPopup(true, view.context.getString(R.string.dict_no_trans_detail));
				}
			} catch (JSONException jsone) {
				view.showPopup(true, view.context.getString(R.string.dict_no_trans_detail));
			}
		}
	}

}

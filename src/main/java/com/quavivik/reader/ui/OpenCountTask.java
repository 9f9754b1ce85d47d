/*
 * Counts app opens in the background and prompts the user once the counter reaches 20.
 * doInBackground calls the activity's statistics hook first, and for a "login" argument it stops
 * there. Otherwise it increments openTimes in the DownloadSettings preferences. At 20,
 * onPostExecute shows the resource dialog and resets the count to 0.
 */
package com.quavivik.reader.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.quavivik.nskp1.R;

public final class OpenCountTask extends AsyncTask<String, Integer, Integer> {
	final BaseActivity activity;
	
	public OpenCountTask(final BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected final Integer doInBackground(final String... params) {
		Integer status = 0;
		
		activity.statistics();

		if ("login".equals(params[0])) {
			return status;
		}
		
		SharedPreferences settings = activity.mContext.getSharedPreferences(
				"DownloadSettings", Context.MODE_PRIVATE);
		int counts = settings.getInt("openTimes", 0) + 1;
		// At 20 the new count is not stored; the reset to 0 happens later on the UI thread. For
		// example, stored 19 gives counts 20, which gives status 1, so the stored value stays in
		// the range 0 to 19.
		if (counts == 20) {
			status = 1;
		} else {
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("openTimes", counts);
			editor.commit();
		}
		
		return status;
	}
	
	@Override
	protected final void onPostExecute(final Integer result) {
		if (result == 1) {
			SharedPreferences settings = activity.mContext.getSharedPreferences(
					"DownloadSettings", Context.MODE_PRIVATE);
			new AlertDialog.Builder(activity.mContext)
					.setMessage(R.string.resource_provide_message)
					.setPositiveButton(R.string.resource_provide,
							new ShowResourceMessageListener(this))
					.setNegativeButton(R.string.cancel, null).show();

			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("openTimes", 0);
			editor.commit();
		}
		super.onPostExecute(result);
	}
}

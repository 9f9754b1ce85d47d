/*
 * Runs a username and password login off the main thread. The progress dialog shows first,
 * activity.login runs in the background, and its result string decides the outcome on the UI
 * thread: "0" means a credential mismatch and "-1" a network failure.
 */
package com.quavivik.reader.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import com.quavivik.nskp1.login.LoginPrefs;

public final class LoginTask extends AsyncTask<String, Integer, String> {

	final LoginActivity activity;
	
	public LoginTask(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute() {
		activity.progressDialog.show();
	}
	
	@Override
	protected final String doInBackground(final String... params) {
		// Needs at least two arguments; fewer throws ArrayIndexOutOfBoundsException in the
		// background.
		return activity.login(params[0], params[1]);
	}
	
	@Override
	protected final void onPostExecute(final String result) {
		activity.progressDialog.dismiss();
		if ("0".equals(result)) {
			Toast.makeText(activity, "用户名和密码不匹配", Toast.LENGTH_SHORT).show();
		} else if ("-1".equals(result)) {
			Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
		} else {
			// Any other result, null included, counts as success: it is saved with the activity's
			// username, password and remember-password choice before the screen closes.
			LoginPrefs.saveLogin(activity.username, result, activity.password, activity.rememberPasswordBox.isChecked(), activity);

			Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
			activity.finishWithResult();
		}
	}
}

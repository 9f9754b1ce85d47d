/*
 * Handles the login button. Without a network connection it only shows a toast. Otherwise it
 * copies the trimmed inputs into LoginActivity and checks them in a fixed order, then either
 * toasts the first error or continues. On success it hides the keyboard, starts LoginTask with the
 * name and password, and adds the name to the auto-complete history.
 */
package com.quavivik.reader.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.quavivik.nskp1.R;
import com.quavivik.nskp1.login.LoginPrefs;
import com.quavivik.nskp1.login.NetworkUtil;

final class LoginClickListener implements View.OnClickListener {

	final LoginActivity loginActivity;

	LoginClickListener(LoginActivity activity) {
		loginActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		if ((!NetworkUtil.isNetworkConnected(loginActivity))) {
			Toast.makeText(loginActivity, "没有连接网络", Toast.LENGTH_SHORT)
					.show();
		} else {
			boolean flag = false;

			loginActivity.username = loginActivity.usernameInput.getText()
					.toString().trim();
			loginActivity.password = loginActivity.passwordInput.getText()
					.toString().trim();

			// Checks stop at the first failure: empty name, empty password, name over 60
			// characters, password over 60 characters. For example, a 61-character name with an
			// empty password reports the empty password.
			if ((loginActivity.username == null)
					|| ("".equals(loginActivity.username.trim())))
				loginActivity.errorMessage = loginActivity
						.getString(R.string.users_username_empty);
			else if ((loginActivity.password == null)
					|| ("".equals(loginActivity.password.trim())))
				loginActivity.errorMessage = loginActivity
						.getString(R.string.users_password_empty);
			else if ((loginActivity.username.length() > 60)
					|| (loginActivity.username.length() <= 0))
				loginActivity.errorMessage = loginActivity
						.getString(R.string.users_username_length);
			else if ((loginActivity.password.length() > 60)
					|| (loginActivity.password.length() <= 0)) {
				loginActivity.errorMessage = loginActivity
						.getString(R.string.users_password_length);
			} else {
				flag = true;
			}
			if (!flag) {
				Toast.makeText(loginActivity, loginActivity.errorMessage,
						Toast.LENGTH_SHORT).show();
			} else {
				InputMethodManager inputMgr = (InputMethodManager) loginActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMgr.hideSoftInputFromWindow(loginActivity.getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

				new LoginTask(loginActivity)
						.execute(new String[] { loginActivity.username,
								loginActivity.password });

				// The history is saved as soon as the task starts, before the login result is
				// known.
				LoginPrefs.saveAutoCompLogin(loginActivity.accountHistory,
						loginActivity.username, loginActivity);
			}
		}
	}
}

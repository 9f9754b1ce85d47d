/*
 * Login screen that fills the account fields from saved preferences and offers earlier user names
 * as suggestions. Its buttons are wired to separate listener classes, which read and write this
 * activity's package-private fields. The static LOGIN_VERIFY flag holds the outcome of the last
 * attempt: login sets it, and finishWithResult copies it into the result intent and resets it.
 * onActivityResult routes results from the Tencent SDK (request 2), the register screen (request
 * 1), a screen returning uname and uid (request 3), and finally the Weibo SSO handler.
 */
package com.quavivik.reader.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quavivik.nskp1.R;
import com.quavivik.nskp1.login.HttpUtil;
import com.quavivik.nskp1.login.LoginPrefs;
import com.quavivik.nskp1.login.HashUtil;
import com.quavivik.nskp1.login.NetworkUtil;
import com.quavivik.nskp1.login.URLSpan;
import com.stat.agent.StatAgent;
import com.tencent.tauth.Tencent;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.sso.SsoHandler;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONObject;

public class LoginActivity extends Activity {

	public static final String AUTO_LOGIN_NET = "1";

	public static final String AUTO_LOGIN_NONET = "2";

	/**
	 * 登录失败
	 */
	public static final int LOGIN_VERIFY_FAILED = 0;
	/**
	 * 未验证(默认)
	 */
	public static final int LOGIN_VERIFY_NO = -1;
	/**
	 * 登录成功
	 */
	public static final int LOGIN_VERIFY_SUCCESS = 1;
	/**
	 * 默认登入验证
	 */
	public static int LOGIN_VERIFY = LOGIN_VERIFY_NO;

	/**
	 * Fields without private are accessed directly by listener classes in this package. For
	 * example, LoginClickListener stores username, password and errorMessage here before starting
	 * LoginTask.
	 */
	AutoCompleteTextView usernameInput;
	EditText passwordInput;
	Button clearUsernameButton;
	Button clearPasswordButton;
	CheckBox rememberPasswordBox;
	Button loginButton;
	private Button registerButton;
	private TextView forgotPasswordLink;
	private ImageButton tencentLoginButton;
	private ImageButton weiboLoginButton;
	Tencent tencent;
	String username;
	String password;
	String errorMessage;
	ProgressDialog progressDialog;
	Weibo weibo;
	SsoHandler ssoHandler;
	private String[] historyAccounts = null;
	/**
	 * The comma-separated list of earlier user names read from LoginPrefs. LoginClickListener
	 * passes it back, together with the new name, to saveAutoCompLogin.
	 */
	String accountHistory = null;// 输入过的用户列表

	/**
	 * The flag is copied into the intent before it is reset. The caller therefore sees this
	 * session's outcome (for example 1 after success), and the next opening starts from
	 * LOGIN_VERIFY_NO (-1).
	 */
	public void finishWithResult() {
		Intent intent = new Intent();
		intent.putExtra("result", LOGIN_VERIFY);
		setResult(1, intent);
		finish();
		// 重置登陆验证标识
		LOGIN_VERIFY = LOGIN_VERIFY_NO;
	}

	/**
	 * The stored history is split on commas, so "u1,u2" gives two suggestions. A value without a
	 * comma becomes a one-element array. A null or empty value leaves the adapter unset, so no
	 * suggestions appear.
	 */
	public void initAutoComplete() {
		accountHistory = LoginPrefs.getAutoCompLogin(LoginActivity.this);
		if (accountHistory != null && !"".equals(accountHistory)) {
			if (accountHistory.indexOf(",") != -1) {
				historyAccounts = accountHistory.split(",");
			} else {
				historyAccounts = new String[1];
				historyAccounts[0] = accountHistory;
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					LoginActivity.this, android.R.layout.simple_dropdown_item_1line,
					historyAccounts);// 建立适配器
			// A threshold of 1 makes suggestions appear after the first typed character.
			usernameInput.setThreshold(1);
			usernameInput.setAdapter(adapter);
		}
	}

	/**
	 * Posts the login name and hashed password and parses the JSON reply. It returns the server
	 * uid when Success is 1, "0" for any other Success value, and "-1" when the request or parsing
	 * throws. LOGIN_VERIFY is set to success, failed or unverified to match.
	 */
	public String login(String username, String password) {
		String uid = "0";
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("loginname", username);
			params.put("password", HashUtil.hashToken(password));
			String result = HttpUtil.post(
					"https://pass.site.example/signup/api/login.aspx", params);

			JSONObject json = new JSONObject(result);

			if (json.getInt("Success") == 1) {
				JSONObject jo = json.getJSONObject("Result");
				uid = jo.getString("uid");
				LOGIN_VERIFY = LOGIN_VERIFY_SUCCESS;
			} else {
				LOGIN_VERIFY = LOGIN_VERIFY_FAILED;
				uid = "0";
			}
		} catch (Exception e) {
			e.printStackTrace();
			LOGIN_VERIFY = LOGIN_VERIFY_NO;
			uid = "-1";
		}
		return uid;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// When tencent is set, every result is first offered to its onActivityResult. The avatar
		// branch runs only if that call returns false and the request code is 2. Any other result
		// falls through to the request 1 and 3 branches and then to the SSO handler.
		if (null != tencent
				&& !tencent.onActivityResult(requestCode, resultCode, data)
				&& requestCode == 2) {
			if (data != null && requestCode == 2) {
				try {
					// The picked image URI goes to setAvatar under the key "picture". Any
					// exception, such as a null URI, is swallowed.
					Uri uri = data.getData();
					Bundle bundle = new Bundle();
					bundle.putString("picture", uri.toString());
					tencent.setAvatar(this, bundle);
				} catch (Exception e) {

				}
			}
		} else if (resultCode == 1 && requestCode == 1) {
			// The returned user name is URL-decoded and filled in. The password field is cleared
			// so that the user types it again.
			String strUsername = data.getStringExtra("userName");
			strUsername = URLDecoder.decode(strUsername);
			usernameInput.setText(strUsername);
			passwordInput.setText("");
		} else if (resultCode == 1 && requestCode == 3) {
			String uname = data.getStringExtra("uname");
			String uid = data.getStringExtra("uid");
			// Saves the name and uid with an empty password and marks success. It then closes at
			// once without sending its own login request.
			LoginPrefs.saveLogin(uname, uid, "", false, LoginActivity.this);
			LOGIN_VERIFY = LOGIN_VERIFY_SUCCESS;
			finishWithResult();

		} else {
			// The SSO handler exists only after the Weibo button has been tapped. Before that,
			// unmatched results are dropped.
			if (ssoHandler != null) {
				ssoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatAgent.onCreate(this);

		setContentView(R.layout.login_layout);
		usernameInput = (AutoCompleteTextView) findViewById(R.id.login_username_input);
		usernameInput.setThreshold(1);
		passwordInput = (EditText) findViewById(R.id.login_password_input);
		registerButton = (Button) findViewById(R.id.login_btnRegister);
		loginButton = (Button) findViewById(R.id.login_btnLogin);
		clearUsernameButton = (Button) findViewById(R.id.login_username_clear);
		clearPasswordButton = (Button) findViewById(R.id.login_password_clear);
		rememberPasswordBox = (CheckBox) findViewById(R.id.login_remember_password);

		// The dialog is dismissed in both onPause and onDestroy, so it never stays on screen once
		// the activity pauses.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在登录，请稍候");
		progressDialog.setIndeterminate(true);

		forgotPasswordLink = (TextView) findViewById(R.id.login_forgetpwd);
		String forgetPassword = "忘记密码了？";
		SpannableString str = new SpannableString(forgetPassword);
		// The span covers the whole text, so tapping anywhere on it triggers URLSpan.
		// LinkMovementMethod is needed for the span to receive the click.
		str.setSpan(new URLSpan("http://pass.site.example/uc/getpwd",
				LoginActivity.this), 0, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		forgotPasswordLink.setText(str);
		forgotPasswordLink.setMovementMethod(LinkMovementMethod.getInstance());

		tencentLoginButton = (ImageButton) findViewById(R.id.login_tencent_button);
		weiboLoginButton = (ImageButton) findViewById(R.id.login_weibo_button);

		registerButton.setOnClickListener(registerClickListener);
		loginButton.setOnClickListener(loginClickListener);
		usernameInput.setOnKeyListener(new FocusNextOnEnterListener(LoginActivity.this));
		passwordInput.setOnKeyListener(new ClickOnEnterListener(LoginActivity.this));
		clearUsernameButton.setOnClickListener(new ClearUsernameClickListener(LoginActivity.this));
		clearPasswordButton.setOnClickListener(new ClearPasswordClickListener(LoginActivity.this));
		usernameInput.addTextChangedListener(new UsernameClearButtonWatcher(LoginActivity.this));
		passwordInput.addTextChangedListener(new PasswordClearButtonWatcher(LoginActivity.this));
		tencentLoginButton.setOnClickListener(new QqLoginClickListener(LoginActivity.this));
		weiboLoginButton.setOnClickListener(new WeiboLoginClickListener(LoginActivity.this));

		// Restores the last saved name with the cursor at its end, along with the saved password
		// and the remember state.
		usernameInput.setText(LoginPrefs.getUserName(this));
		usernameInput.setSelection(usernameInput.getText().length());
		passwordInput.setText(LoginPrefs.getSavedPassword(this));
		rememberPasswordBox.setChecked(LoginPrefs.isRemembered(this));

		usernameInput.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		final InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		Timer timer = new Timer();
		// 0.5秒后展示软键盘
		timer.schedule(new ShowKeyboardTask(LoginActivity.this, inputMgr), 500);
		initAutoComplete();//自动搜索初始化
		
		//加入关闭按钮
		Button btnClose = (Button) findViewById(R.id.button_close);
		btnClose.setBackgroundDrawable(NetworkUtil.createButtonSelector(LoginActivity.this));
		btnClose.setOnClickListener(new LoginCloseClickListener(this));
	}

	/**
	 * These listeners are created when the instance is constructed, before onCreate, so they
	 * already exist when onCreate attaches them.
	 */
	View.OnClickListener loginClickListener = new LoginClickListener(this);
	View.OnClickListener cancelClickListener = new CancelClickListener(this);

	View.OnClickListener registerClickListener = new LoginRegisterClickListener(this);

	@Override
	protected void onDestroy() {
		progressDialog.dismiss();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key reports the current flag through finishWithResult and still hands the event
		// to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		StatAgent.onPause(this);
		progressDialog.dismiss();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatAgent.onResume(this);
	}
}

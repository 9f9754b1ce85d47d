/*
 * Robolectric tests for account flows. They cover password login and remembered names, rejected
 * input and network failures, the clear buttons, the forgot-password link and closing, and logging
 * in and out from the shelf menu. They also cover the register page's result, and Tencent and
 * Weibo sign-ins with the bind page. Activities are driven through their views, and their results
 * are passed back with receiveResult. Asynchronous answers from the inherited server are awaited
 * with waitFor, and the outcome is checked through toasts, result codes and stored preferences.
 */
package com.quavivik.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.nskp1.login.CryptoUtil;
import com.quavivik.nskp1.login.LoginPrefs;
import com.quavivik.reader.module.BooksFrame;
import com.tencent.tauth.Tencent;
import com.weibo.sdk.android.Weibo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;


public class AccountTest extends AppTest {

	/** The statics as a fresh start has them. */
	@Before
	public void resetAccountState() {
		// Static fields outlive a single test in the same process, so a login in one test would
		// otherwise change the next.
		LoginActivity.LOGIN_VERIFY = LoginActivity.LOGIN_VERIFY_NO;
		AppConstants.loginBookId = 0;
		Tencent.setAuthResult(null);
		Weibo.setAuthResult(null);
	}

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	private static LoginActivity openLogin() {
		// Runs the full lifecycle, then sets the focus as the login screen expects.
		return focused(Robolectric.buildActivity(LoginActivity.class).setup().get());
	}

	/** The user name field has the focus (Robolectric's getCurrentFocus answers only what is set so). */
	private static LoginActivity focused(LoginActivity login) {
		shadowOf(login).setCurrentFocus(login.usernameInput);
		return login;
	}

	private static LoginActivity submit(String name, String password, boolean remember) {
		return submit(openLogin(), name, password, remember);
	}

	/**
	 * The same activity can take several attempts in a row, because only the fields and the
	 * checkbox are rewritten.
	 */
	private static LoginActivity submit(LoginActivity login, String name, String password, boolean remember) {
		login.usernameInput.setText(name);
		login.passwordInput.setText(password);
		login.rememberPasswordBox.setChecked(remember);
		login.findViewById(R.id.login_btnLogin).performClick();
		return login;
	}

	private static void waitForToast(String text) throws InterruptedException {
		// Answers from the server arrive asynchronously, so the latest toast is polled until it
		// matches.
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	private static int verifyResult(Activity activity) {
		assertEquals(1, shadowOf(activity).getResultCode());
		// The result code must be 1. A missing extra reads as -2, which never equals a verify
		// constant here.
		return shadowOf(activity).getResultIntent().getIntExtra("result", -2);
	}

	@Test
	public void knownUserLogsInAndIsOfferedNextTime() throws Exception {
		LoginActivity login = submit("demo", "secret", false);
		// Without "remember", a reopened screen offers the name but an empty password and an
		// unchecked box.
		waitFor(login::isFinishing);
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.LOGIN_VERIFY_SUCCESS, verifyResult(login));

		login = openLogin();
		assertEquals("demo", login.usernameInput.getText().toString());
		assertEquals("", login.passwordInput.getText().toString());
		assertFalse(login.rememberPasswordBox.isChecked());

		// With "remember", the password, including its space, returns as typed, and both names
		// stay in the dropdown in login order.
		login = submit("reader", "pass word", true);
		waitFor(login::isFinishing);

		login = openLogin();
		assertEquals("reader", login.usernameInput.getText().toString());
		assertEquals("pass word", login.passwordInput.getText().toString());
		assertTrue(login.rememberPasswordBox.isChecked());
		assertEquals(2, login.usernameInput.getAdapter().getCount());
		assertEquals("demo", login.usernameInput.getAdapter().getItem(0));
		assertEquals("reader", login.usernameInput.getAdapter().getItem(1));
	}

	@Test
	public void eachRefusedLoginShowsItsOwnMessage() throws Exception {
		// 61 characters, one more than the 60-character limit.
		String longText = new String(new char[61]).replace('\0', 'a');
		String[][] cases = {{"", "secret", "请输入用户名"}, {"demo", "", "请输入密码"},
				{longText, "secret", "用户名长度不能超过60个字符"}, {"demo", longText, "密码长度不能超过60个字符"}};
		LoginActivity login = openLogin();
		// Input checks toast at once, before any request, so no wait is needed.
		for (String[] c : cases) {
			submit(login, c[0], c[1], true);
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}

		// A wrong pair only toasts, and the screen stays open for another try.
		submit(login, "nobody", "secret", true);
		waitForToast("用户名和密码不匹配");
		assertFalse(login.isFinishing());

		// With the server stopped, the request fails and shows the network failure text.
		server.stop();
		submit(login, "demo", "secret", true);
		waitForToast("网络连接失败");

		// A disconnected active network is caught before sending, and nothing is saved, even
		// though "remember" is checked.
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		submit(login, "demo", "secret", true);
		assertEquals("没有连接网络", ShadowToast.getTextOfLatestToast());
		assertEquals("", LoginPrefs.getUserName(app()));
	}

	@Test
	public void clearButtonsLinkCloseAndBack() throws Exception {
		LoginActivity login = openLogin();
		// Each clear icon is visible only while its own field has text.
		View clearName = login.findViewById(R.id.login_username_clear);
		View clearPassword = login.findViewById(R.id.login_password_clear);
		assertEquals(View.GONE, clearName.getVisibility());
		login.usernameInput.setText("demo");
		assertEquals(View.VISIBLE, clearName.getVisibility());
		assertEquals(View.GONE, clearPassword.getVisibility());
		login.passwordInput.setText("secret");
		assertEquals(View.VISIBLE, clearPassword.getVisibility());
		clearPassword.performClick();
		assertEquals("", login.passwordInput.getText().toString());
		assertEquals("demo", login.usernameInput.getText().toString());
		assertEquals(View.GONE, clearPassword.getVisibility());
		clearName.performClick();
		assertEquals("", login.usernameInput.getText().toString());
		assertEquals(View.GONE, clearName.getVisibility());

		TextView link = (TextView) login.findViewById(R.id.login_forgetpwd);
		Spanned text = (Spanned) link.getText();
		// The forgot-password text carries a ClickableSpan that starts a view intent on its
		// address.
		text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
		Intent opened = shadowOf(login).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://pass.site.example/uc/getpwd", opened.getDataString());

		// Both the close button and the back key finish with LOGIN_VERIFY_NO.
		login.findViewById(R.id.button_close).performClick();
		assertTrue(login.isFinishing());
		assertEquals(LoginActivity.LOGIN_VERIFY_NO, verifyResult(login));

		login = openLogin();
		login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(login.isFinishing());
		assertEquals(LoginActivity.LOGIN_VERIFY_NO, verifyResult(login));
	}

	@Test
	public void menuLogsInAndOut() throws Exception {
		// Stored books let the shelf activity set up.
		BookDatabase.saveBooks(BooksFrame.loadBooksFrame(app()), app());
		MainActivity shelf = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Menu item 3 starts the login screen, and that intent is used to build it.
		shadowOf(shelf).clickMenuItem(3);
		Intent loginIntent = shadowOf(shelf).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());

		LoginActivity login = submit(focused(Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get()),
				"demo", "secret", false);
		waitFor(login::isFinishing);
		// The login result is fed back to the shelf, which shows the success toast and sets
		// isLoggedIn.
		shadowOf(shelf).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

		assertEquals(app().getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
		assertTrue(AppConstants.isLoggedIn);
		// The same item's title switches to the logout text.
		assertEquals(app().getString(R.string.logout_text), shelf.menu.findItem(3).getTitle().toString());
		// Statistics are sent asynchronously, and the first one carries apptype "999".
		waitFor(() -> !server.statistics.isEmpty());
		assertEquals("999", server.statistics.get(0).get("apptype"));

		// Selecting the item again logs out and restores its title.
		shelf.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shelf.menu.findItem(3));
		assertEquals(app().getString(R.string.logout), ShadowToast.getTextOfLatestToast());
		assertEquals(app().getString(R.string.login_text), shelf.menu.findItem(3).getTitle().toString());
		assertFalse(AppConstants.isLoggedIn);
	}

	@Test
	public void registeredNameComesBackToTheLoginScreen() throws Exception {
		LoginActivity login = openLogin();
		// A password typed before registering is cleared when the new name arrives.
		login.passwordInput.setText("old");
		login.findViewById(R.id.login_btnRegister).performClick();
		Intent registerIntent = shadowOf(login).getNextStartedActivity();
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, registerIntent).setup().get();
		WebView web = (WebView) register.findViewById(R.id.register_webview);
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://pass.site.example/signup/mobile/register.aspx"));

		WebViewClient client = shadowOf(web).getWebViewClient();
		// The success page's username parameter is percent-encoded UTF-8 and is decoded to "new学".
		// Reaching that page sets result code 1.
		client.onPageStarted(web, "http://pass.examplesite.example/signup/mobile/Success.aspx?username=new%E5%AD%A6&x=1", null);
		assertEquals(1, shadowOf(register).getResultCode());
		// The success page's back address is intercepted, and the register screen is finishing.
		assertTrue(client.shouldOverrideUrlLoading(web, "http://pass.examplesite.example/signup/mobile/Success.aspx?back"));
		assertTrue(register.isFinishing());

		shadowOf(login).receiveResult(registerIntent, 1, shadowOf(register).getResultIntent());
		assertEquals("new学", login.usernameInput.getText().toString());
		assertEquals("", login.passwordInput.getText().toString());
	}

	/**
	 * A Tencent auth result holding an openid, a token and an expiry.
	 */
	private static JSONObject qq(String openId) throws Exception {
		return new JSONObject().put("openid", openId).put("access_token", "QQTOKEN").put("expires_in", "7776000");
	}

	@Test
	public void qqAndWeiboSignIns() throws Exception {
		LoginActivity qqLogin = openLogin();
		Tencent.setAuthResult(qq("4F2A9C0E5B7D41A3"));
		qqLogin.findViewById(R.id.login_tencent_button).performClick();
		// This sign-in finishes the login at once and stores the account name.
		waitFor(qqLogin::isFinishing);
		assertEquals(LoginActivity.LOGIN_VERIFY_SUCCESS, verifyResult(qqLogin));
		assertEquals("demo", LoginPrefs.getUserName(app()));
		SharedPreferences prefs = app().getSharedPreferences("", Context.MODE_PRIVATE);
		// The token is stored through CryptoUtil, while the expiry is stored as plain text.
		assertEquals("QQTOKEN", CryptoUtil.decrypt(prefs.getString("accessToken", null), ""));
		assertEquals("7776000", prefs.getString("expiresIn", null));

		LoginActivity login = openLogin();
		Bundle weibo = new Bundle();
		weibo.putString("uid", "31415926");
		weibo.putString("access_token", "WBTOKEN");
		weibo.putString("expires_in", "86400");
		Weibo.setAuthResult(weibo);
		login.findViewById(R.id.login_weibo_button).performClick();
		// The Weibo sign-in opens the bind page instead, with plat "sina" and the auth data as
		// JSON. Its token replaces the stored one, and login stays open.
		waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		Intent bind = shadowOf(login).getNextStartedActivity();
		assertEquals(BindActivity.class.getName(), bind.getComponent().getClassName());
		assertEquals("sina", bind.getStringExtra("plat"));
		assertEquals("31415926", new JSONObject(bind.getStringExtra("json")).getString("uid"));
		assertEquals("WBTOKEN", CryptoUtil.decrypt(prefs.getString("accessToken", null), ""));
		assertFalse(login.isFinishing());

		// Clicking each button again now toasts the QQ failure text and the Weibo cancel text.
		login.findViewById(R.id.login_tencent_button).performClick();
		assertEquals("qq授权失败", ShadowToast.getTextOfLatestToast());
		login.findViewById(R.id.login_weibo_button).performClick();
		assertEquals("取消", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bindPageResultLogsInAfterQqSignIn() throws Exception {
		LoginActivity login = openLogin();
		// The nickname contains "&" and "#", which must survive as one query parameter.
		Tencent.setAuthResult(qq("0000000000000000").put("nickname", "Tom&Jerry#1"));
		login.findViewById(R.id.login_tencent_button).performClick();
		waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		Intent bindIntent = shadowOf(login).getNextStartedActivity();

		// Standard output is captured until the "$$$" line appears, then always restored. The
		// token must not appear in that output.
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(log, true));
		BindActivity bind;
		try {
			bind = Robolectric.buildActivity(BindActivity.class, bindIntent).setup().get();
			waitFor(() -> log.toString().contains("$$$"));
		} finally {
			System.setOut(out);
		}
		assertFalse(log.toString().contains("QQTOKEN"));
		WebView web = bind.webView;
		String loaded = shadowOf(web).getLastLoadedUrl();
		assertTrue(loaded.startsWith(AppConstants.bindUrl + "?platform=qq&resultjson="));
		// The resultjson parameter decodes back to exactly the JSON that was passed in, so its
		// encoding must escape "&" and "#".
		assertEquals(bindIntent.getStringExtra("json"), Uri.parse(loaded).getQueryParameter("resultjson"));

		WebViewClient client = shadowOf(web).getWebViewClient();
		String redirect = AppConstants.bindUrl + "?uname=demo&uid=1001";
		// The redirect that carries uname and uid loads inside the WebView, and reaching it
		// finishes the bind page.
		assertFalse(client.shouldOverrideUrlLoading(web, redirect));
		client.onPageStarted(web, redirect, null);
		assertTrue(bind.isFinishing());

		// The bind result is passed back to login, which stores "demo" and finishes with success.
		shadowOf(login).receiveResult(bindIntent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
		assertEquals("demo", LoginPrefs.getUserName(app()));
		assertTrue(login.isFinishing());
		assertEquals(LoginActivity.LOGIN_VERIFY_SUCCESS, verifyResult(login));
	}

	@Test
	public void bindOpensOtherHostsOutsideAndClosesOnError() throws Exception {
		Intent intent = new Intent(app(), BindActivity.class).putExtra("plat", "sina").putExtra("json", "{}");
		BindActivity bind = Robolectric.buildActivity(BindActivity.class, intent).setup().get();
		WebViewClient client = shadowOf(bind.webView).getWebViewClient();
		// An address on another host is handed to an outside view intent instead of the WebView.
		assertTrue(client.shouldOverrideUrlLoading(bind.webView, "http://www.weibo.example/help"));
		assertEquals("http://www.weibo.example/help", shadowOf(bind).getNextStartedActivity().getDataString());
		// A load error closes the bind page without setting a result intent.
		client.onReceivedError(bind.webView, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", AppConstants.bindUrl);
		assertTrue(bind.isFinishing());
		assertNull(shadowOf(bind).getResultIntent());
	}
}

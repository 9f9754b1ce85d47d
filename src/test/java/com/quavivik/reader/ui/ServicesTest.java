/*
 * Robolectric tests of the features that work from the shelf: the update check and APK install,
 * notifications from broadcasts, the about screen, feedback user info, the ad menu item and the
 * statistics post after login. Each test builds MainActivity through shelf, then waits for
 * background work with waitFor, finishTasks or updateDialog before checking shadows or what the
 * test server recorded in server.statistics. The server, serverFiles, sdcard and tmp fields come
 * from AppTest.
 */
package com.quavivik.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.login.LoginPrefs;

import cn.jpush.android.api.d;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.StandInServer;

public class ServicesTest extends AppTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private MainActivity shelf() {
		// setup runs the activity through resume; the update check and menu tests rely on that.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Waits until the AsyncTasks started so far have finished and their results are shown. */
	private static void finishTasks() throws InterruptedException {
		AtomicBoolean done = new AtomicBoolean();
		// The serial executor runs tasks one at a time in order, so once this marker runs, every
		// AsyncTask queued before it has finished its background part.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> done.set(true));
		waitFor(done::get);
		// Idling the main looper then delivers the onPostExecute results those tasks queued.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AlertDialog updateDialog(AlertDialog previous) throws InterruptedException {
		// Waiting for a dialog other than previous tells a second shelf's offer apart from the
		// first.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != previous);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void newerVersionIsDownloadedAndInstalled() throws Exception {
		// Version 2's file is served from the server folder; the expected description is read from
		// update.properties rather than copied here.
		Files.write(new File(serverFiles, "nskp1_2.apk").toPath(), "apk 2".getBytes(StandardCharsets.UTF_8));
		Properties update = new Properties();
		update.load(Files.newBufferedReader(new File("stubs/server/update.properties").toPath(), StandardCharsets.UTF_8));

		shelf();
		AlertDialog dialog = updateDialog(null);
		assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
		assertEquals(update.getProperty("desc"), shadowOf(dialog).getMessage().toString());
		// Accepting starts a background download, so the test polls until an activity has been
		// started.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

		Intent install = shadowOf(app).getNextStartedActivity();
		// The download must land under the app's folder on the card with exactly the served bytes.
		File apk = new File(sdcard, "HJApp/新视界课本/nskp1_2.apk");
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals("apk 2", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

		// Already downloaded: the installer starts at once, without the server's file.
		new File(serverFiles, "nskp1_2.apk").delete();
		shelf();
		updateDialog(dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the looper is enough here, since no download runs before the installer starts.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Uri.fromFile(apk), shadowOf(app).getNextStartedActivity().getData());
	}

	@Test
	public void sameVersionOrNoAnswerShowsNothing() throws Exception {
		// ver=1 equals the installed version (the about screen shows 1.0), and the second answer
		// names another app; neither may show a dialog.
		for (String info : new String[] {"appname=android_nskp1\nver=1\ndesc=x\nfile=a.apk\n", "appname=other\n"}) {
			File data = tmp.newFolder();
			Files.write(new File(data, "update.properties").toPath(), info.getBytes(StandardCharsets.UTF_8));
			// Restarting the server on the new folder makes it answer with this file.
			server.stop();
			server = StandInServer.start(data, serverFiles);
			shelf();
			// With no dialog to wait for, finishTasks waits for the check itself, so the null
			// check is not made too early.
			finishTasks();
			assertNull(info, ShadowAlertDialog.getLatestAlertDialog());
		}
	}

	@Test
	public void pushUsesTheUserNameAndShowsCustomMessages() throws Exception {
		// d.alias follows the saved login: Guest before it, the saved name after a second
		// onCreate.
		app.onCreate();
		assertEquals("Guest", d.alias);
		LoginPrefs.saveLogin("alice", "7", "", false, app);
		app.onCreate();
		assertEquals("alice", d.alias);

		// A type 1 JSON body must post notification id 1 whose tap opens the url with ACTION_VIEW.
		app.sendBroadcast(new Intent(d.e).putExtra(d.q_2,
				"{\"type\":1,\"title\":\"News\",\"content\":\"Book 9 is out\",\"url\":\"http://www.site.example/b9\"}"));
		shadowOf(Looper.getMainLooper()).idle();

		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		assertEquals("News", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Book 9 is out", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://www.site.example/b9", open.getDataString());
	}

	@Test
	public void otherPushActionsPostNoNotification() throws Exception {
		// Three broadcasts that must post nothing: a different action, a type 2 body and a body
		// that is not JSON.
		app.sendBroadcast(new Intent(d.a_3).putExtra(d.k, "reg-1"));
		app.sendBroadcast(new Intent(d.e).putExtra(d.q_2, "{\"type\":2,\"title\":\"t\",\"content\":\"c\",\"url\":\"u\"}"));
		app.sendBroadcast(new Intent(d.e).putExtra(d.q_2, "not json"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
	}

	@Test
	public void aboutShowsTheVersionName() {
		MainActivity activity = shelf();
		// Menu ids as ShelfTest reads them: 1 about, 2 ad, 5 feedback; the about screen is built
		// from the captured intent.
		shadowOf(activity).clickMenuItem(1);
		Intent about = shadowOf(activity).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
		AboutActivity shown = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
		assertEquals("版本：1.0", ((TextView) shown.findViewById(R.id.about_version)).getText().toString());
	}

	@Test
	public void feedbackGetsTheUserName() throws Exception {
		MainActivity activity = shelf();
		shadowOf(activity).clickMenuItem(5);
		// Before login the map holds a placeholder name; after saving a login and setting
		// isLoggedIn it holds the saved name.
		assertEquals(Collections.singletonMap("用户名", "未登录用户"), com.umeng.fb.a_2.userInfo);

		LoginPrefs.saveLogin("alice", "7", "", false, app);
		AppConstants.isLoggedIn = true;
		shadowOf(activity).clickMenuItem(5);
		assertEquals(Collections.singletonMap("用户名", "alice"), com.umeng.fb.a_2.userInfo);
	}

	@Test
	public void adOpensTheAdView() {
		shadowOf(shelf()).clickMenuItem(2);
		assertEquals("广告", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginPostsTheDeviceStatistics() throws Exception {
		MainActivity activity = shelf();
		// Request code 1, result code 1 and extra result 1 is the login answer that must trigger
		// exactly one statistics post.
		activity.onActivityResult(1, 1, new Intent().putExtra("result", 1));
		waitFor(() -> server.statistics.size() == 1);

		// Map equality ignores order; the mac is the fixed value Android reports when the real
		// address is hidden, and nettype is mobile under Robolectric's default network.
		Map<String, String> form = new LinkedHashMap<String, String>();
		form.put("rnd", "1");
		form.put("mac", "02:00:00:00:00:00");
		form.put("phonename", Build.MODEL + " " + Build.VERSION.RELEASE);
		form.put("ostype", "1");
		form.put("apptype", "999");
		form.put("nettype", "mobile");
		form.put("source", "");
		assertEquals(form, server.statistics.get(0));
		assertTrue(AppConstants.isLoggedIn);
	}

	@Test
	public void statisticsNeedANetwork() throws Exception {
		// With no active network nothing may be posted; finishTasks waits for the task so the
		// empty list is not read too early.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		shelf().onActivityResult(1, 1, new Intent().putExtra("result", 1));
		finishTasks();
		assertTrue(server.statistics.isEmpty());
	}
}

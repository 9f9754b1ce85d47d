/*
 * Robolectric tests of the launch path through LoadingActivity and GuiderActivity. The first
 * launch imports the catalogue into BookDatabase, marks books whose resource folder holds a file,
 * removes the old resource folder and stores default settings, then opens the guide. A second
 * launch opens the shelf without scanning again. Other tests cover an unmounted card, the back
 * press that asks again before exit, and clicking through the guide. launch starts LoadingActivity
 * and returns the first intent it starts.
 */
package com.quavivik.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.nskp1.util.StorageUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class StartupTest extends AppTest {

	private Intent launch() throws InterruptedException {
		Robolectric.buildActivity(LoadingActivity.class).setup();
		Application app = RuntimeEnvironment.getApplication();
		// The next activity is started from background work, so the test polls until one is
		// queued.
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void firstLaunchImportsTheCatalogueAndOpensTheGuide() throws Exception {
		// Before the first start: an old-layout folder, which the import must delete, and a Book2
		// folder with one file, which must give book 2 status 1 while book 3 stays 0.
		File oldResources = new File(sdcard, "HJApp/nskp1/res/Old");
		oldResources.mkdirs();
		new File(sdcard, "HJApp/a_nskp1/res/Book2").mkdirs();
		new File(sdcard, "HJApp/a_nskp1/res/Book2/text.txt").createNewFile();

		Intent next = launch();

		assertEquals(GuiderActivity.class.getName(), next.getComponent().getClassName());
		Application app = RuntimeEnvironment.getApplication();
		assertEquals(8, BookDatabase.getBookCount(app));
		assertEquals("Book1", BookDatabase.getBookName(1, app));
		assertEquals(1, BookDatabase.getBookStatus(app, 2));
		assertEquals(0, BookDatabase.getBookStatus(app, 3));
		assertFalse(new File(sdcard, "HJApp/nskp1").exists());
		// The static fields are cleared before load, so the asserts prove the values come from
		// storage.
		StorageUtil.shelfStyle = 0;
		StorageUtil.language = null;
		StorageUtil.load(app);
		assertEquals(1, StorageUtil.shelfStyle);
		assertEquals("en", StorageUtil.language);
		assertEquals("English Course", StorageUtil.bookName);
	}

	@Test
	public void withoutAMountedCardTheStartSaysSoAndImportsNothing() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		waitFor(activity::isFinishing);
		// StartupThread work may outlive the finished activity; joining each one for up to 10 s
		// keeps the book count check from racing it.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof StartupThread) {
				thread.join(10000);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		Application app = RuntimeEnvironment.getApplication();
		assertEquals("SD卡不可用，请进行检查，程序将退出。", ShadowToast.getTextOfLatestToast());
		assertEquals(0, BookDatabase.getBookCount(app));
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void secondLaunchSkipsTheImportAndOpensTheShelf() throws Exception {
		launch();
		// A Book3 folder with a file added after the first import must leave book 3 at status 0,
		// so the scan runs on the first launch only.
		new File(sdcard, "HJApp/a_nskp1/res/Book3").mkdirs();
		new File(sdcard, "HJApp/a_nskp1/res/Book3/text.txt").createNewFile();

		Intent next = launch();

		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(0, BookDatabase.getBookStatus(RuntimeEnvironment.getApplication(), 3));
	}

	@Test
	public void firstBackPressAsksAgainAndIsForgottenAfterTwoSeconds() throws Exception {
		LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();

		// One back press only warns and sets isExitPressed; the flag must clear by itself, which
		// the test waits for.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertTrue(LoadingActivity.isExitPressed);
		assertFalse(activity.isFinishing());
		waitFor(() -> !LoadingActivity.isExitPressed);
	}

	@Test
	public void guideShowsEachImageThenOpensTheShelf() throws Exception {
		GuiderActivity activity = Robolectric.buildActivity(GuiderActivity.class).setup().get();
		ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
		ImageView image = findImage(root);
		int shown = 0;
		// Each click must find an image shown; three images are expected before the activity
		// finishes and starts the shelf.
		while (!activity.isFinishing()) {
			assertTrue(image.getDrawable() != null);
			shown++;
			image.performClick();
		}
		assertEquals(3, shown);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	private static ImageView findImage(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i) instanceof ImageView) {
				return (ImageView) group.getChildAt(i);
			}
			if (group.getChildAt(i) instanceof ViewGroup) {
				ImageView found = findImage((ViewGroup) group.getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}

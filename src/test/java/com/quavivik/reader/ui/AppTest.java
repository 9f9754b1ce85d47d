package com.quavivik.reader.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.hjlib.download.Downloader;
import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.nskp1.fragment.ShelfFragment;
import com.quavivik.nskp1.fragment.ShelfFragmentFour;
import com.quavivik.nskp1.fragment.ShelfFragmentSix;
import com.quavivik.nskp1.login.LoginPrefs;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The device's part that Robolectric does not give by default (mounted external storage with free
 * space), the stand-in server, and the app's static state reset between tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.ShadowSchemeRegistryFactory.class)
public abstract class AppTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	protected StandInServer server;
	/** Files the stand-in server serves under https://update.langapp.example/files/. */
	protected File serverFiles;
	protected File sdcard;

	@Before
	public void setUpDevice() throws Exception {
		// Each test gets its own empty card folder, mounted and set as external storage, so files
		// from one test never reach the next.
		sdcard = tmp.newFolder("sdcard");
		ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// 200 MB is well above the 10 MB a download needs, so only tests that lower it hit the
		// space check.
		setFreeMegabytes(200);
		// Ends with a slash, because callers append relative paths straight onto it (for example
		// appDir + "a_nskp1/res/").
		AppConstants.appDir = sdcard.getPath() + "/HJApp/";
		AppConstants.isLoggedIn = false;
		AppConstants.filesComplete = true;
		// These statics outlive a test's application; without the reset a test would see the
		// previous test's database, login, counts and flags.
		BookDatabase.database = null;
		ShelfFragment.bookCount = 0;
		ShelfFragmentSix.initialized = false;
		ShelfFragmentFour.initialized = false;
		LoadingActivity.isExitPressed = false;
		// These caches are private, so they are cleared by reflection.
		forget(LoginPrefs.class, "prefs");
		forget(Downloader.class, "instance");
		// The served folder must exist before the server starts, because start is given it as the
		// place to serve from.
		serverFiles = tmp.newFolder("files");
		server = StandInServer.start(new File("stubs/server"), serverFiles);
	}

	@After
	public void stopServer() {
		// Each test starts its own server in setUpDevice, so each one is stopped here.
		server.stop();
	}

	/** Clears a static cache that would outlive the test's application. */
	private static void forget(Class<?> type, String name) throws Exception {
		// getDeclaredField finds only fields declared on this exact class, and set(null, ...)
		// works only on a static field; an instance field would throw NullPointerException.
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, null);
	}

	protected void setFreeMegabytes(int megabytes) {
		// megabytes * 1048576 is int arithmetic: 2047 MB still fits, but 2048 MB overflows to a
		// negative number. Total is twice the free count, and available equals free.
		int blocks = megabytes * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE;
		ShadowStatFs.registerStats(sdcard, blocks * 2, blocks, blocks);
	}

	/**
	 * The sandbox takes org.apache.http.conn.ssl.SSLSocketFactory from android-all (the platform's,
	 * with the old socket factory interface), not from httpclient, so httpclient's default "https"
	 * scheme cannot use it; this registry wraps it with the old-interface Scheme constructor.
	 */
	@Implements(className = "org.apache.http.impl.conn.SchemeRegistryFactory", isInAndroidSdk = false)
	public static class ShadowSchemeRegistryFactory {
		@Implementation
		protected static SchemeRegistry createDefault() {
			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
			// The old-interface constructor takes (name, factory, port); the plain socket line
			// above uses the newer (name, port, factory) order.
			registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
			return registry;
		}
	}

	/** Runs the main looper until the condition holds, giving background threads time. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 15 s deadline. The condition is checked after each idle, so a condition that already
		// holds returns without sleeping.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached in time");
			}
			// The sleep gives background threads (loading, downloads) time to post results before
			// the next idle.
			Thread.sleep(20);
		}
	}
}

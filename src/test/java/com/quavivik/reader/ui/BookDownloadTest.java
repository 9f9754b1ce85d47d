package com.quavivik.reader.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.db.BookDatabase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BookDownloadTest extends AppTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private MainActivity shelf;

	private BookView shelfBook(int id) throws InterruptedException {
		if (shelf == null) {
			shelf = ShelfTest.shelf();
		}
		return ShelfTest.book(shelf.getWindow().getDecorView(), id);
	}

	/** The downloader lives as long as the process: forget this test's tasks. */
	@After
	public void forgetDownloads() throws InterruptedException {
		// Covers slots 1 to 8; there is nothing to stop when no step of the test opened the shelf.
		for (int id = 1; shelf != null && id <= 8; id++) {
			shelfBook(id).downloader.stopDownload();
		}
	}

	/** Serves <book>.hj: a zip of the given names and contents. */
	private void serveBook(String book, Object... entries) throws Exception {
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(serverFiles, book + ".hj")));
		// Entries alternate name and content. A String is written as UTF-8 and anything else must
		// be a byte array.
		for (int i = 0; i < entries.length; i += 2) {
			zip.putNextEntry(new ZipEntry((String) entries[i]));
			Object data = entries[i + 1];
			zip.write(data instanceof String ? ((String) data).getBytes(StandardCharsets.UTF_8) : (byte[]) data);
		}
		zip.close();
	}

	private static File unpacked(String book) {
		// Where a downloaded book, for example Book2, ends up unpacked.
		return new File(AppConstants.appDir + "a_nskp1/res/" + book);
	}

	/** Taps the book's cover and then the action button it shows. */
	private static void tapAction(BookView book) {
		book.getCoverImage().performClick();
		// The action button shows only after the cover tap, so its visibility is checked before
		// the click.
		assertEquals(View.VISIBLE, book.getActionButton().getVisibility());
		book.getActionButton().performClick();
	}

	/** Presses a dialog button; the dialog hands the press on through the main looper. */
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static AlertDialog confirm(String message) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void downloadUnpacksTheBookAndMakesItReady() throws Exception {
		serveBook("Book2", "lesson1/text.txt", "Hello.\n", "lesson1/text.mp3", "audio", "toc.txt", "1");
		BookView book = shelfBook(2);

		tapAction(book);
		// The prompt states the file size. Confirming starts the transfer, and waitFor polls until
		// unpacking has set the state to ready.
		press(confirm("该文件的大小为 1.5M，立即下载？"), DialogInterface.BUTTON_POSITIVE);
		waitFor(() -> book.getState() == BookState.ready);

		assertEquals(100, book.getProgressBar().getProgress());
		// Status 1 in the database marks the book as downloaded; these tests expect 0 while a book
		// is unready or paused.
		assertEquals(1, BookDatabase.getBookStatus(app, 2));
		assertEquals("Hello.\n", new String(Files.readAllBytes(new File(unpacked("Book2"), "lesson1/text.txt").toPath()),
				StandardCharsets.UTF_8));
		assertTrue(new File(unpacked("Book2"), "lesson1/text.mp3").isFile());
		assertTrue(ShelfTest.showsCover(book, "book2.png"));
	}

	@Test
	public void pauseStopsTheTransferAndTheActionButtonResumesIt() throws Exception {
		// 256 KiB (256 << 10) of random bytes seeded with 1, so the run repeats the same data and
		// the byte-for-byte compare after resuming catches lost or doubled data.
		byte[] audio = new byte[256 << 10];
		new Random(1).nextBytes(audio);
		serveBook("Book2", "lesson1/text.mp3", audio);
		BookView book = shelfBook(2);
		MainActivity activity = shelf;
		tapAction(book);
		// Holding the downloader keeps the transfer from moving on until the pause is pressed.
		synchronized (activity.getmDm()) {
			press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
			assertEquals(View.VISIBLE, book.getProgressBar().getVisibility());
			book.getCoverImage().performClick();
			View pause = book.findViewById(R.id.btnPause);
			assertEquals(View.VISIBLE, pause.getVisibility());
			// Pause is pressed while the monitor is still held, so the transfer cannot have
			// finished first.
			pause.performClick();
		}
		assertEquals("已暂停", ShadowToast.getTextOfLatestToast());
		// The paused status can arrive later, so the test polls the download manager's progress
		// under the key "2".
		waitFor(() -> activity.getmDm().getProgress("2").status == DownloadManager.STATUS_PAUSED);
		assertEquals(BookState.pause, book.getState());
		assertEquals(0, BookDatabase.getBookStatus(app, 2));

		// The same action button resumes the paused download, and the unpacked audio must match
		// what was served byte for byte.
		tapAction(book);
		waitFor(() -> book.getState() == BookState.ready);
		assertArrayEquals(audio, Files.readAllBytes(new File(unpacked("Book2"), "lesson1/text.mp3").toPath()));
	}

	@Test
	public void failedDownloadLeavesTheBookUnready() throws Exception {
		// Nothing is served as Book3, so the transfer fails. After the failure toast, the book
		// must be back to unready with no progress bar and no unpacked files.
		BookView book = shelfBook(3);
		tapAction(book);
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(BookState.unready, book.getState());
		assertEquals(View.GONE, book.getProgressBar().getVisibility());
		assertEquals(0, BookDatabase.getBookStatus(app, 3));
		assertFalse(unpacked("Book3").exists());
	}

	@Test
	public void guestLogsInForAMarkedBookAndIsAskedAgain() throws Exception {
		BookView book = shelfBook(6);
		MainActivity activity = shelf;
		tapAction(book);
		// Book 6 is gated for a guest, and the dialog offers login or cancel.
		AlertDialog guest = confirm("游客最多可下载2本书，下载本书请先登录。现在登录吗？");
		assertEquals("登录", guest.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("取消", guest.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		press(guest, DialogInterface.BUTTON_POSITIVE);
		// The login screen is started for a result with request code 1.
		ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(1, login.requestCode);

		LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
		((EditText) loginActivity.findViewById(R.id.login_username_input)).setText("demo");
		EditText password = (EditText) loginActivity.findViewById(R.id.login_password_input);
		password.setText("secret");
		shadowOf(loginActivity).setCurrentFocus(password); // Robolectric reports only this as the focus
		loginActivity.findViewById(R.id.login_btnLogin).performClick();
		waitFor(loginActivity::isFinishing);
		// The login result is handed back to the shelf by hand, because the two activities are
		// built separately. Afterwards the user is logged in and the download prompt for book 6
		// appears.
		shadowOf(activity).receiveResult(login.intent, shadowOf(loginActivity).getResultCode(),
				shadowOf(loginActivity).getResultIntent());

		assertTrue(AppConstants.isLoggedIn);
		confirm("该文件的大小为 2.4M，立即下载？");
	}

	@Test
	public void downloadNeedsTenMegabytesFreeOnAMountedCard() throws Exception {
		BookView book = shelfBook(2);
		// Registers the sdcard's StatFs with 9 MB free, one below the 10 MB that the test name
		// requires.
		setFreeMegabytes(9);
		tapAction(book);
		assertEquals("不好意思哦，您的手机SD卡可用空间太小啦", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// An unmounted card gives a different toast and still no dialog.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		tapAction(book);
		assertEquals(app.getString(R.string.shelf_noSDcardError), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Exactly 10 MB free on a mounted card is enough for the prompt.
		setFreeMegabytes(10);
		tapAction(book);
		confirm("该文件的大小为 1.5M，立即下载？");
	}

	@Test
	public void deleteRemovesTheUnpackedBook() throws Exception {
		// An unpacked book on disk is all that the delete path needs.
		new File(unpacked("Book1"), "lesson1").mkdirs();
		Files.write(new File(unpacked("Book1"), "lesson1/text.txt").toPath(), "Hello.\n".getBytes());
		BookView book = shelfBook(1);

		// A long press on the cover shows the delete button, which uses the downloadButton id.
		book.getCoverImage().performLongClick();
		View delete = book.findViewById(R.id.downloadButton);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

		assertFalse(unpacked("Book1").exists());
		assertEquals(0, BookDatabase.getBookStatus(app, 1));
		assertEquals(BookState.unready, book.getState());
		// After deleting, the shelf shows the gray cover of an unready book.
		assertTrue(ShelfTest.showsCover(book, "book1_gray.png"));
	}
}

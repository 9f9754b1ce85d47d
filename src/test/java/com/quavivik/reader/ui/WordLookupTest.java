package com.quavivik.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hj.library.wordsearcher.WordSearchTextView;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.fragment.BaseFragment;
import com.quavivik.nskp1.util.StorageUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordLookupTest extends AppTest {
	private static final String TEXT = "Hello, I read a book.\nThe teacher has a new lesson for Tom.\n";
	private final Application app = RuntimeEnvironment.getApplication();
	private ContentActivity activity;

	private WordSearchTextView openTextPage() throws Exception {
		Lessons.install(app);
		Lessons.write("lesson1/text.txt", TEXT);
		// Native graphics (real text widths, so a tap finds the word under it) cannot decode an image
		// file on this JVM without --add-opens java.base/java.io; the file page goes without its picture.
		new File(Lessons.bookDir(), "lesson1/picture.jpg").delete();
		StorageUtil.language = "en";
		StorageUtil.save(app);
		activity = Robolectric.buildActivity(ContentActivity.class, Lessons.lesson(app, 1)).setup().get();
		LinearLayout tabs = (LinearLayout) activity.findViewById(R.id.ll_tabs);
		waitFor(() -> tabs.getChildCount() == 6);
		WordSearchTextView view = ((BaseFragment) activity.pagerAdapter.getItem(0)).wordSearchView;
		waitFor(() -> view.getLayout() != null);
		return view;
	}

	/** Taps the character at offset as a finger would: down, and up only if the view took the down. */
	private static boolean tap(WordSearchTextView view, int offset) {
		Layout layout = view.getLayout();
		int line = layout.getLineForOffset(offset);
		float x = layout.getPrimaryHorizontal(offset) + view.getTotalPaddingLeft() + 1;
		float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
		boolean taken = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		if (taken) {
			view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		}
		return taken;
	}

	private PopupWindow popup() {
		return shadowOf(app).getLatestPopupWindow();
	}

	private String popupText(int id) {
		return ((TextView) popup().getContentView().findViewById(id)).getText().toString();
	}

	private static String highlighted(WordSearchTextView view) {
		if (!(view.getText() instanceof Spanned)) {
			return null;
		}
		Spanned text = (Spanned) view.getText();
		ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
		return spans.length == 0 ? null : text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString();
	}

	private String lookedUp() throws InterruptedException {
		String loading = app.getString(R.string.dict_loading_trans_detail);
		waitFor(() -> !popupText(R.id.descriptionTV).equals(loading));
		return popupText(R.id.descriptionTV);
	}

	@Test
	public void aTappedWordIsHighlightedAndLookedUp() throws Exception {
		WordSearchTextView view = openTextPage();
		assertFalse(tap(view, TEXT.indexOf(" read")));
		assertNull(popup());
		assertNull(highlighted(view));

		tap(view, TEXT.indexOf("teacher") + 3);
		assertEquals("teacher", highlighted(view));
		assertTrue(popup().isShowing());
		assertEquals("teacher", popupText(R.id.wordTV));
		assertEquals(app.getString(R.string.dict_loading_trans_detail), popupText(R.id.descriptionTV));
		assertEquals(View.VISIBLE, popup().getContentView().findViewById(R.id.circleProgressBar).getVisibility());
		assertEquals("n. 教师，老师", lookedUp());
		assertTrue(popup().isShowing());
		assertEquals(View.GONE, popup().getContentView().findViewById(R.id.circleProgressBar).getVisibility());
		assertEquals("teacher", highlighted(view));

		tap(view, TEXT.indexOf("Tom") + 1);
		assertEquals(app.getString(R.string.dict_no_trans_detail), lookedUp());
		assertEquals("Tom", highlighted(view));
		popup().dismiss();
		assertNull(highlighted(view));

		server.stop();
		tap(view, TEXT.indexOf("book") + 1);
		assertEquals(app.getString(R.string.dict_no_trans_detail), lookedUp());
		assertEquals("book", highlighted(view));

		PopupWindow shown = popup();
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.button_ok).performClick();
		assertFalse(shown.isShowing());
		assertNull(highlighted(view));

		view.setText("Goodbye, Tom.\n");
		tap(view, 2);
		assertEquals("Goodbye, Tom.\n", view.getText().toString());
		assertEquals("Goodbye", highlighted(view));
		lookedUp();
		popup().dismiss();
	}

	@Test
	public void detailsOfferTheDictionaryAppWhenItIsMissing() throws Exception {
		WordSearchTextView view = openTextPage();
		tap(view, 1);
		assertEquals("int. 你好；喂", lookedUp());
		popup().getContentView().findViewById(R.id.detailTV).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("您尚未安装词典助手，是否确定安装？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent download = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://m.dict.example/android/tlkdict.apk", download.getDataString());
	}
}

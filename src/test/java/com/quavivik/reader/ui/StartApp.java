/*
 * Runs the whole start path without assertions. LoadingActivity hands over an intent for the guide
 * or the shelf; the guide is clicked until it finishes, and the shelf is built from the intent
 * passed on. After waiting for background work, it prints the shelf's page count, the visible
 * books with their states and any open dialog's message, then draws the decor view into a PNG.
 * print and find walk the view tree depth first.
 */
package com.quavivik.reader.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.quavivik.nskp1.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

/**
 * The README's start command: runs the app from LoadingActivity with the stand-in server, follows
 * the guide to the shelf, prints what the shelf shows and saves a screenshot to target/shelf.png.
 * Not part of the test run (pom.xml excludes it).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(LoadingActivity.class).setup();
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent next = shadowOf(app).getNextStartedActivity();
		// A first launch goes to the guide; otherwise the intent already names the shelf and is
		// used as is.
		if (next.getComponent().getClassName().equals(GuiderActivity.class.getName())) {
			Activity guide = Robolectric.buildActivity(GuiderActivity.class, next).setup().get();
			ImageView image = find((ViewGroup) guide.getWindow().getDecorView(), ImageView.class);
			int pages = 0;
			// Each click advances one guide image; after the last the guide finishes, and the
			// intent it started is the shelf.
			while (!guide.isFinishing()) {
				pages++;
				image.performClick();
			}
			System.out.println("Guide: " + pages + " pages");
			next = shadowOf(guide).getNextStartedActivity();
		}
		MainActivity shelf = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		waitFor(() -> true);
		// The pause between the two waitFor calls gives covers and the update check time to post
		// their results before printing.
		Thread.sleep(1000);
		waitFor(() -> true);
		RadioGroup pages = (RadioGroup) shelf.findViewById(R.id.top_radio);
		System.out.println("Shelf: " + pages.getChildCount() + " pages");
		print(shelf.getWindow().getDecorView());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog: " + shadowOf(dialog).getMessage());
		}
		View root = shelf.getWindow().getDecorView();
		// setup has laid out the decor view, so its size sets the bitmap; NATIVE graphics mode
		// makes draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/shelf.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screenshot: target/shelf.png");
	}

	private static void print(View view) {
		if (view instanceof BookView) {
			BookView book = (BookView) view;
			// Only visible books are printed, so hidden spare slots are left out.
			if (book.getVisibility() == View.VISIBLE) {
				System.out.println("  " + book.getStatusText().getText() + " [" + book.getState() + "]");
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static <T> T find(ViewGroup group, Class<T> type) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			// Returns the first match in depth-first order; the subtree is searched again to
			// return what it found.
			if (child instanceof ViewGroup && find((ViewGroup) child, type) != null) {
				return find((ViewGroup) child, type);
			}
		}
		return null;
	}
}

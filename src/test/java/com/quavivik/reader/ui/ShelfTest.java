/*
 * Robolectric tests of the book shelf in MainActivity: paging of the eight catalogue books by
 * stored shelf style, ready and unready covers, the per-book action button, the ad bar and its
 * stored closed state, radio buttons kept in step with the pager, and the login title in the
 * options menu. shelf prepares the database, starts the activity and declines the update dialog so
 * tests begin without it. book and showsCover find a BookView in the view tree and compare its
 * cover pixels.
 */
package com.quavivik.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.nskp1.util.AdStatusStore;
import com.quavivik.nskp1.util.BitmapLoader;
import com.quavivik.nskp1.util.StorageUtil;
import com.quavivik.reader.module.BooksFrame;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

public class ShelfTest extends AppTest {

	/** The catalogue in the database with Book1 downloaded, the shelf started and its update offer declined. */
	static MainActivity shelf() throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		BookDatabase.saveBooks(BooksFrame.loadBooksFrame(app), app);
		BookDatabase.updateBookStatus(app, 1, 1);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The offer comes from background work, so the test waits for it; reset clears it so later
		// dialog checks start empty.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowAlertDialog.reset();
		return activity;
	}

	static BookView book(View root, int id) {
		// Depth-first search by book id; null when no view matches, as for book 9 in the
		// four-a-page layout.
		if (root instanceof BookView && ((BookView) root).getBookId() == id) {
			return (BookView) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				BookView found = book(((ViewGroup) root).getChildAt(i), id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static boolean showsCover(BookView book, String asset) {
		Bitmap shown = ((BitmapDrawable) book.getCoverImage().getDrawable()).getBitmap();
		// Compares pixels with the asset loaded the same way: a ready book should match bookN.png,
		// an unready one the _gray variant.
		return shown.sameAs(BitmapLoader.load("book_bg/" + asset, RuntimeEnvironment.getApplication()));
	}

	@Test
	public void shelfShowsTheBooksSixAPage() throws Exception {
		// An old closed date is stored, and the ad bar is still expected to show.
		AdStatusStore.saveClosedDate("20000101", RuntimeEnvironment.getApplication());
		MainActivity activity = shelf();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.int_viewPager);
		// Eight books at six a page need two pages: six on the first, two on the second.
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(2, activity.radioGroup.getChildCount());
		// The checked id 0 belongs to the first radio button.
		assertEquals(0, activity.radioGroup.getCheckedRadioButtonId());
		for (int id = 1; id <= 8; id++) {
			assertEquals("Book" + id, book(pager, id).getStatusText().getText().toString());
		}
		assertEquals(BookState.ready, book(pager, 1).getState());
		assertTrue(showsCover(book(pager, 1), "book1.png"));
		assertEquals(BookState.unready, book(pager, 2).getState());
		assertTrue(showsCover(book(pager, 2), "book2_gray.png"));
		// The six-a-page layout has a slot for book 9, but only eight books exist, so it is
		// hidden.
		assertEquals(View.GONE, book(pager, 9).getVisibility());

		BookView book2 = book(pager, 2);
		// Tapping a cover shows its action button; tapping another book's container hides it as
		// INVISIBLE, not GONE.
		book2.getCoverImage().performClick();
		assertEquals(View.VISIBLE, book2.getActionButton().getVisibility());
		book(pager, 3).findViewById(R.id.main_container).performClick();
		assertEquals(View.INVISIBLE, book2.getActionButton().getVisibility());

		View ad = activity.findViewById(R.id.rl_ad);
		assertEquals(View.VISIBLE, ad.getVisibility());
		((ViewGroup) ad).getChildAt(1).performClick();
		assertEquals(View.GONE, ad.getVisibility());
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.GONE, again.findViewById(R.id.rl_ad).getVisibility());
	}

	@Test
	public void anyOtherStoredStyleShowsSixAPage() throws Exception {
		StorageUtil.load(RuntimeEnvironment.getApplication());
		// Style 3 is neither 1 nor 2 and still gives six a page: two pages for eight books.
		StorageUtil.shelfStyle = 3;
		StorageUtil.save(RuntimeEnvironment.getApplication());
		ViewPager pager = (ViewPager) shelf().findViewById(R.id.int_viewPager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals("Book6", book(pager, 6).getStatusText().getText().toString());
	}

	@Test
	public void fourAPageStyleAndPagerFollowsTheRadioButtons() throws Exception {
		StorageUtil.load(RuntimeEnvironment.getApplication());
		// Style 2 puts four on a page, so eight books fill two pages exactly and no slot exists
		// for book 9.
		StorageUtil.shelfStyle = 2;
		StorageUtil.save(RuntimeEnvironment.getApplication());
		MainActivity activity = shelf();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.int_viewPager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals("Book5", book(pager, 5).getStatusText().getText().toString());
		assertEquals(View.VISIBLE, book(pager, 8).getVisibility());
		assertEquals(null, book(pager, 9));

		((RadioButton) activity.radioGroup.getChildAt(1)).setChecked(true);
		assertEquals(1, pager.getCurrentItem());
		pager.setCurrentItem(0);
		assertTrue(((RadioButton) activity.radioGroup.getChildAt(0)).isChecked());
		assertEquals(0, activity.radioGroup.getCheckedRadioButtonId());
	}

	@Test
	public void menuOffersLoginToGuestsAndLogoutOnceLoggedIn() throws Exception {
		MainActivity activity = shelf();
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		assertEquals("关于|精品推荐|登录|意见反馈", titles(menu));

		AppConstants.isLoggedIn = true;
		// Calling onPrepareOptionsMenu again after isLoggedIn changes must swap only item 3's
		// title.
		activity.onPrepareOptionsMenu(menu);
		assertEquals("关于|精品推荐|注销|意见反馈", titles(menu));
	}

	private static String titles(Menu menu) {
		// Item 4 is not read; the other titles are joined in id order.
		return menu.findItem(1).getTitle() + "|" + menu.findItem(2).getTitle() + "|"
				+ menu.findItem(3).getTitle() + "|" + menu.findItem(5).getTitle();
	}
}

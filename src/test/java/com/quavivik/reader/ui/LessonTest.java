/*
 * Walks a reader from the shelf through a book's topic list into a lesson, and checks how each
 * page type is built. Fixture books come from Lessons.install. Where a case needs other rows, the
 * app's own database tables are edited directly. Activities are built with Robolectric and driven
 * by clicks, touch events and looper idling. The tests cover topic 1's text, bilingual, web,
 * picture, lyrics and exam pages, moving between tabs and topics, broken topics, rebuilding a
 * page's view, option shuffling, and reading settings that are saved and then applied to the open
 * lesson.
 */
package com.quavivik.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quavivik.nskp1.R;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.reader.module.BookPages;
import com.quavivik.reader.module.QuestionItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class LessonTest extends AppTest {
	/**
	 * OPTIONS, ROWS and MARKS are parallel: index i gives option i's text, its tappable row and
	 * its answer mark.
	 */
	private static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3};
	private static final int[] ROWS = {R.id.option1_layout, R.id.option2_layout, R.id.option3_layout};
	private static final int[] MARKS = {R.id.option1_mark, R.id.option2_mark, R.id.option3_mark};
	private final Application app = RuntimeEnvironment.getApplication();

	/** Taps the cover of the book in this shelf slot; gives the activity that starts. */
	private Intent tapBook(int slot) throws Exception {
		// A new shelf activity is built on every call, so each tap starts from a freshly built
		// shelf.
		MainActivity shelf = Robolectric.buildActivity(MainActivity.class).setup().get();
		((BookView) shelf.findViewById(slot)).getCoverImage().performClick();
		// The next activity may be started after a background step, so the test waits until one is
		// queued before taking it.
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		return shadowOf(app).getNextStartedActivity();
	}

	private ListView topics(int bookId) {
		return (ListView) Robolectric.buildActivity(TopicActivity.class, new Intent(app, TopicActivity.class)
				.putExtra("bookId", bookId)).setup().get().findViewById(R.id.topic_listview);
	}

	private static void release(View row) {
		// Sends a down event and then an up event at the same point; both are needed because the
		// row acts on the release.
		row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	private ContentActivity open(int topicId) throws Exception {
		ContentActivity activity = Robolectric.buildActivity(ContentActivity.class,
				Lessons.lesson(app, topicId)).setup().get();
		// Returns once the lesson has either finished, as a broken topic does, or built its tabs.
		waitFor(() -> activity.isFinishing() || activity.tabViews != null);
		return activity;
	}

	private static View page(ContentActivity activity, int index) {
		// The pager adapter's fragment for that tab; its view exists only while the fragment is
		// attached.
		return activity.pagerAdapter.getItem(index).getView();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	private static void assertTabMarked(ContentActivity activity, int index) {
		assertEquals(index, activity.viewPager.getCurrentItem());
		for (int i = 0; i < activity.tabViews.length; i++) {
			// The current tab is black and every other tab white, and the pager's current item
			// must agree.
			assertEquals(i == index ? Color.BLACK : Color.WHITE, activity.tabViews[i].getCurrentTextColor());
		}
	}

	@Test
	public void tappingAReadyBookOpensItsTopicsAndCloseFinishes() throws Exception {
		Lessons.install(app);
		Intent next = tapBook(R.id.shlfMain6_view_book_1);
		assertEquals(TopicActivity.class.getName(), next.getComponent().getClassName());
		// Book 1 is ready after install, so its cover opens the topic list for bookId 1.
		assertEquals(1, next.getIntExtra("bookId", 0));
		TopicActivity activity = Robolectric.buildActivity(TopicActivity.class, next).setup().get();
		activity.findViewById(R.id.topic_button_close).performClick();
		assertTrue(activity.isFinishing());

		// Without stored topics the toc asset is read; its section tag is hidden, so none is stored.
		BookDatabase.updateBookStatus(app, 2, 1);
		// Status 1 marks book 2 as downloaded, so its cover opens its topic list too.
		assertEquals(2, tapBook(R.id.shlfMain6_view_book_2).getIntExtra("bookId", 0));
		assertFalse(BookDatabase.hasBookTocs(app, 2));
	}

	@Test
	public void topicRowsShowTitlesAndReleasingOneOpensItsLesson() throws Exception {
		Lessons.install(app);
		ListView list = topics(1);
		// Book 1 has two topics and so two rows; row 1 carries the second topic's title and
		// subtitle.
		assertEquals(2, list.getChildCount());
		View row = list.getChildAt(1);
		assertEquals("Lesson 2", text(row, R.id.resourceTitle));
		assertEquals("第二课", text(row, R.id.subtitle));
		release(row);

		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("bookId", 0));
		assertEquals(2, next.getIntExtra("topicId", 0));
		assertEquals(1, next.getIntExtra("firstTopicId", 0));
		assertEquals(2, next.getIntExtra("topicSize", 0));
	}

	@Test
	public void descriptionStandsInForSubtitlePlainTopicsUseOneLineRowsAndNoCardOpensNothing() throws Exception {
		Lessons.install(app);
		SQLiteDatabase db = new BookDatabase(app).getWritableDatabase();
		// Rows are inserted straight into tbl_book_tocs: one with a description and an empty
		// translation, one with neither, and one for book 3 with nulls.
		String toc = "INSERT INTO tbl_book_tocs (book_id, title, translate, decription) VALUES (?,?,?,?)";
		db.execSQL(toc, new Object[] {2, "Unit A", "", "About A"});
		db.execSQL(toc, new Object[] {2, "Unit A2", "", ""});
		db.execSQL(toc, new Object[] {3, "Unit B", null, null});

		ListView units = topics(2);
		assertEquals("About A", text(units.getChildAt(0), R.id.subtitle));
		// Row 1 is built into row 0's view, so the reused view must lose row 0's "About A"
		// subtitle.
		assertEquals("", text(units.getAdapter().getView(1, units.getChildAt(0), units), R.id.subtitle));
		View row = topics(3).getChildAt(0);
		// A topic with no translation uses the one-line row, whose title sits in R.id.title rather
		// than resourceTitle.
		assertEquals("Unit B", text(row, R.id.title));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		release(row);
		// With the card unmounted, releasing the row only shows a toast and starts nothing.
		assertEquals("无法读取您的SD卡，请检查后重试！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void lessonShowsEachPageByItsTypeAndMovesBetweenPagesAndTopics() throws Exception {
		Lessons.install(app);
		ContentActivity activity = open(1);
		assertEquals(6, activity.tabViews.length);
		assertEquals("Lesson 1", text(activity, R.id.tv_content_page));

		assertEquals(Lessons.TEXT, text(page(activity, 0), R.id.text));
		Spanned bilingual = (Spanned) ((TextView) page(activity, 1).findViewById(R.id.text)).getText();
		// Each pair becomes a numbered block: the English line, a blank line, the translation,
		// then another blank line.
		assertEquals("\n1. Good morning.\n\n早上好。\n\n2. Thank you.\n\n谢谢。\n", bilingual.toString());
		int at = bilingual.toString().indexOf("早上好");
		// Only the translation line is enlarged and coloured text_highlight_dark. Offset 4 is the
		// G of "Good morning." and has no colour span.
		assertEquals(1, bilingual.getSpans(at, at + 1, RelativeSizeSpan.class).length);
		assertEquals(app.getResources().getColor(R.color.text_highlight_dark),
				bilingual.getSpans(at, at + 1, ForegroundColorSpan.class)[0].getForegroundColor());
		assertEquals(0, bilingual.getSpans(4, 5, ForegroundColorSpan.class).length);
		// The web page loads the lesson's HTML file by its path under the book directory.
		assertEquals("file:////" + new File(Lessons.bookDir(), "lesson1/page.html"),
				shadowOf((WebView) page(activity, 2).findViewById(R.id.htmlView)).getLastLoadedUrl());
		assertEquals("A red apple.\n", text(page(activity, 3), R.id.text));
		assertNotNull(((ImageView) page(activity, 3).findViewById(R.id.cover)).getDrawable());
		ListView lrc = (ListView) page(activity, 4).findViewById(R.id.list);
		assertEquals("Goodbye.", ((TextView) lrc.getAdapter().getView(3, null, lrc)).getText().toString());

		activity.tabViews[2].performClick();
		assertTabMarked(activity, 2);
		// Moving the pager directly also moves the tab marking, not only tapping a tab.
		activity.viewPager.setCurrentItem(4);
		assertTabMarked(activity, 4);

		// A reload starts the new topic's audio at once (initPlayer), so topic 2 needs audio here.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Lessons.write("lesson2/a.mp3", "").getPath()),
				new ShadowMediaPlayer.MediaInfo(5000, 0));
		new BookDatabase(app).getWritableDatabase().execSQL("UPDATE tbl_toc_fragments SET sound = ? WHERE toc_id = 2",
				new Object[] {"lesson2/a.mp3"});
		// From topic 1, next loads topic 2, whose single page gives one tab.
		activity.findViewById(R.id.ib_next).performClick();
		waitFor(() -> activity.tabViews.length == 1);
		assertEquals("Lesson 2", text(activity, R.id.tv_content_page));
		assertEquals("Goodbye, Tom.\n", text(page(activity, 0), R.id.text));
		// Next from topic 2, the last topic, goes round to topic 1, and prev from topic 1 goes
		// round to topic 2.
		activity.findViewById(R.id.ib_next).performClick();
		waitFor(() -> activity.tabViews.length == 6);
		assertEquals("Lesson 1", text(activity, R.id.tv_content_page));
		activity.findViewById(R.id.ib_prev).performClick();
		waitFor(() -> activity.tabViews.length == 1);

		activity.findViewById(R.id.ib_back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void topicWithAMissingFileSaysSoAndCloses() throws Exception {
		Lessons.install(app);
		// Removing one file of topic 2 is enough for the lesson to refuse it: the activity
		// finishes and shows the incomplete-files toast.
		new File(Lessons.bookDir(), "lesson2/text.txt").delete();
		assertTrue(open(2).isFinishing());
		assertEquals("对不起，本课文件残缺,请删除书本后重新下载", ShadowToast.getTextOfLatestToast());

		// Clears the first toast so that the second check cannot pass on it.
		ShadowToast.reset();
		File unreadable = new File(Lessons.bookDir(), "lesson1/text.txt");
		unreadable.delete();
		// A directory in place of lesson1/text.txt cannot be read as a file, and gives the same
		// result as a missing file.
		unreadable.mkdir();
		assertTrue(open(1).isFinishing());
		assertEquals("对不起，本课文件残缺,请删除书本后重新下载", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lyricsPageShowsItsLinesAgainWhenItsViewIsRebuilt() throws Exception {
		Lessons.install(app);
		ContentActivity activity = open(1);
		// Paging far away and back takes the page's view down and builds it again.
		Fragment lyrics = activity.pagerAdapter.getItem(4);
		// Detaching and then attaching runs the fragment's view teardown and rebuild, and
		// executePendingTransactions makes each step happen before the next.
		activity.getSupportFragmentManager().beginTransaction().detach(lyrics).commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		activity.getSupportFragmentManager().beginTransaction().attach(lyrics).commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		ListView lrc = (ListView) page(activity, 4).findViewById(R.id.list);
		assertEquals("Goodbye.", ((TextView) lrc.getAdapter().getView(3, null, lrc)).getText().toString());
	}

	@Test
	public void bilingualHeaderBlockKeepsTheTranslationsMarked() throws Exception {
		Lessons.install(app);
		Lessons.write("lesson1/bilingual.txt", "/**Greetings\n问候**/\n" + Lessons.BILINGUAL);
		Spanned bilingual = (Spanned) ((TextView) page(open(1), 1).findViewById(R.id.text)).getText();
		assertEquals("\n1. Greetings\n\n问候\n\n2. Good morning.\n\n早上好。\n\n3. Thank you.\n\n谢谢。\n",
				bilingual.toString());
		for (String line : new String[] {"早上好", "谢谢"}) {
			int at = bilingual.toString().indexOf(line);
			assertEquals(1, bilingual.getSpans(at, at + 1, RelativeSizeSpan.class).length);
		}
		int at = bilingual.toString().indexOf("Good");
		// The English line of an item gets no size span; only the translations are enlarged.
		assertEquals(0, bilingual.getSpans(at, at + 1, RelativeSizeSpan.class).length);
	}

	@Test
	public void shortQuestionsAndLyricLinesOpeningWithChineseShow() throws Exception {
		Lessons.install(app);
		// The lesson must still open with a question that has only two options and with a lyric
		// line that is Chinese only.
		Lessons.write("lesson1/exam.txt", "@Yes?\nyes|no\n1\nok\n*\n");
		Lessons.write("lesson1/song.lrc", "[00:00.50]你好\n[00:01.50]Hello 你好\n");
		ContentActivity activity = open(1);
		assertFalse(activity.isFinishing());
		ViewGroup flipper = (ViewGroup) ((ViewGroup) page(activity, 5).findViewById(R.id.exercise_view)).getChildAt(0);
		assertEquals("1.Yes?", text(flipper.getChildAt(0), R.id.question));
		ListView lrc = (ListView) page(activity, 4).findViewById(R.id.list);
		// Row 2 is the second lyric, with its Chinese part cut away to leave "Hello ".
		assertEquals("Hello ", ((TextView) lrc.getAdapter().getView(2, null, lrc)).getText().toString());
	}

	private static int option(View question, String text) {
		for (int i = 0; i < OPTIONS.length; i++) {
			if (text.equals(text(question, OPTIONS[i]))) {
				return i;
			}
		}
		// Fails the test when the text matches none of the three options.
		throw new AssertionError(text + " not among the options");
	}

	private static int mark(View question, int option) {
		return question.findViewById(MARKS[option]).getVisibility();
	}

	/** Robolectric draws no frames, so the flipper's scroll animation is run to its end here. */
	private static void settle(ViewGroup flipper) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Idling for two seconds lets the scroller pass its end time, and computeScroll then
		// applies the final offset.
		flipper.computeScroll();
	}

	@Test
	public void examShowsOneQuestionAPageAndMarksTheAnswers() throws Exception {
		Lessons.install(app);
		ContentActivity activity = open(1);
		activity.tabViews[5].performClick();
		ViewGroup flipper = (ViewGroup) ((ViewGroup) page(activity, 5).findViewById(R.id.exercise_view)).getChildAt(0);
		// Topic 1's exam has two questions, each on its own child of the flipper.
		assertEquals(2, flipper.getChildCount());
		View first = flipper.getChildAt(0);
		View second = flipper.getChildAt(1);

		assertEquals("1 / 2", text(first, R.id.textindex));
		assertEquals("1.Choose the right word: How ___ you?", text(first, R.id.question));
		// Options are found by their text because their order is shuffled.
		int right = option(first, "are"), wrong = option(first, "is");
		option(first, "am");
		assertEquals(View.INVISIBLE, first.findViewById(R.id.prevquestion).getVisibility());
		assertEquals(View.GONE, first.findViewById(R.id.note).getVisibility());
		// A wrong pick marks both the chosen option and the right one, and shows the note.
		first.findViewById(ROWS[wrong]).performClick();
		assertEquals(View.VISIBLE, mark(first, right));
		assertEquals(View.VISIBLE, mark(first, wrong));
		// The indices 0, 1 and 2 sum to 3, so 3 - right - wrong is the third option: right 0 and
		// wrong 1 give 2.
		assertEquals(View.INVISIBLE, mark(first, 3 - right - wrong));
		assertEquals(View.VISIBLE, first.findViewById(R.id.note).getVisibility());
		assertEquals("\"are\" goes with \"you\".\n\n", text(first, R.id.note));

		first.findViewById(R.id.nextquestion).performClick();
		settle(flipper);
		// After next and settling, the flipper has scrolled one full width, to the second
		// question.
		assertEquals(flipper.getWidth(), flipper.getScrollX());
		assertEquals("2 / 2", text(second, R.id.textindex));
		// The last question hides its next button, as the first question hides prev.
		assertEquals(View.INVISIBLE, second.findViewById(R.id.nextquestion).getVisibility());
		right = option(second, "Thanks");
		second.findViewById(ROWS[right]).performClick();
		for (int i = 0; i < 3; i++) {
			assertEquals(i == right ? View.VISIBLE : View.INVISIBLE, mark(second, i));
		}
		assertEquals("谢谢 = Thanks.\n\n", text(second, R.id.note));
		second.findViewById(R.id.prevquestion).performClick();
		settle(flipper);
		// Prev scrolls back to offset 0.
		assertEquals(0, flipper.getScrollX());
	}

	@Test
	public void examPlacesTheRightOptionAtRandomAndKeepsTheOthersInOrder() throws Exception {
		Lessons.install(app);
		Set<String> orders = new HashSet<>();
		for (int i = 0; i < 30; i++) {
			// The questions are built anew on each pass from book 1, topic 1, so every pass
			// shuffles again.
			QuestionItem q = (QuestionItem) new BookPages(app, 1, 1).getQuestions().get(0);
			assertEquals("are", q.getOption(q.getAnswerIndex()));
			orders.add(q.getOption(0) + "|" + q.getOption(1) + "|" + q.getOption(2));
		}
		// Only the right answer moves; "is" stays before "am", so exactly three orders can occur.
		// If each place is equally likely, 30 builds miss one of them with a chance of about 3 ×
		// (2/3)^30, under 0.00002.
		assertEquals(new HashSet<>(Arrays.asList("are|is|am", "is|are|am", "is|am|are")), orders);
	}

	/**
	 * Setting size 120 and spacing 100 makes the labels show 22 and 10, and the third colour
	 * button is stored as styleIndex 2.
	 */
	private static void change(SettingActivity settings) {
		((SeekBar) settings.findViewById(R.id.seekbar_size)).setProgress(120);
		((SeekBar) settings.findViewById(R.id.seekbar_spacing)).setProgress(100);
		((RadioButton) settings.findViewById(R.id.radio_color3)).setChecked(true);
	}

	@Test
	public void readingSettingsResetCancelAndSaveRebuildTheLesson() throws Exception {
		Lessons.install(app);
		ContentActivity lesson = open(1);
		lesson.findViewById(R.id.ib_setting).performClick();
		Intent intent = shadowOf(lesson).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
		// The labels follow the bars. A size progress of 80 shows 18 and 120 shows 22, which is
		// progress / 10 + 10. A spacing progress of 70 shows 7 and 100 shows 10, which is progress
		// / 10.
		assertEquals("字体大小：18", text(settings, R.id.label_size));
		assertEquals("行间距：7", text(settings, R.id.label_spacing));
		assertEquals(80, ((SeekBar) settings.findViewById(R.id.seekbar_size)).getProgress());
		change(settings);
		assertEquals("字体大小：22", text(settings, R.id.label_size));
		assertEquals("行间距：10", text(settings, R.id.label_spacing));
		// Reset brings back size 18, spacing 70 and the first colour.
		settings.findViewById(R.id.button_reset).performClick();
		assertEquals("字体大小：18", text(settings, R.id.label_size));
		assertEquals(70, ((SeekBar) settings.findViewById(R.id.seekbar_spacing)).getProgress());
		assertTrue(((RadioButton) settings.findViewById(R.id.radio_color1)).isChecked());
		change(settings);
		settings.findViewById(R.id.button_cancel).performClick();
		assertTrue(settings.isFinishing());
		// Cancel after changes stores nothing new: the stored size is still 18, or absent and read
		// as the default 18.
		assertEquals(18, app.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("defaultTextSize", 18));

		settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
		change(settings);
		// OK stores all three values in the Settings preferences.
		settings.findViewById(R.id.button_ok).performClick();
		assertTrue(settings.isFinishing());
		SharedPreferences stored = app.getSharedPreferences("Settings", Context.MODE_PRIVATE);
		assertEquals(22, stored.getInt("defaultTextSize", 0));
		assertEquals(10, stored.getInt("defaultLineSpacing", 0));
		assertEquals(2, stored.getInt("styleIndex", 0));
		// Idling lets the lesson act on the saved settings before the pager's children are
		// inspected.
		shadowOf(Looper.getMainLooper()).idle();
		boolean rebuilt = false;
		for (int i = 0; i < lesson.viewPager.getChildCount(); i++) {
			// The text page is found by its content among the pager's attached children, and at
			// least one such view must be found.
			TextView view = (TextView) lesson.viewPager.getChildAt(i).findViewById(R.id.text);
			if (view != null && Lessons.TEXT.equals(view.getText().toString())) {
				// The rebuilt text view takes the saved size 22 and the saved extra spacing 10.
				assertEquals(22f, view.getTextSize(), 0.01f);
				assertEquals(10f, view.getLineSpacingExtra(), 0.01f);
				rebuilt = true;
			}
		}
		assertTrue(rebuilt);
	}
}

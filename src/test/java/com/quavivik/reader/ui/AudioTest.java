/*
 * Drives the lesson screen's audio player on Robolectric's shadowed media stack: playing and
 * stopping, seeking by dragging the bar or tapping a lyric line, what each saved play mode does
 * when a track ends, and what happens to the player when the screen is paused or left. Each test
 * installs the sample lessons through Lessons, saves a play mode, opens a ContentActivity and then
 * moves time with play(ms). Tab indices follow topic 1's six pages: tab 0 is the text page with an
 * 8 s track and tab 4 the lyrics page with a 10 s track.
 */
package com.quavivik.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quavivik.nskp1.R;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.nskp1.util.StorageUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

public class AudioTest extends AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ContentActivity activity;
	private LinearLayout tabs;

	/** Opens topic 1 with the given play mode saved, as the settings would hold it. */
	private void open(int playMode) throws Exception {
		// The mode is saved through StorageUtil before the activity is built, so the value is
		// already stored when the screen starts.
		StorageUtil.playMode = playMode;
		StorageUtil.save(app);
		activity = Robolectric.buildActivity(ContentActivity.class, Lessons.lesson(app, 1)).setup().get();
		tabs = (LinearLayout) activity.findViewById(R.id.ll_tabs);
		// The tabs may still be missing when setup returns, so the test waits until all six of
		// topic 1's pages have one.
		waitFor(() -> tabs.getChildCount() == 6);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private boolean shown(int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private MediaPlayer player() {
		return activity.mPlayer.mediaPlayer;
	}

	private int playButtonImage() {
		// The button's background is a state-aware drawable; the resource id of its current child
		// tells whether the play image or the stop image is showing.
		return shadowOf(activity.findViewById(R.id.ib_player).getBackground().getCurrent()).getCreatedFromResId();
	}

	private static void play(int ms) {
		// Advancing the main looper's clock is what moves the shadow players' positions forward;
		// play(0) only runs what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void playerPlaysStopsSeeksAndKeepsEachPagesPlace() throws Exception {
		Lessons.install(app);
		open(0);
		assertEquals("Text", text(R.id.tv_name));
		assertEquals("00:00", text(R.id.tv_cur_time));
		assertEquals("00:08", text(R.id.tv_total_time));
		MediaPlayer text = player();

		activity.findViewById(R.id.ib_player).performClick();
		assertTrue(text.isPlaying());
		assertEquals(R.drawable.selector_player_stop, playButtonImage());
		play(2300);
		assertEquals("00:02", text(R.id.tv_cur_time));
		SeekBar bar = activity.seekBar;
		// Progress counts 80 ms steps, so this 8 s track has 100 of them, and 26 steps stand for
		// 2080 ms.
		assertEquals(26, bar.getProgress());

		SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
		drag.onStartTrackingTouch(bar);
		bar.setProgress(50);
		// While the finger is down the bar moves but the player does not, so setting 50 (4000 ms)
		// leaves playback near 2.3 s.
		assertTrue(text.getCurrentPosition() < 3000);
		// Releasing the bar seeks to its place: 50 steps are 4000 ms, so 300 ms later the clock
		// reads 00:04.
		drag.onStopTrackingTouch(bar);
		play(300);
		assertEquals("00:04", text(R.id.tv_cur_time));

		activity.findViewById(R.id.ib_player).performClick();
		assertFalse(text.isPlaying());
		assertEquals(R.drawable.selector_player_play, playButtonImage());
		// Once stopped, the position must stay put however long the looper runs.
		int stoppedAt = text.getCurrentPosition();
		play(1000);
		assertEquals(stoppedAt, text.getCurrentPosition());
		int progress = bar.getProgress();
		assertTrue(progress > 50);

		// Tab 4 is the lyrics page: switching to it shows its own track at 00:00 of 00:10,
		// stopped, with the bar at 0.
		tabs.getChildAt(4).performClick();
		play(0);
		assertEquals("Lyrics", text(R.id.tv_name));
		assertEquals("00:10", text(R.id.tv_total_time));
		assertEquals("00:00", text(R.id.tv_cur_time));
		assertEquals(0, bar.getProgress());
		assertFalse(player().isPlaying());

		// Passing through tab 2 must leave the strip unchanged; only the return to tab 0 brings
		// back the text page's place.
		tabs.getChildAt(2).performClick();
		assertEquals("Lyrics", text(R.id.tv_name));
		tabs.getChildAt(0).performClick();
		play(0);
		assertEquals("Text", text(R.id.tv_name));
		assertEquals("00:04", text(R.id.tv_cur_time));
		assertEquals(progress, bar.getProgress());
		// The restored place is exact and in 80 ms steps: for example, 51 steps give 4080 ms.
		// Playback stays stopped.
		assertEquals(progress * 80, player().getCurrentPosition());
		assertFalse(player().isPlaying());
		assertEquals(R.drawable.selector_player_play, playButtonImage());
	}

	@Test
	public void modeZeroShowsTheFinishedPanelAndReplayStartsAgain() throws Exception {
		Lessons.install(app);
		open(0);
		activity.findViewById(R.id.ib_player).performClick();
		// 8100 ms runs just past the end of the 8 s track, so its completion has fired.
		play(8100);
		assertFalse(shown(R.id.rl_player));
		assertTrue(shown(R.id.rl_finished));
		assertTrue(shown(R.id.ib_replay) && shown(R.id.ib_prev) && shown(R.id.ib_next));

		// Replay hides the finished panel and starts the same track again from 0 ms.
		activity.findViewById(R.id.ib_replay).performClick();
		assertTrue(shown(R.id.rl_player));
		assertFalse(shown(R.id.rl_finished));
		assertTrue(player().isPlaying());
		assertEquals(0, player().getCurrentPosition());
		assertEquals(R.drawable.selector_player_stop, playButtonImage());
	}

	@Test
	public void modeOnePlaysTheFollowingTracksThenTheNextTopic() throws Exception {
		Lessons.install(app);
		giveTopicTwoAudio();
		open(1);
		activity.findViewById(R.id.ib_player).performClick();
		// After the 8 s text track ends, mode 1 moves to the lyrics page, tab 4, and keeps
		// playing.
		play(8100);
		assertEquals(4, activity.viewPager.getCurrentItem());
		assertEquals("Lyrics", text(R.id.tv_name));
		assertTrue(player().isPlaying());

		// 10100 ms finishes the 10 s lyrics track. The app then loads topic 2, whose single page
		// brings the tab count to 1.
		play(10100);
		waitFor(() -> tabs.getChildCount() == 1);
		assertEquals("Lesson 2", text(R.id.tv_content_page));
		assertEquals("00:06", text(R.id.tv_total_time));
		// Topic 2's 6 s track comes from giveTopicTwoAudio and starts without a tap.
		assertTrue(player().isPlaying());
	}

	@Test
	public void modeTwoLoopsOverTheAudioPages() throws Exception {
		Lessons.install(app);
		open(2);
		activity.findViewById(R.id.ib_player).performClick();
		play(8100);
		assertEquals(4, activity.viewPager.getCurrentItem());
		assertTrue(player().isPlaying());
		// Mode 2 goes back to tab 0 of the same topic instead of moving on to topic 2.
		play(10100);
		assertEquals(0, activity.viewPager.getCurrentItem());
		assertEquals("Text", text(R.id.tv_name));
		assertTrue(player().isPlaying());
		assertEquals("Lesson 1", text(R.id.tv_content_page));
	}

	@Test
	public void lyricsFollowThePlayerAndATappedLineSeeks() throws Exception {
		Lessons.install(app);
		// The file mixes a title tag, a line with a caret, a line with Chinese after the English,
		// and a line with two time tags.
		Lessons.write("lesson1/song.lrc", "[ti:Numbers]\n[00:00.50]One^一\n[00:01.50]Two 二\n"
				+ "[00:02.50]Three\n[00:03.50]Four\n[00:04.50][00:05.50]Five\n[00:06.50]Six\n");
		// A phone the user taps is in touch mode (out of it, the list's invalidation drops setSelection).
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		open(0);
		tabs.getChildAt(4).performClick();
		play(0);
		ListView list = (ListView) activity.findViewById(R.id.list);
		// The list has a blank first row and a blank last row. The caret part and the Chinese part
		// are dropped ("Two 二" keeps its space as "Two "). The title tag gives no row, and "Five"
		// appears twice, once for each of its time tags.
		String[] rows = {"", "One", "Two ", "Three", "Four", "Five", "Five", "Six", ""};
		assertEquals(rows.length, list.getCount());
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
		}

		// Tapping row 4 while the player is stopped leaves the position at 0 ms.
		list.performItemClick(null, 4, 4);
		assertEquals(0, player().getCurrentPosition());

		activity.findViewById(R.id.ib_player).performClick();
		// At 4900 ms the current line is row 5, the first "Five" at 4.50 s, and the list has
		// scrolled so that row 0 is no longer the first visible row.
		play(4900);
		int first = list.getFirstVisiblePosition();
		assertTrue(first > 0);
		int highlight = app.getResources().getColor(R.color.text);
		// Only the current row carries the highlight colour; every other visible row must not have
		// it.
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView row = (TextView) list.getChildAt(i);
			assertEquals(first + i == 5, row.getCurrentTextColor() == highlight);
		}
		assertEquals("Five", ((TextView) list.getChildAt(5 - first)).getText().toString());

		// Tapping a row while the track plays seeks; for row 2 the test expects 1200 ms.
		list.performItemClick(null, 2, 2);
		play(0);
		assertEquals(1200, player().getCurrentPosition());
	}

	@Test
	public void aTrackEndingWhileTheScreenIsAwayShowsTheFinishedPanel() throws Exception {
		Lessons.install(app);
		giveTopicTwoAudio();
		StorageUtil.playMode = 1;
		StorageUtil.save(app);
		ActivityController<ContentActivity> controller = Robolectric.buildActivity(ContentActivity.class,
				Lessons.lesson(app, 2)).setup();
		activity = controller.get();
		tabs = (LinearLayout) activity.findViewById(R.id.ll_tabs);
		waitFor(() -> tabs.getChildCount() == 1);
		activity.findViewById(R.id.ib_player).performClick();
		// The track keeps running while the activity is paused, and its end still shows the
		// finished panel even in mode 1.
		controller.pause();
		play(6100);
		assertTrue(shown(R.id.rl_finished));

		// After resuming, replay plays topic 2's track again. In mode 1 its end moves on, and
		// topic 2 is the last topic, so the app goes round to topic 1 with its six tabs.
		controller.resume();
		activity.findViewById(R.id.ib_replay).performClick();
		play(6100);
		waitFor(() -> tabs.getChildCount() == 6);
		assertEquals("Lesson 1", text(R.id.tv_content_page));
	}

	@Test
	public void leavingTheLessonStopsThePlayer() throws Exception {
		Lessons.install(app);
		open(0);
		MediaPlayer text = player();
		activity.findViewById(R.id.ib_player).performClick();
		play(1000);
		activity.findViewById(R.id.ib_back).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(text).getState());
		// Runs well past the track's end so that any callback still queued for the released player
		// gets to run, and would fail the test by throwing.
		play(10000);
	}

	/** Topic 2's text page gets a 6 s track, so that moving on to topic 2 has something to play. */
	private void giveTopicTwoAudio() throws Exception {
		File track = Lessons.write("lesson2/text.mp3", "audio");
		// The shadow player has no length for this file until a 6000 ms MediaInfo is added for its
		// path.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getPath()),
				new ShadowMediaPlayer.MediaInfo(6000, 0));
		SQLiteDatabase db = new BookDatabase(app).getWritableDatabase();
		// Points topic 2's fragments at the new file; toc_id selects the topic.
		db.execSQL("UPDATE tbl_toc_fragments SET sound = ? WHERE toc_id = ?", new Object[] {"lesson2/text.mp3", 2});
		// Clears the static database field, as setUpDevice does, so a later open starts from the
		// updated table.
		BookDatabase.database = null;
	}
}

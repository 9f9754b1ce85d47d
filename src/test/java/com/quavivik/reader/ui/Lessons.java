/*
 * Builds the files and database rows that reader tests open for Book1. install writes each lesson
 * file under Book1's resource directory through write, registers durations for the two audio files
 * with the media player shadow and saves a small JPEG. It then inserts two topic rows and seven
 * page rows with raw SQL, and last resets the static BookDatabase.database field. install must run
 * before a test opens the book; lesson then builds the intent for one of its topics.
 */
package com.quavivik.reader.ui;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.reader.module.BooksFrame;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Test input: the catalogue imported as the start-up does, and Book1 downloaded with two topics.
 * Topic 1 has one page of each kind, two of them with audio (text: 8 s, lrc: 10 s); topic 2 has
 * one text page. Toc.loadToc's section tag is hidden, so topics are inserted here.
 */
final class Lessons {
	static final String TEXT = "Hello, Tom.\nHow are you?\n";
	/**
	 * English and Chinese lines alternate, pairs are separated by a blank line, and a line holding
	 * only an asterisk ends the text.
	 */
	static final String BILINGUAL = "Good morning.\n早上好。\n\nThank you.\n谢谢。\n*\n";
	/**
	 * Timed lines in [mm:ss.xx] form follow a title tag; the first joins its two languages with a
	 * caret, the second with a space, and the third has English only.
	 */
	static final String LRC = "[ti:Greetings]\n[00:00.50]Good morning.^早上好。\n"
			+ "[00:03.20]Thank you. 谢谢。\n[00:06.00]Goodbye.\n";
	/**
	 * Each question starts with @, then its options split by |, the right option counted from 1 (2
	 * picks "are"), then an explanation; a lone asterisk ends the file.
	 */
	static final String EXAM = "@Choose the right word: How ___ you?\nis|are|am\n2\n"
			+ "\"are\" goes with \"you\".\n@Which word means 谢谢?\nHello|Thanks|Sorry\n2\n"
			+ "谢谢 = Thanks.\n*\n";

	static File bookDir() {
		// Joined by plain concatenation, so AppConstants.appDir must already end with a separator.
		return new File(AppConstants.appDir + "a_nskp1/res/Book1");
	}

	static void install(Context context) throws Exception {
		// Same two calls as ShelfTest.shelf: import the catalogue, then give book 1 status 1,
		// which ShelfTest pairs with a ready book.
		BookDatabase.saveBooks(BooksFrame.loadBooksFrame(context), context);
		BookDatabase.updateBookStatus(context, 1, 1);
		write("lesson1/text.txt", TEXT);
		write("lesson1/bilingual.txt", BILINGUAL);
		write("lesson1/page.html", "<html><body><h1>Lesson 1</h1></body></html>");
		write("lesson1/file.txt", "A red apple.\n");
		write("lesson1/song.lrc", LRC);
		write("lesson1/exam.txt", EXAM);
		write("lesson2/text.txt", "Goodbye, Tom.\n");
		// Durations are milliseconds: 8000 and 10000 give the 8 s text clip and the 10 s song.
		audio("lesson1/text.mp3", 8000);
		audio("lesson1/song.mp3", 10000);
		// An 8x8 bitmap is enough for the picture page; the lesson1 folder already exists from the
		// writes above, so the stream can open.
		Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		FileOutputStream out = new FileOutputStream(new File(bookDir(), "lesson1/picture.jpg"));
		picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		SQLiteDatabase db = new BookDatabase(context).getWritableDatabase();
		String toc = "INSERT INTO tbl_book_tocs (book_id, title, translate, decription) VALUES (?,?,?,?)";
		// The page rows below name these topics as toc 1 and 2, in this insert order.
		db.execSQL(toc, new Object[] {1, "Lesson 1", "第一课", "Greetings"});
		db.execSQL(toc, new Object[] {1, "Lesson 2", "第二课", "Goodbye"});
		page(db, 1, "Text", "lesson1/text.txt", "text", null, "lesson1/text.mp3");
		page(db, 1, "Bilingual", "lesson1/bilingual.txt", "bilingual", null, null);
		page(db, 1, "Html", "lesson1/page.html", "html", null, null);
		page(db, 1, "Picture", "lesson1/file.txt", "file", "lesson1/picture.jpg", null);
		page(db, 1, "Lyrics", "lesson1/song.lrc", "lrc", null, "lesson1/song.mp3");
		page(db, 1, "Exam", "lesson1/exam.txt", "exam", null, null);
		page(db, 2, "Text", "lesson2/text.txt", "text", null, null);
		BookDatabase.database = null;
	}

	/** What TopicActivity hands ContentActivity for a row of Book1's topic list. */
	static Intent lesson(Context context, int topicId) {
		// firstTopicId 1 and topicSize 2 match the two topics install inserts, so topicId should
		// be 1 or 2.
		return new Intent(context, ContentActivity.class).putExtra("bookId", 1)
				.putExtra("topicId", topicId).putExtra("firstTopicId", 1).putExtra("topicSize", 2);
	}

	private static void page(SQLiteDatabase db, int toc, String title, String content, String type,
			String image, String sound) {
		// Every page belongs to book 1; image and sound are null for pages without a picture or
		// audio.
		db.execSQL("INSERT INTO tbl_toc_fragments (book_id, toc_id, title, content, fragment_type,"
				+ " header_img, sound) VALUES (?,?,?,?,?,?,?)",
				new Object[] {1, toc, title, content, type, image, sound});
	}

	private static void audio(String path, int duration) throws Exception {
		// The bytes are only a placeholder; the shadow reports the given duration for this path,
		// so playback sees an 8 s or 10 s track.
		File file = write(path, "audio");
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()),
				new ShadowMediaPlayer.MediaInfo(duration, 0));
	}

	static File write(String path, String text) throws Exception {
		File file = new File(bookDir(), path);
		// Missing parent folders are created first so nested paths work; existing files are
		// overwritten, and UTF-8 keeps the Chinese lines intact.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}
}

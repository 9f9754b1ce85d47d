/*
 * Loads the pages of one table-of-contents entry of a book into parallel arrays indexed by
 * fragment position. The constructor looks up the book list and the entry's fragments, then builds
 * each fragment's path from the app folder, the book's name and the fragment's file attribute.
 * From these it records titles, existing audio paths, existing ".jpg" header images and content
 * read by fragment type. Missing content files leave nulls and clear AppConstants.filesComplete,
 * while AppConstants.audioCount is reset and counts the audio files found, so both global values
 * describe the last book loaded. Getters return the internal arrays and list themselves.
 */
package com.quavivik.reader.module;

import android.content.Context;
import android.text.TextUtils;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.nskp1.util.ExerciseParser;
import com.quavivik.nskp1.util.FileUtil;
import com.quavivik.nskp1.util.LineDecoder;
import com.quavivik.nskp1.util.StorageUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

public final class BookPages implements Serializable {
	private String[] audioPaths;
	private StringBuilder[] texts;
	private StringBuilder[] bilingualTexts;
	/**
	 * Questions from every exam fragment are collected in this one list, not per fragment index.
	 */
	private LinkedList questions;
	private String[] htmlUrls;
	private String[] titles;
	private String[] imagePaths;
	private ExerciseParser lrcParser;
	/**
	 * Set from the last LRC fragment read, replacing earlier ones; stays null when no LRC fragment
	 * exists.
	 */
	public Vector lrcSegments;

	public BookPages(Context context, int bookNo, int tocNo) throws IOException {
		new BookDatabase(context);
		List book = BookDatabase.getAllBooks(context);
		List toc = BookDatabase.getTocFragments(bookNo, tocNo, context);
		
		int arrayLength = toc.size();
	    StorageUtil.load(context);

		AppConstants.audioCount = 0;
		audioPaths = new String[arrayLength];
		texts = new StringBuilder[arrayLength];
		bilingualTexts = new StringBuilder[arrayLength];
		questions = new LinkedList();
		htmlUrls = new String[arrayLength];
		titles = new String[arrayLength];
		imagePaths = new String[arrayLength];

		AppConstants.filesComplete = true;
		
		for (int j = 0; j < arrayLength; j++) {
			titles[j] = ((ShareInfo) toc.get(j)).getTitle();
		}

		// 统计存在的音频文件
		for (int j = 0; j < arrayLength; j++) {
			// bookNo is 1-based: book number 1 is element 0 of the book list.
			String filePath = AppConstants.appDir + StorageUtil.appFolder + "/res/"
					+ ((BookItem) book.get(bookNo-1)).getName() + "/" + ((ShareInfo)toc.get(j)).getSound();

			if (new File(filePath).exists() && filePath.endsWith("")) {
				audioPaths[j] = filePath;
				AppConstants.audioCount++;
			} else {
				audioPaths[j] = null;
			}
		}

		for (int j = 0; j < arrayLength; j++){
			String filePath = AppConstants.appDir + StorageUtil.appFolder + "/res/"
					+ ((BookItem) book.get(bookNo-1)).getName() + "/" + ((ShareInfo)toc.get(j)).getHeaderImg();

			if (new File(filePath).exists() && filePath.endsWith(".jpg")) {
				imagePaths[j] = filePath;
			} else {
				imagePaths[j] = null;
			}
		}

		BufferedReader source = null;
		for (int j = 0; j < arrayLength; j++) {
			String filePath = AppConstants.appDir + StorageUtil.appFolder + "/res/"
					+ ((BookItem) book.get(bookNo-1)).getName() + "/" + ((ShareInfo)toc.get(j)).getContent();
			String fragmentType = ((ShareInfo) toc.get(j)).getFragmentType();

			// Only the slot matching the fragment type is filled; for a text fragment at index 2,
			// texts[2] is set and htmlUrls[2] stays null.
			if (new File(filePath).exists()) { // source为目标文件的输入流
				source = FileUtil.openReader(filePath);
				if (TextUtils.equals(fragmentType, AppConstants.typeText)
						|| TextUtils.equals(fragmentType, AppConstants.typeFile)) {
					texts[j] = new StringBuilder("");
					readTexts(source, texts[j]);
				} else if (TextUtils.equals(fragmentType, AppConstants.typeHtml)) {
					htmlUrls[j] = "file:////" + filePath;
				} else if (TextUtils.equals(fragmentType, AppConstants.typeExam)) {
					readQuestions(source);
				} else if (TextUtils.equals(fragmentType, AppConstants.typeBilingual)) {
					bilingualTexts[j] = new StringBuilder("");
					readBilingualTexts(source, bilingualTexts[j]);
				} else if (TextUtils.equals(fragmentType, AppConstants.typeLrc)) {
					lrcParser = new ExerciseParser();
					lrcParser.parse(source);
					lrcSegments = lrcParser.entries;
				}
			} else {
				source = null;
				AppConstants.filesComplete = false;
			}
			// Closed here after the type-specific reader returns; an IOException from close
			// escapes the constructor.
			if (source != null)
				source.close();
		}
	}

	private void readQuestions(BufferedReader source) {
		String sLine = null;
		try {
			while (((sLine = source.readLine()) != null)
					&& (!sLine.trim().equals("*"))) {
				// Each question is a line starting with "@", then a line of options split on "|",
				// a line with the 1-based correct option and a note line; a "*" line ends the
				// list.
				if ((sLine.trim().length() > 1) && (sLine.startsWith("@"))) {
					QuestionItem qs = new QuestionItem(sLine.substring(1));

					String[] sTemp = source.readLine().split("\\|");
					int iAnswer = Integer.parseInt(source.readLine().trim());
					int nOptions = sTemp.length;
					int iRandom = (int) (Math.random() * nOptions);

					qs.setOptionCount(nOptions);
					
					// 正确答案放到随机位置, 其余选项按原顺序填充
					qs.options[iRandom] = sTemp[iAnswer - 1];
					for (int i1 = 0, iCount = 0; i1 < nOptions; i1++) {
						if (i1 != iRandom) {
							if (iCount == iAnswer - 1)
								iCount++;
							qs.options[i1] = sTemp[iCount++];
						}
					}

					qs.answerIndex = iRandom;
					qs.note = source.readLine();
					questions.add(qs);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void readBilingualTexts(BufferedReader source, StringBuilder content) {
		String sLine = null;
		boolean bLine = true;
		int iNumber = 1;
		try {
			while (((sLine = source.readLine()) != null)
					&& (!sLine.trim().equals("*"))) {
				if (sLine.trim().equals("")) {
					continue;
				}
				// Non-blank lines alternate between numbered and unnumbered, so "x", "y", "z" give
				// "1. x", "y", "2. z"; blank lines do not change the alternation.
				if (bLine) {
					content.append("\n" + iNumber + ". " + sLine + "\n");
					iNumber++;
				} else {
					content.append("\n" + sLine + "\n");
				}
				bLine = bLine ? false : true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void readTexts(BufferedReader source, StringBuilder content) {
		try {
			String line = null;
			while ((line = source.readLine()) != null) {
				// Every line is passed through LineDecoder before it is appended; on an error the
				// text read so far is kept.
				content.append(LineDecoder.decode(line) + "\n");
			}
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	public final String[] getHtmlUrls() {
		return htmlUrls;
	}

	public final String[] getAudioPaths() {
		return audioPaths;
	}

	public final StringBuilder[] getTexts() {
		return texts;
	}

	public final StringBuilder[] getBilingualTexts() {
		return bilingualTexts;
	}

	public final LinkedList getQuestions() {
		return questions;
	}

	public final String[] getTitles() {
		return titles;
	}

	public final String[] getImagePaths() {
		return imagePaths;
	}
}

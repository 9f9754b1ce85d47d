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
	private String[] filePaths;
	private StringBuilder[] texts;
	private StringBuilder[] notes;
	private LinkedList questions;
	private String[] flashUrls;
	private String[] titles;
	private String[] imagePaths;
	private ExerciseParser textParser;
	public Vector extras;

	public BookPages(Context context, int bookNo, int tocNo) throws IOException {
		new BookDatabase(context);
		List book = BookDatabase.getAllBooks(context);
		List toc = BookDatabase.getTocFragments(bookNo, tocNo, context);
		
		int arrayLength = toc.size();
	    StorageUtil.load(context);

		AppConstants.audioCount = 0;
		filePaths = new String[arrayLength];
		texts = new StringBuilder[arrayLength];
		notes = new StringBuilder[arrayLength];
		questions = new LinkedList();
		flashUrls = new String[arrayLength];
		titles = new String[arrayLength];
		imagePaths = new String[arrayLength];

		AppConstants.filesComplete = true;
		
		for (int j = 0; j < arrayLength; j++) {
			titles[j] = ((ShareInfo) toc.get(j)).getFooter();
		}

		// 统计存在的音频文件
		for (int j = 0; j < arrayLength; j++) {
			String filePath = AppConstants.appDir + StorageUtil.appFolder + "/res/"
					+ ((BookItem) book.get(bookNo-1)).getName() + "/" + ((ShareInfo)toc.get(j)).getExtra();

			if (new File(filePath).exists() && filePath.endsWith("")) {
				filePaths[j] = filePath;
				AppConstants.audioCount++;
			} else {
				filePaths[j] = null;
			}
		}

		for (int j = 0; j < arrayLength; j++){
			String filePath = AppConstants.appDir + StorageUtil.appFolder + "/res/"
					+ ((BookItem) book.get(bookNo-1)).getName() + "/" + ((ShareInfo)toc.get(j)).getDetail();

			if (new File(filePath).exists() && filePath.endsWith(".jpg")) {
				imagePaths[j] = filePath;
			} else {
				imagePaths[j] = null;
			}
		}

		BufferedReader source = null;
		for (int j = 0; j < arrayLength; j++) {
			String filePath = AppConstants.appDir + StorageUtil.appFolder + "/res/"
					+ ((BookItem) book.get(bookNo-1)).getName() + "/" + ((ShareInfo)toc.get(j)).getNameText();
			String titleText = ((ShareInfo) toc.get(j)).getTitleText();

			if (new File(filePath).exists()) { // source为目标文件的输入流
				source = FileUtil.openReader(filePath);
				if (TextUtils.equals(titleText, AppConstants.typeText)
						|| TextUtils.equals(titleText, AppConstants.typeFile)) {
					texts[j] = new StringBuilder("");
					readTexts(source, texts[j]);
				} else if (TextUtils.equals(titleText, AppConstants.typeHtml)) {
					flashUrls[j] = "file:////" + filePath;
				} else if (TextUtils.equals(titleText, AppConstants.typeExam)) {
					readQuestions(source);
				} else if (TextUtils.equals(titleText, AppConstants.typeBilingual)) {
					notes[j] = new StringBuilder("");
					readNotes(source, notes[j]);
				} else if (TextUtils.equals(titleText, AppConstants.typeLrc)) {
					textParser = null;
					textParser = new ExerciseParser();
					textParser.parse(source);
					extras = textParser.entries;
				}
			} else {
				source = null;
				AppConstants.filesComplete = false;
			}
			if (source != null)
				source.close();
		}
	}

	private void readQuestions(BufferedReader source) {
		String sLine = null;
		try {
			while (((sLine = source.readLine()) != null)
					&& (!sLine.trim().equals("*"))) {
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

					qs.selected = iRandom;
					qs.note = source.readLine();
					questions.add(qs);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void readNotes(BufferedReader source, StringBuilder content) {
		String sLine = null;
		boolean bLine = true;
		int iNumber = 1;
		try {
			while (((sLine = source.readLine()) != null)
					&& (!sLine.trim().equals("*"))) {
				if (sLine.trim().equals("")) {
					continue;
				}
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
				String paragraph = line;
				paragraph = LineDecoder.decode(paragraph) + "\n";
				content.append(paragraph);
			}
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	public final String[] getFlashUrls() {
		return flashUrls;
	}

	public final String[] getFilePaths() {
		return filePaths;
	}

	public final StringBuilder[] getTexts() {
		return texts;
	}

	public final StringBuilder[] getNotes() {
		return notes;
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

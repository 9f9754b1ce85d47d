/*
 * Holds one multiple-choice question: text, option strings, a note and the right option's index,
 * which is -1 until code in this package sets it.
 */
package com.quavivik.reader.module;

import java.io.Serializable;

public final class QuestionItem implements Serializable {
	private int optionCount = 4;
	String text;
	/**
	 * Sized when the object is built, so it has four slots whatever setOptionCount sets later.
	 */
	String[] options = new String[optionCount];
	String note;
	int answerIndex = -1;// 正确答案的序号

	public QuestionItem(String text) {
		this.text = text;
	}

	public final int getOptionCount() {
		return optionCount;
	}

	public final void setOptionCount(int optionCount) {
		this.optionCount = optionCount;
	}

	public final String getText() {
		return text;
	}

	public final String getOption(int i) {
		return options[i];
	}

	public final String getNote() {
		return note;
	}

	public final boolean isAnswer(int j) {
		return answerIndex == j;
	}

	public final int getAnswerIndex() {
		return answerIndex;
	}
}

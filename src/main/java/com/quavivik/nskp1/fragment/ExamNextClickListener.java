/*
 * Advances the owning ExamFragment to the next question and snaps its flipper there; at the last
 * index (size minus one) a click does nothing.
 */
package com.quavivik.nskp1.fragment;

import android.view.View;

/**
 * 考试页面的下一页按钮
 *
 */
final class ExamNextClickListener implements View.OnClickListener {
	final ExamFragment owner;

	ExamNextClickListener(ExamFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick (final View view) {
		if (owner.currentIndex < owner.exerciseList.size() - 1) {
			owner.currentIndex = owner.currentIndex + 1;
			owner.exerciseFlipper.snapToPage(owner.currentIndex);
		}
	}
}

/*
 * Moves the owning ExamFragment back one question and snaps its flipper there; at index 0 the
 * click is ignored.
 */
package com.quavivik.nskp1.fragment;

import android.view.View;

final class ExamPrevClickListener implements View.OnClickListener {
	final ExamFragment owner;

	ExamPrevClickListener(ExamFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick (final View view) {
		if (owner.currentIndex > 0) {
			owner.currentIndex = owner.currentIndex - 1;
			owner.exerciseFlipper.snapToPage(owner.currentIndex);
		}
	}
}

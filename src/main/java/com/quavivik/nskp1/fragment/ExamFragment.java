/*
 * Shows the current book's questions as pages in an ExerciseFlipper, one QuestionView per
 * question. Each page's previous and next buttons are wired to listeners that change currentIndex
 * and snap the flipper to it. currentIndex, exerciseList and exerciseFlipper are package fields
 * shared with those listeners.
 */
package com.quavivik.nskp1.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.reader.module.ExerciseFlipper;
import com.quavivik.reader.module.QuestionItem;
import com.quavivik.reader.module.QuestionView;

import java.util.LinkedList;

public class ExamFragment extends BaseFragment{

	int position;
	
	private QuestionView[] exercises;
	/**
	 * While true, each onCreateView builds a fresh flipper and question views.
	 */
	private boolean needsRebuild = true;

	LinkedList exerciseList;
	int currentIndex;

	ExerciseFlipper exerciseFlipper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		position = arguments.getInt("whichFragment");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.exam_fragment, container, false);

		ExerciseFlipper exam = (ExerciseFlipper)v.findViewById(R.id.exercise_view);
		if(exerciseFlipper != null)
			exam.removeView(exerciseFlipper);

		// currentBook must be set here; there is no null check.
		exerciseList = AppConstants.currentBook.getQuestions();
		if (needsRebuild) {
			exerciseFlipper = new ExerciseFlipper(getActivity(), null);
			final int exercisesCount = exerciseList.size();
			exercises = new QuestionView[exercisesCount];
			// A rebuild always restarts at the first question, matching scrollToFirst below.
			currentIndex = 0;

			for (int i = 0; i < exercisesCount; i++) {
				exercises[i] = new QuestionView(getActivity());
				// Each view is told its index and the total, e.g. index 2 of 5 questions.
				exercises[i].bind((QuestionItem) exerciseList.get(i), i, exercisesCount);
				
				exerciseFlipper.addView(exercises[i].getView());
				exercises[i].getPrevButton().setOnClickListener(new ExamPrevClickListener(this));
				exercises[i].getNextButton().setOnClickListener(new ExamNextClickListener(this));
			}
			exerciseFlipper.scrollToFirst();
			exam.addView(exerciseFlipper);
		}
		return v;
	}
	
}

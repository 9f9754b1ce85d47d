package com.quavivik.reader.ui;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavivik.nskp1.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LessonTest extends AppTest {

	@Test
	public void lessonShowsOneTabPerPage() throws Exception {
		Lessons.install(RuntimeEnvironment.getApplication());
		ContentActivity activity = Robolectric.buildActivity(ContentActivity.class,
				Lessons.lesson(RuntimeEnvironment.getApplication(), 1)).setup().get();
		LinearLayout tabs = (LinearLayout) activity.findViewById(R.id.ll_tabs);
		waitFor(() -> tabs.getChildCount() == 6);
		assertEquals("Lesson 1", ((TextView) activity.findViewById(R.id.tv_content_page)).getText().toString());
	}
}

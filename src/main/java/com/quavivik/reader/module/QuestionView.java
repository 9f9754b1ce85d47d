/*
 * Inflates the question page and fills it from one QuestionItem. bind writes the numbered title,
 * the options and the note, turns [br] and [u] markup into line breaks and underlines, hides the
 * previous or next button at either end, shows the page count and registers this object on the
 * four option rows. The first tap on a row records the choice, marks the right option, also marks
 * a wrong choice, shows the note and scrolls down. onClick reads currentItem, so bind must run
 * before any tap, and selectedIndex is never reset here.
 */
package com.quavivik.reader.module;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.util.DrawableUtil;

public final class QuestionView implements OnClickListener {
	private TextView titleText;
	/**
	 * All four arrays have four slots, one per option row id in the layout.
	 */
	private TextView[] optionTexts = new TextView[4];
	private RelativeLayout[] optionLayouts = new RelativeLayout[4];
	private ImageView[] optionMarks = new ImageView[4];
	private TextView noteText;
	private Context context;
	private View root;
	private QuestionItem currentItem;

	private int textSize;// 字体大小

	private Button prevButton;

	private Button nextButton;

	int selectedIndex = -1;

	public QuestionView(Context context) {
		this.context = context;
		root = View.inflate(this.context, R.layout.question_page, null);

		// 当前字体的大小
		int screenWidth = AppConstants.screenWidth;
		// Maps AppConstants.screenWidth to a text size in sp; for example 300 gives 16 and
		// anything above 800 gives 26.
		if (screenWidth <= 240)
			textSize = 9;
		else if (screenWidth <= 320)
			textSize = 16;
		else if (screenWidth <= 480)
			textSize = 18;
		else if (screenWidth <= 540)
			textSize = 21;
		else if (screenWidth <= 800)
			textSize = 23;
		else
			textSize = 26;
		titleText = (TextView) root.findViewById(R.id.question);
		optionTexts[0] = (TextView) root.findViewById(R.id.option1);
		optionLayouts[0] = (RelativeLayout) root.findViewById(R.id.option1_layout);

		optionTexts[1] = (TextView) root.findViewById(R.id.option2);
		optionLayouts[1] = (RelativeLayout) root.findViewById(R.id.option2_layout);

		optionTexts[2] = (TextView) root.findViewById(R.id.option3);
		optionLayouts[2] = (RelativeLayout) root.findViewById(R.id.option3_layout);

		optionTexts[3] = (TextView) root.findViewById(R.id.option4);
		optionLayouts[3] = (RelativeLayout) root.findViewById(R.id.option4_layout);

		nextButton = (Button) root.findViewById(R.id.nextquestion);
		prevButton = (Button) root.findViewById(R.id.prevquestion);
		nextButton.setBackgroundDrawable(DrawableUtil.createSelector(context,
				R.drawable.question_next_normal, R.drawable.question_next_pressed));
		
		// 参数已计算但未使用
		LayoutParams p=new LayoutParams((int) (AppConstants.widthScale * 120),
				(int) (AppConstants.heightScale * 40));
		p.topMargin=(int) (AppConstants.heightScale * 20);
		p.rightMargin=(int) (AppConstants.widthScale * 5);
		p.addRule(RelativeLayout.BELOW, optionLayouts[3].getId());
		p.addRule(RelativeLayout.ALIGN_RIGHT,optionLayouts[3].getId());
		
		optionMarks[0] = (ImageView) root.findViewById(R.id.option1_mark);

		optionMarks[1] = (ImageView) root.findViewById(R.id.option2_mark);

		optionMarks[2] = (ImageView) root.findViewById(R.id.option3_mark);

		optionMarks[3] = (ImageView) root.findViewById(R.id.option4_mark);

		noteText = (TextView) root.findViewById(R.id.note);
	}

	/**
	 * Replaces [br] before searching for the markers, so the indices below refer to the text with
	 * its newlines already in; for a[u]bc[/u]d the result is abcd with bc underlined from 1 to 3.
	 */
	private static SpannableString formatText(String text) {
		while (text.indexOf("[br]") != -1) {
			text = text.replace("[br]", "\n");// 处理回车
		}
		SpannableString ss = new SpannableString(text.replace("[u]", "")
				.replace("[/u]", ""));
		// A [u] with no later [/u] ends the loop; its marker is still stripped, but nothing after
		// it is underlined.
		int i = 0, n = 0, count = 0;
		int start, end;
		// 去掉[u][/u]标记后为对应文字加下划线
		while ((i = text.indexOf("[u]", i)) != -1
				&& (n = text.indexOf("[/u]", i + 3)) != -1) {
			if (++count == 1) {
				start = i;
				end = n - 3;
				ss.setSpan(new UnderlineSpan(), start, end,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				// Later pairs shift the start and end left by the seven characters of each earlier
				// "[u]" and "[/u]" pair.
				start = i - (count - 1) * 7;
				// For [u]a[/u][u]b[/u] the second pair has i 8 and n 12, giving start 1 and end 2
				// in the stripped text ab.
				end = n - (count - 1) * 7 - 3;
				ss.setSpan(new UnderlineSpan(), start, end,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			i = n + 3;
		}
		return ss;
	}

	public final View getView() {
		return root;
	}

	/**
	 * Calls indexOf on the item's note, so the note must not be null.
	 */
	public final void bind(QuestionItem item, int index, int total) {
		currentItem = item;
		// Four dashes are collapsed before three; the other order would turn a----b into a--b
		// instead of a-b.
		String question = currentItem.getText().replace("----", "-")
				.replace("---", "-");// 去掉多余的"-"
		String number = (index + 1) + ".";
		// Also true when "--" is absent (indexOf gives -1); titles shorter than six characters
		// are left as they are.
		if (question.indexOf("--") < 6 && question.length() >= 6) {
			// For ab--cdef--g the first six characters stay as they are and a break goes before
			// each later pair of dashes, giving ab--cdef, a newline, then --g.
			question = question.substring(0, 6)
					+ question.substring(6).replace("--", "\n--");
		}
		// 题目
		titleText.setText(formatText(number + question));
		titleText.setTextSize(textSize);
		// 选项
		int optionCount = currentItem.getOptionCount();
		for (int i = 0; i < optionCount; i++) {
			optionTexts[i].setText(formatText(currentItem.getOption(i)));
			optionTexts[i].setTextSize(textSize - 2);
		}

		// Hides the rows past the option count; with the default count of 4 the loop does nothing.
		for (int i = optionCount; i < 4; i++)
			optionLayouts[i].setVisibility(View.INVISIBLE);
		// 解析
		String note = currentItem.getNote();
		// In notes with [br], doubled breaks are collapsed to one. Notes without [br] get a
		// newline after each full-width semicolon, so A；B becomes A；, a newline, then B.
		if (note.indexOf("[br]") != -1) {
			note = note.replace("[br]" + "[br]", "[br]").replace("[br]", "\n");
		} else {
			note = note.replace("；", "；\n");
		}
		noteText.setTextSize(textSize);
		noteText.setText(note + "\n\n");
		// 如果是第一题或者最后一题。将上一题或者下一题按钮隐藏掉
		if (index == 0) {
			prevButton.setVisibility(View.INVISIBLE);
		}
		if (index == total - 1) {
			nextButton.setVisibility(View.INVISIBLE);
		}
		optionLayouts[0].setOnClickListener(this);
		optionLayouts[1].setOnClickListener(this);
		optionLayouts[2].setOnClickListener(this);
		optionLayouts[3].setOnClickListener(this);
		/** 页码 */
		TextView indexText = (TextView) root.findViewById(R.id.textindex);
		// Shows the 1-based position, for example 3 / 10, in bold italic across the whole string.
		SpannableString ss = new SpannableString((index + 1) + " / " + total);
		ss.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, ss.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		indexText.setText(ss);
		indexText.setTextSize(textSize);
		
	}

	public final Button getPrevButton() {
		return prevButton;
	}

	public final Button getNextButton() {
		return nextButton;
	}

	@Override
	public final void onClick(View v) {
		// selectedIndex starts at -1 and is set below, so only the first tap on this view has any
		// effect.
		if (selectedIndex == -1) {
			v.setBackgroundResource(R.drawable.question_option_bg);// 设置背景
			switch (v.getId()) {// 获取当前对象的id值
			case R.id.option1_layout:
				selectedIndex = 0;
				break;
			case R.id.option2_layout:
				selectedIndex = 1;
				break;
			case R.id.option3_layout:
				selectedIndex = 2;
				break;
			case R.id.option4_layout:
				selectedIndex = 3;
				break;
			default:
				break;
			}
			//当前用户选择，调用滚动
			((ScrollView)root.findViewById(R.id.sv)).scrollBy(0, AppConstants.screenHeight/3);
			// Needs the item's answer index to be between 0 and 3; the right option is marked
			// whatever was chosen.
			optionMarks[currentItem.getAnswerIndex()]
					.setBackgroundResource(R.drawable.question_correct_answer);
			optionMarks[currentItem.getAnswerIndex()].setVisibility(View.VISIBLE);
			// 选错时显示所选项的标记
			if (!currentItem.isAnswer(selectedIndex))
				optionMarks[selectedIndex].setVisibility(View.VISIBLE);// 显示选择框
			noteText.setVisibility(View.VISIBLE);// 显示答案解析
			root.invalidate();
		}
	}
}

/*
 * Dialog-sized screen (80% of screen width, 60% of height) for font size, line spacing and colour
 * style. Values loaded from StorageUtil are shown by applySettings and tracked in fontSize,
 * lineSpacing and styleIndex. OK copies them to StorageUtil, saves, calls the static saveListener
 * and closes. Cancel just closes.
 */
package com.quavivik.reader.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.util.StorageUtil;
import com.stat.agent.StatAgent;

public class SettingActivity extends Activity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

	private Button cancelButton;
	private Button saveButton;
	private Button resetButton;
	private TextView sizeLabel;
	private TextView spacingLabel;
	private SeekBar textSizeSeekBar;
	private SeekBar spacingSeekBar;
	private RadioGroup styleGroup;
	private RadioButton styleRadio1;
	private RadioButton styleRadio2;
	private RadioButton styleRadio3;
	private int styleIndex;
	private int fontSize;
	private int lineSpacing;

	/**
	 * Static, so it outlives any one instance. It must be set through setmIonSettingSaveListener
	 * and is called after every save.
	 */
	private static OnResultCallback saveListener;

	/**
	 * Bar positions are the inverse of onProgressChanged: (fontSize-10)*10 and lineSpacing*10, so
	 * 18 and 7 give 80 and 70. The size label is drawn at fontSize-5 as a preview, and an unknown
	 * styleIndex checks the first radio. Once the seek bar listeners are attached, as on reset, a
	 * changed position also fires onProgressChanged.
	 */
	private void applySettings(int fontSize, int lineSpacing, int styleIndex) {
		sizeLabel.setText(getResources().getString(R.string.font_size) + fontSize);
		sizeLabel.setTextSize(fontSize-5);
		spacingLabel.setText(getResources().getString(R.string.line_spacing) + lineSpacing);
		textSizeSeekBar.setProgress((fontSize-10) * 10);
		spacingSeekBar.setProgress(lineSpacing * 10);
		switch (styleIndex) {
		case 0:
			styleRadio1.setChecked(true);
			break;
		case 1:
			styleRadio2.setChecked(true);
			break;
		case 2:
			styleRadio3.setChecked(true);
			break;
		default:
			styleRadio1.setChecked(true);
			break;
		}
		this.fontSize = fontSize;
		this.lineSpacing = lineSpacing;
		this.styleIndex = styleIndex;
	}

	public static void setmIonSettingSaveListener(OnResultCallback saveListener) {
		SettingActivity.saveListener = saveListener;
	}

	public OnResultCallback getmIonSettingSaveListener() {
		return saveListener;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Ids other than the three radio buttons leave styleIndex unchanged.
		switch (checkedId) {
		case R.id.radio_color1:
			styleIndex = 0;
			break;
		case R.id.radio_color2:
			styleIndex = 1;
			break;
		case R.id.radio_color3:
			styleIndex = 2;
			break;

		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.button_reset:
			// Shows the defaults 18, 7 and style 0; StorageUtil.save is not called until OK.
			applySettings(18, 7, 0);
			break;

		case R.id.button_ok:
			StorageUtil.defaultTextSize = fontSize;
			StorageUtil.defaultLineSpacing = lineSpacing;
			StorageUtil.styleIndex = styleIndex;
			StorageUtil.save(SettingActivity.this);
			if (null != saveListener) {
				saveListener.onResult();
			}
			finish();
			break;

		case R.id.button_cancel:

			finish();

			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatAgent.onCreate(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting);

		Window window = this.getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.width = (int) (AppConstants.screenWidth * 0.8);
		layoutParams.height = (int) (AppConstants.screenHeight * 0.6);
		this.getWindow().setAttributes(layoutParams);

		sizeLabel = (TextView) findViewById(R.id.label_size);
		spacingLabel = (TextView) findViewById(R.id.label_spacing);
		textSizeSeekBar = (SeekBar) findViewById(R.id.seekbar_size);
		spacingSeekBar = (SeekBar) findViewById(R.id.seekbar_spacing);

		styleGroup = (RadioGroup) findViewById(R.id.radio_group_styles);
		styleRadio1 = (RadioButton) findViewById(R.id.radio_color1);
		styleRadio2 = (RadioButton) findViewById(R.id.radio_color2);
		styleRadio3 = (RadioButton) findViewById(R.id.radio_color3);
		saveButton = (Button) findViewById(R.id.button_ok);
		resetButton = (Button) findViewById(R.id.button_reset);
		cancelButton = (Button) findViewById(R.id.button_cancel);

		StorageUtil.load(this);
		applySettings(StorageUtil.defaultTextSize, StorageUtil.defaultLineSpacing,
				StorageUtil.styleIndex);

		cancelButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		styleGroup.setOnCheckedChangeListener(this);

		textSizeSeekBar.setOnSeekBarChangeListener(this);
		spacingSeekBar.setOnSeekBarChangeListener(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Edits that were not saved are dropped: the stored settings are read back.
		StorageUtil.load(this);
		StatAgent.onPause(this);
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (seekBar == textSizeSeekBar) {
			// Integer division drops the remainder, so progress 75 gives 17. The StorageUtil value
			// changes immediately, but it is written out only by save on OK, and onPause reloads
			// it.
			fontSize = progress / 10 + 10;
			StorageUtil.defaultTextSize = fontSize;
			sizeLabel.setText(getResources().getString(R.string.font_size) + fontSize);
			sizeLabel.setTextSize(fontSize-5);
			sizeLabel.invalidate();
		}

		if (seekBar == spacingSeekBar) {
			// Progress 70 gives spacing 7, and 75 also gives 7.
			lineSpacing = progress / 10;
			StorageUtil.defaultLineSpacing = lineSpacing;
			spacingLabel.setText(getResources().getString(R.string.line_spacing) + lineSpacing);
			spacingLabel.invalidate();
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {


	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {


	}

	@Override
	protected void onResume() {
		super.onResume();
		StatAgent.onResume(this);
	}

}

/*
 * Adds a full-screen ImageView to the root, which must be a ViewGroup. It steps through the image
 * names under assets/guide, sorted by name, so files named like "01.png" and "02.png" keep their
 * order. show starts at the first image, and each click moves one image on. Once the index passes
 * the last image, the listener, if one is set, is called instead of loading another image.
 */
package com.quavivik.nskp1.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavivik.nskp1.util.BitmapLoader;

import java.io.IOException;
import java.util.Arrays;

/**
 * 导读：在根布局里依次显示 assets/guide 下的图片（按文件名排序），点击翻到下一张，最后一张之后
 * 通知监听者。
 */
public final class GuideView implements View.OnClickListener {
	private final Activity activity;
	private final ImageView imageView;
	private String[] images = new String[0];
	private int current;
	private OnGuideViewListener listener;

	public GuideView(Activity activity, View root) {
		this.activity = activity;
		try {
			// If listing fails, images stays empty, so show calls the listener straight away.
			images = activity.getAssets().list("guide");
			Arrays.sort(images);
		} catch (IOException e) {
			e.printStackTrace();
		}
		imageView = new ImageView(activity);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setOnClickListener(this);
		((ViewGroup) root).addView(imageView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setOnGuideViewListener(OnGuideViewListener listener) {
		this.listener = listener;
	}

	public void show() {
		current = 0;
		showCurrent();
	}

	@Override
	public void onClick(View v) {
		current++;
		showCurrent();
	}

	private void showCurrent() {
		if (current < images.length) {
			// A null bitmap from the loader leaves the view empty for that step.
			imageView.setImageBitmap(BitmapLoader.load("guide/" + images[current], activity));
		} else if (listener != null) {
			listener.onCallback();
		}
	}
}

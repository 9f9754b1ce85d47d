/*
 * Builds a selector drawable from two drawable resources.
 */
package com.quavivik.nskp1.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class DrawableUtil {

	/** 按下时显示 pressedRes，其余状态显示 normalRes */
	public static StateListDrawable createSelector(Context context, int normalRes, int pressedRes) {
		StateListDrawable statelistdrawable = new StateListDrawable();
		Drawable normal = context.getResources().getDrawable(normalRes);
		Drawable pressed = context.getResources().getDrawable(pressedRes);
		// StateListDrawable picks the first state set that matches, so the pressed entry must come
		// before the plain enabled one.
		statelistdrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, pressed);
		statelistdrawable.addState(new int[] { android.R.attr.state_enabled }, normal);
		// The empty set matches any state, so disabled views also show the normal drawable.
		statelistdrawable.addState(new int[0], normal);
		return statelistdrawable;
	}
}

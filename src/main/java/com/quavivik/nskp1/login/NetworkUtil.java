/*
 * Two separate helpers: a connectivity check against the active network, and a builder for the
 * login button's pressed and normal background selector.
 */
package com.quavivik.nskp1.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quavivik.nskp1.R;

public final class NetworkUtil {
	/** 检验当前网络连接是否可用 */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivitymanager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivitymanager != null) {
                NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
                // True only with an active network that is both connected and in the CONNECTED
                // state; a missing manager or any exception gives false.
                if (networkinfo != null && networkinfo.isConnected() && networkinfo.getState() == NetworkInfo.State.CONNECTED) 
                    return true;
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }
    
    public static StateListDrawable createButtonSelector(Context context) {
        StateListDrawable statelistdrawable = new StateListDrawable();
        Drawable normal = context.getResources().getDrawable(R.drawable.login_button_bg);
        Drawable pressed = context.getResources().getDrawable(R.drawable.login_button_pressed_bg);
        // A StateListDrawable uses the first entry whose states match, so pressed-and-enabled must
        // come before enabled. The empty set goes last and catches every other state, such as
        // disabled.
        statelistdrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, pressed);
        statelistdrawable.addState(new int[] { android.R.attr.state_enabled }, normal);
        statelistdrawable.addState(new int[0], normal);
        return statelistdrawable;
    }
}

/*
 * Shows the guide pages from R.layout.guide through a GuideView, which receives a
 * GuiderCallbackListener holding this activity; startMainActivity opens MainActivity and finishes
 * this screen so Back does not return to the guide.
 */
package com.quavivik.reader.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavivik.nskp1.R;
import com.quavivik.nskp1.widget.GuideView;
import com.quavivik.nskp1.widget.OnGuideViewListener;

public class GuiderActivity extends Activity {

    public OnGuideViewListener onGuideViewListener = new GuiderCallbackListener(this);

    /**
     * 导读结束后进入主界面
     */
    void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(this, R.layout.guide, null);
        setContentView(rootView);
        // The GuideView is built on the inflated root view, so the layout must be set before
        // show().
        GuideView guideView = new GuideView(this, rootView);
        guideView.setOnGuideViewListener(onGuideViewListener);
        guideView.show();
    }
}

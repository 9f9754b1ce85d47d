/*
 * Shows the about layout with the app's version name after the version label, read from the
 * package manager for this package. onCreate, onPause and onResume each also make one call into
 * com.b.a.a with this activity.
 */
package com.quavivik.reader.ui;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.widget.TextView;

import com.quavivik.nskp1.R;

public class AboutActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        com.b.a.a.c(this);
        setContentView(R.layout.about);
        TextView tv = (TextView) findViewById(R.id.about_version);
        PackageManager manager = this.getPackageManager();
        PackageInfo info;
        try
        {
            // If the lookup fails, only the stack trace is printed and the label keeps its layout
            // text.
            info = manager.getPackageInfo(this.getPackageName(), 0);
            tv.setText(this.getResources().getString(R.string.version) + info.versionName);
        }
        catch (NameNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        com.b.a.a.a(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        com.b.a.a.b(this);
    }

}

/*
 * Handles two broadcast actions from the download library. A finished download whose uid starts
 * with UPDATE and whose progress is STATUS_SUCCESSFUL is handed to ACTION_VIEW with the Android
 * package MIME type. Other finished downloads are only logged, and notification clicks are
 * ignored.
 */
package com.quavivik.nskp1;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.hjlib.download.DownloadProgress;
import com.hjlib.download.Downloader;

import java.io.File;

public class DownloadNotifyRecevier extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("DownloadNotifyReceiver", intent.getAction());
        // The uid from the intent extra is looked up in this package's Downloader to get the file
        // path and status.
        Downloader downloader = Downloader.getInstance(context, "com.quavivik.nskp1");
        if (intent.getAction().equals("android.intent.action.hj.download.complete.v2")) {
            String downloadId = intent.getStringExtra(
                    "extra_click_download_uid");
            DownloadProgress progress = downloader.getProgress(downloadId);
            if (progress != null && progress.status == DownloadManager.STATUS_SUCCESSFUL) {
                if (downloadId.startsWith("UPDATE")) {
                    String fileLocation = progress.filePath;
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    // A receiver's context is not an Activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.setDataAndType(
                            Uri.fromFile(new File(fileLocation)),
                            "application/vnd.android.package-archive");
                    context.startActivity(intent2);
                } else {
                    Log.e("downloadTest", "3");
                }

            } else {
                // Reached when progress is null or its status is anything but successful;
                // concatenation prints a null progress as the text null.
                Log.e("status---->", "" + progress);
            }
        } else if (intent.getAction().equals("android.intent.action.hj.notify.click.v2")) {
            // clicks on the notification need no handling
        }

    }
}

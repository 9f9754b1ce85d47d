/*
 * Dialog button handler that shares the resource_miss string through the activity held by the
 * given OpenCountTask.
 */
package com.quavivik.reader.ui;

import android.content.DialogInterface;

import com.quavivik.nskp1.R;

final class ShowResourceMessageListener implements DialogInterface.OnClickListener
{
    
	final OpenCountTask task;

	ShowResourceMessageListener(OpenCountTask a) {
		task = a;
	}

	@Override
    public final void onClick(DialogInterface dialog, int which)
    {
        task.activity.shareText(task.activity.mContext.getResources().getString(R.string.resource_miss));
    }
}

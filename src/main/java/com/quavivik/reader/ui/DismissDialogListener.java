/*
 * Handles the update prompt's cancel button by just dismissing the dialog, so no download starts.
 */
package com.quavivik.reader.ui;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

	final UpdateCheckTask task;
	
	DismissDialogListener(final UpdateCheckTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}

/*
 * Dialog button handler that hides the book view's progress bar and then closes the dialog.
 */
package com.quavivik.reader.ui;

import android.content.DialogInterface;
import android.view.View;

final class DismissHideListener implements DialogInterface.OnClickListener
{
    final BookView bookView;

	DismissHideListener(BookView bookView) {
		this.bookView = bookView;
	}

	@Override
    public final void onClick(DialogInterface dialog, int which)
    {
        this.bookView.progressBar.setVisibility(View.INVISIBLE);
        dialog.dismiss();
    }
}

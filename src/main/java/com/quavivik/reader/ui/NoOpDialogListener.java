/*
 * Dialog button handler with an empty onClick, so the button press runs no code of its own.
 */
package com.quavivik.reader.ui;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener
{
    final BookView bookView;

	NoOpDialogListener(BookView bookView) {
		this.bookView = bookView;
	}

	@Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }
}

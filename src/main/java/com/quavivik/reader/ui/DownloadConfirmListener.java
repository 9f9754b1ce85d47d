/*
 * Dialog button handler that confirms a download by showing the book's progress bar, starting its
 * downloader and closing the dialog.
 */
package com.quavivik.reader.ui;

import android.content.DialogInterface;
import android.view.View;

final class DownloadConfirmListener implements DialogInterface.OnClickListener
{
    final BookView bookView;

	DownloadConfirmListener(BookView bookView) {
		this.bookView = bookView;
	}

	@Override
    public final void onClick(DialogInterface dialog, int which)
    {
    	BookView.show(this.bookView.getProgressBar());
    	// An importing book keeps its state; any other state becomes downloading before the
    	// download starts.
    	if(this.bookView.getState()==BookState.importing){
    		this.bookView.downloader.startDownload();
    	}else{
	    	this.bookView.state = BookState.downloading;
	        this.bookView.downloader.startDownload();
    	}
    	this.bookView.progressBar.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}

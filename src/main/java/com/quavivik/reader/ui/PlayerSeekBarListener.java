/*
 * Seeks the content activity's player when the user lets go of the seek bar, using the position
 * computed at the latest progress change.
 */
package com.quavivik.reader.ui;

import android.widget.SeekBar;

final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final ContentActivity activity;
	int seekPosition;

	PlayerSeekBarListener(ContentActivity a) {
		activity = a;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (null != this.activity.mPlayer && null != this.activity.mPlayer.mediaPlayer) {
			// Multiplying before dividing keeps integer precision: a duration of 60000 ms,
			// progress 25 and max 100 give 15000 ms.
			this.seekPosition = this.activity.mPlayer.mediaPlayer.getDuration() * progress / seekBar.getMax();
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		if (null != activity.mPlayer && null != activity.mPlayer.mediaPlayer) {
			activity.mPlayer.mediaPlayer.seekTo(seekPosition);
		}
	}
}

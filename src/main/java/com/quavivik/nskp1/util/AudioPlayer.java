/*
 * Wraps one MediaPlayer for a lesson's audio. setActivity must be called before start, prepare or
 * completion, because the update task and the completion listener both call back into the
 * activity. While the audio plays, updateTask posts itself on the main thread every 200 ms and
 * moves the seek bar, then either the lyric or the current time. It stops rescheduling once the
 * player is no longer playing. stop releases the player, so each new piece of audio needs a new
 * instance.
 */
package com.quavivik.nskp1.util;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.reader.ui.ContentActivity;

import java.io.IOException;
import java.util.Vector;

/**
 * 课文音频播放器：包装一个MediaPlayer，播放时定时更新进度条、时间和歌词
 */
public final class AudioPlayer {
	public MediaPlayer mediaPlayer;
	private final SeekBar seekBar;
	private ContentActivity activity;
	private final Handler handler = new Handler(Looper.getMainLooper());

	// 播放中每200毫秒在主线程更新一次
	private final Runnable updateTask = new Runnable() {
		@Override
		public void run() {
			// The loop ends by itself once playback halts, so a stop by any route also ends the
			// updates.
			if (mediaPlayer.isPlaying()) {
				int position = mediaPlayer.getCurrentPosition();
				int duration = mediaPlayer.getDuration();
				if (duration > 0) {
					// The cast to long keeps the product from overflowing int. For example,
					// position 30000, max 100 and duration 120000 give progress 25.
					seekBar.setProgress((int) ((long) position * seekBar.getMax() / duration));
				}
				// When the current book has lyric segments, the lyric line tracks the position.
				// Otherwise only the time text does.
				Vector lrcSegments = AppConstants.currentBook.lrcSegments;
				if (lrcSegments != null && !lrcSegments.isEmpty()) {
					activity.setLrc(position);
				} else {
					activity.setCurtime(position);
				}
				handler.postDelayed(this, 200);
			}
		}
	};

	public AudioPlayer(SeekBar seekBar) {
		this.seekBar = seekBar;
		mediaPlayer = new MediaPlayer();
		// At the end of the audio the updates stop and the activity shows its play-next buttons.
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				handler.removeCallbacks(updateTask);
				activity.showPlayNextButtons();
			}
		});
	}

	public void setActivity(ContentActivity activity) {
		this.activity = activity;
	}

	/** 设置音频文件并准备播放 */
	public void setDataSource(String path) {
		try {
			mediaPlayer.setDataSource(path);
			// Preparing is synchronous. An IOException is only printed, so a failed source leaves
			// the player unprepared.
			mediaPlayer.prepare();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 显示总时长 */
	public void prepare() {
		// This depends on setDataSource having succeeded first, because only then is the duration
		// known.
		activity.setTotalTime(format(mediaPlayer.getDuration()));
	}

	public void start() {
		mediaPlayer.start();
		// Removing the task first keeps repeated start calls from running two update loops at
		// once.
		handler.removeCallbacks(updateTask);
		handler.post(updateTask);
	}

	public void pause() {
		mediaPlayer.pause();
		handler.removeCallbacks(updateTask);
	}

	public void stop() {
		handler.removeCallbacks(updateTask);
		mediaPlayer.stop();
		mediaPlayer.release();
	}

	/** 毫秒转为 mm:ss，如 75000 为 "01:15" */
	private static String format(int ms) {
		// Minutes do not wrap at an hour, so 3600000 ms becomes "60:00".
		return String.format("%02d:%02d", ms / 60000, ms / 1000 % 60);
	}
}

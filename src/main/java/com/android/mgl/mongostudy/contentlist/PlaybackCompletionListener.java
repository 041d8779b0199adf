/*
 * When a player finishes, this clears the adapter's playing flag, makes the row's play button
 * clickable with its idle image again and releases the player. Any exception raised during these
 * steps is printed and swallowed.
 */
package com.android.mgl.mongostudy.contentlist;

import android.media.MediaPlayer;

import com.android.mgl.mongostudy.R;

/**
 * 播放整个音频文件完成后的监听器
 */
class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	final ContentAdapter adapter;
	private final ItemViewHolder holder;

	PlaybackCompletionListener(final ContentAdapter adapter,
			final ItemViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onCompletion(final MediaPlayer mediaPlayer) {
		try {
			adapter.playing = false;
			holder.playButton.setClickable(true);
			holder.playButton.setBackgroundResource(R.drawable.sound1);
			mediaPlayer.release();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}

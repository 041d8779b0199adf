/*
 * List adapter for a subcategory's entries that also owns audio playback. getView reuses
 * ItemViewHolder rows and rebinds each one to its bean. The rows' listeners change
 * selectedPosition to expand one row's play area. Play requests reach playAudio either directly
 * for a cached file or after DownloadResponseHandler saves the file. The playing flag and the play
 * button state are set while audio runs and reset by PlaybackCompletionListener or on failure.
 */
package com.android.mgl.mongostudy.contentlist;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 内容列表的适配器
 */
public class ContentAdapter extends BaseAdapter {
	Context context;
	ArrayList<ChildCategoryBean> items;
	/**
	 * -1 means no row is expanded. ItemClickListener toggles this value, and bindData shows the
	 * play area only on the matching position.
	 */
	int selectedPosition = -1;
	private MediaPlayer mediaPlayer;
	boolean playing = false;

	public ContentAdapter(Context context, ArrayList<ChildCategoryBean> items) {
		super();
		this.context = context;
		this.items = items;
	}

	final void playAudio(File audioFile, ItemViewHolder holder) {
		try {
			// MediaPlayer.create returns null when the file can't be opened. start then throws a
			// NullPointerException, which skips the inner catch and lands in the outer one, which
			// shows the toast and restores the button.
			mediaPlayer = MediaPlayer.create(context,
					Uri.parse(audioFile.getAbsolutePath()));
			try {
				mediaPlayer.start();
				playing = true;
				// The play button stays unclickable until completion or failure resets it.
				holder.playButton.setClickable(false);
				holder.playButton.setBackgroundResource(R.drawable.sound2);
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(
					this, holder));
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this.context, "\u672a\u627e\u5230\u97f3\u9891\u6587\u4ef6", Toast.LENGTH_LONG).show();
			try {
				playing = false;
				holder.playButton.setClickable(true);
				holder.playButton.setBackgroundResource(R.drawable.sound1);
				mediaPlayer.release();
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	}

	public ChildCategoryBean getBean(int position) {
		return this.items.get(position);
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.getBean(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ItemViewHolder(this, context);
			// The row view is its own tag, so a recycled convertView gives back its holder
			// directly.
			viewHolder.setTag(viewHolder);
			convertView = viewHolder;
		} else {
			viewHolder = (ItemViewHolder) convertView.getTag();
		}
		viewHolder.bindData(position, this.items.get(position));
		return convertView;

	}

}

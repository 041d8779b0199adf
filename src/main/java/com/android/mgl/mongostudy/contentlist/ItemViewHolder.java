/*
 * Row view for one content entry. It inflates its own layout, acts as its own holder and keeps
 * references to its widgets for reuse. bindData fills in the texts, shows the play area only on
 * the adapter's selected row, and attaches new listeners bound to the current bean on every bind.
 * Most taps end in playSound, which plays the cached audio file through the adapter or, when the
 * file is absent, downloads it first with DownloadResponseHandler.
 */
package com.android.mgl.mongostudy.contentlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.data.StoragePaths;
import com.android.mgl.mongostudy.view.SingLineRCMView;
import com.loopj.android.http.AsyncHttpClient;

import java.io.File;

/**
 * 子分类内容页展示单项内容的ViewHolder
 */
class ItemViewHolder extends LinearLayout {
	// 控件
	RelativeLayout itemLayout;
	TextView zhText, zhuText;
	CheckBox faveCheckBox;
	Button shareButton, playButton, slowButton;
	LinearLayout playLayout, rcmLayout;
	ProgressBar progressBar;
	SingLineRCMView mglText;

	/**
	 * Shared adapter that owns playback and the selected position.
	 */
	final ContentAdapter adapter;
	Context context;

	public ItemViewHolder(final ContentAdapter adapter, Context context) {
		super(context);
		this.adapter = adapter;
		this.context = context;
		bindViews();
	}

	// 获取控件的引用
	private void bindViews() {
		// Inflating with this view as root adds the layout's views as children, so the
		// findViewById calls below can find them.
		LayoutInflater.from(context).inflate(R.layout.contentlist_item, this);
		itemLayout = (RelativeLayout) findViewById(R.id.layParent);
		zhText = (TextView) findViewById(R.id.tvZh);
		zhuText = (TextView) findViewById(R.id.tvZhu);
		playLayout = (LinearLayout) findViewById(R.id.layPlay);
		playButton = (Button) findViewById(R.id.btnPlay);
		mglText = (SingLineRCMView) findViewById(R.id.rcmMgl);
		faveCheckBox = (CheckBox) findViewById(R.id.cb_fave);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		slowButton = (Button) findViewById(R.id.btnPlayslow);
		shareButton = (Button) findViewById(R.id.btnShare);
		rcmLayout = (LinearLayout) findViewById(R.id.layRcm);
	}

	/**
	 * The file name is "p" + parentId + "c" + childId + ".mp3" under StoragePaths.AUDIO_DIR. For
	 * example, parent 3 and child 7 give p3c7.mp3.
	 */
	public void playSound(float speed, final ChildCategoryBean bean) {
		File audioFile = new File(StoragePaths.AUDIO_DIR + "p"
				+ bean.getParentId() + "c" + bean.getChildId() + ".mp3");
		com.dordezo.util.log.LogUtil.log("----" + "http://audio.example/study2/p"
				+ bean.getParentId() + "c" + bean.getChildId() + ".mp3");
		// A cached file is played at once; otherwise the download handler saves the file and then
		// plays it.
		if (audioFile != null && audioFile.exists()) {
			adapter.playAudio(audioFile, this);
		} else {
			// 发起请求去下载音频文件
			AsyncHttpClient client = new AsyncHttpClient();
			// Only audio/mpeg responses are accepted; any other type goes to the handler's
			// onFailure.
			String[] allowedTypes = { "audio/mpeg" };
			client.get("http://audio.example/study2/" + "p"
					+ bean.getParentId() + "c" + bean.getChildId() + ".mp3",
					new DownloadResponseHandler(this, allowedTypes, bean));
		}
	}

	// 绑定数据到控件上
	public void bindData(final int position, final ChildCategoryBean bean) {
		zhText.setText(bean.getZh());
		zhuText.setText(bean.getZhu());
		mglText.setText(bean.getMgl());
		if (adapter.selectedPosition == position) {
			playLayout.setVisibility(View.VISIBLE);
		} else {
			playLayout.setVisibility(View.GONE);
		}
		// Listeners are recreated on every bind so a recycled row never acts on the bean it showed
		// before.
		playLayout.setOnClickListener(new PlayClickListener(this, bean));
		zhText.setOnClickListener(new ItemClickListener(this, position, bean));
		// Resets the icon, since a recycled row may still show the playing image.
		playButton.setBackgroundResource(R.drawable.sound1);
		zhuText.setOnClickListener(new TitleClickListener(this, bean));
		mglText.setOnClickListener(new RcmClickListener(this, bean));
		rcmLayout.setOnClickListener(new RcmLayoutClickListener(this, bean));
		itemLayout.setOnClickListener(new ParentLayoutClickListener(this, bean));
		playButton.setOnClickListener(new PlayButtonClickListener(this, bean));
		slowButton.setOnClickListener(new SlowPlayClickListener(this, bean));
		shareButton.setOnClickListener(new ShareClickListener(this, bean));
		// setChecked runs before the listener is attached, and the listener only reacts to clicks,
		// so restoring the state does not toggle the favourite.
		faveCheckBox.setChecked(bean.isFave());
		faveCheckBox.setOnClickListener(new FaveToggleListener(this, bean));
	}
}

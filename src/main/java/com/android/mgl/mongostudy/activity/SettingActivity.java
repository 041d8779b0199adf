/*
 * Settings menu. initContent finds eight buttons and sends all their clicks to this activity's
 * onClick, which switches on the view id. Most entries open another screen. Share opens a
 * plain-text chooser. Clean deletes the audio directory and clears every category's downloaded
 * flag.
 */
package com.android.mgl.mongostudy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.android.mgl.mongostudy.CategoryBean;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.BaseActivity;
import com.android.mgl.mongostudy.data.CategoryDatabase;
import com.android.mgl.mongostudy.data.StoragePaths;
import com.dordezo.utils.FileUtils;
import com.dordezo.utils.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

	Button shareButton, themeButton, feedbackButton, cleanButton,
			contactUsButton, aboutUsButton, downButton, disclaimerButton;

	ArrayList<String> items;

	@Override
	public void loadData() {
		setContentView(R.layout.activity_setting);
	}

	@Override
	public void initContent() {
		titleView.setText("\u8bbe\u7f6e");
		backButton.setVisibility(View.VISIBLE);
		shareButton = (Button) findViewById(R.id.btnShare);
		themeButton = (Button) findViewById(R.id.btnTheme);
		feedbackButton = (Button) findViewById(R.id.btnFeedback);
		cleanButton = (Button) findViewById(R.id.btnClean);
		contactUsButton = (Button) findViewById(R.id.btnContactUs);
		aboutUsButton = (Button) findViewById(R.id.btnAboutUs);
		downButton = (Button) findViewById(R.id.btnDown);
		disclaimerButton = (Button) findViewById(R.id.btnDisclaimer);
		disclaimerButton.setOnClickListener(this);
		cleanButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		downButton.setOnClickListener(this);
		themeButton.setOnClickListener(this);
		feedbackButton.setOnClickListener(this);
		contactUsButton.setOnClickListener(this);
		aboutUsButton.setOnClickListener(this);
		items = new ArrayList<String>();

	}

	@Override
	public void onClick(View view) {
		// Only the share branch assigns this; the other branches build their intents inline.
		Intent intent = null;
		switch (view.getId()) {
		case R.id.btnDown:
			startActivity(new Intent(this, DownListActivity.class));
			break;
		case R.id.btnClean:
			// Delete all downloaded audio and mark every category as not downloaded
			try {
				File audioDir = new File(StoragePaths.AUDIO_DIR);
				// Files are removed first, then flags. If any step throws, the catch shows the
				// failure toast, and categories not yet reached keep their flag.
				FileUtils.delete(audioDir);
				ArrayList<CategoryBean> downCategories = CategoryDatabase
						.getInstance(this).findAllCategories();
				// Each category is saved separately with the "downed" field, which means one
				// database write per category.
				for (int i = 0; i < downCategories.size(); i++) {
					downCategories.get(i).setDowned(false);
					CategoryDatabase.getInstance(this).saveCategory(
							downCategories.get(i), "downed");
				}
				// Reached only when the deletion and every save finished without throwing.
				ToastUtils.show(getApplicationContext(), "\u6e05\u9664\u6210\u529f");
			} catch (Exception e) {
				ToastUtils.show(getApplicationContext(), "\u6e05\u9664\u5931\u8d25");
			}
			break;
		case R.id.btnTheme:
			startActivity(new Intent(this, SelectThemeActivity.class));
			break;
		case R.id.btnShare:
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain"); // 纯文本
			intent.putExtra(Intent.EXTRA_SUBJECT, "\u5206\u4eab");
			intent.putExtra(Intent.EXTRA_TEXT,
					"\u5b66\u8499\u53e4\u8bed,http://download.example/MongoStudy.apk");
			// The new-task flag is set on the send intent that is wrapped by the chooser below.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The chooser uses this activity's title as its heading and lets the user pick the app
			// that receives the text.
			startActivity(Intent.createChooser(intent, getTitle()));
			break;
		case R.id.btnFeedback:
			startActivity(new Intent(this, FeedBackActivity.class));
			break;
		case R.id.btnAboutUs:
			startActivity(new Intent(this, AboutUsActivity.class));
			break;
		case R.id.btnContactUs:
			startActivity(new Intent(this, ContactUsActivity.class));
			break;
		case R.id.btnDisclaimer:
			startActivity(new Intent(this, DisclaimerActivity.class));
			break;
		}
	}

	private boolean loading = false;

}

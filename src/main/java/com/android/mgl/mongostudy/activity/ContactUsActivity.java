/*
 * Shows the contact screen. After loadData sets the layout, initContent sets the title, reveals
 * the back button and sends taps on the phone text to a PhoneClickListener that is given this
 * activity.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;
import android.widget.TextView;

import com.android.mgl.mongostudy.BaseActivity;
import com.android.mgl.mongostudy.R;

public class ContactUsActivity extends BaseActivity {

	TextView phoneView;

	@Override
	public void loadData() {
		setContentView(R.layout.activity_contactus);

	}

	@Override
	public void initContent() {
		titleView.setText("\u8054\u7cfb\u6211\u4eec");
		backButton.setVisibility(View.VISIBLE);
		phoneView = (TextView) findViewById(R.id.tvPhone);
		phoneView.setOnClickListener(new PhoneClickListener(this));
	}

}

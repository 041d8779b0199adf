/*
 * Collects feedback. initContent finds the name, phone, email and message fields and the submit
 * button, then hands this activity to FeedBackSubmitListener. That listener reads the four fields
 * straight from these package-private members when submit is tapped.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.BaseActivity;

public class FeedBackActivity extends BaseActivity {

	EditText nameEdit, phoneEdit, emailEdit, messageEdit;
	Button submitButton;

	@Override
	public void loadData() {
		setContentView(R.layout.activity_feedback);
	}

	@Override
	public void initContent() {
		backButton.setVisibility(View.VISIBLE);
		titleView.setText("\u610f\u89c1\u53cd\u9988");
		nameEdit = (EditText) findViewById(R.id.etName);
		phoneEdit = (EditText) findViewById(R.id.etPhone);
		emailEdit = (EditText) findViewById(R.id.etEmail);
		messageEdit = (EditText) findViewById(R.id.etMsg);
		submitButton = (Button) findViewById(R.id.btnSubmit);
		submitButton.setOnClickListener(new FeedBackSubmitListener(this));
	}

}

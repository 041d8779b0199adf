/*
 * Click handler that opens the phone dialer with the text of ContactUsActivity's phoneView after a
 * tel: prefix. The number is read at click time, so later edits to phoneView are used.
 */
package com.android.mgl.mongostudy.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the number shown in tvPhone.
 */
class PhoneClickListener implements View.OnClickListener {
	final ContactUsActivity activity;

	PhoneClickListener(ContactUsActivity contactUsActivity) {
		activity = contactUsActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.phoneView.getText()));
		activity.startActivity(intent);
	}
}

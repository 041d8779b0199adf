/*
 * Opens ContentListActivity for the tapped grid cell and passes categories.get(position) under the
 * extra key "CategoryBean"; CategoryAdapter draws its cells from the same list in the same order.
 */
package com.android.mgl.mongostudy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
	final HomeActivity homeActivity;

	HomeItemClickListener(HomeActivity hActivity) {
		this.homeActivity=hActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(homeActivity, ContentListActivity.class);
		intent.putExtra("CategoryBean", homeActivity.categories.get(position));
		homeActivity.startActivity(intent);
	}
}

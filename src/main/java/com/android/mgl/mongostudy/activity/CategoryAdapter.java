/*
 * Feeds the home screen's category grid from HomeActivity's shared categories list, so a cell's
 * position is the same index HomeItemClickListener reads when that cell is tapped. Each cell shows
 * the category's getCategoryZh text and an icon chosen by position rather than by any field of the
 * category.
 */
package com.android.mgl.mongostudy.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.mgl.mongostudy.CategoryBean;
import com.android.mgl.mongostudy.R;

class CategoryAdapter extends BaseAdapter {
	final HomeActivity homeActivity;

	CategoryAdapter(HomeActivity hActivity) {
		homeActivity=hActivity;
	}

	/**
	 * Reads the live list on each call, so a position at or past categories.size() throws
	 * IndexOutOfBoundsException.
	 */
	public CategoryBean getCategory(int position) {
		return homeActivity.categories.get(position);
	}

	@Override
	public int getCount() {
		return homeActivity.categories.size();
	}

	@Override
	public Object getItem(int position) {
		return getCategory(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change whenever the list order changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled cell when the grid supplies one. Only a new cell is inflated, with
		// parent given for layout params but attachToRoot false, since an AdapterView adds the
		// child itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(homeActivity.context).inflate(R.layout.gridview_item, parent, false);
		}
		CategoryBean category = homeActivity.categories.get(position);

		ImageView cImageView = (ImageView) convertView.findViewById(R.id.img);
		TextView cTextView = (TextView) convertView.findViewById(R.id.text);
		// Any exception while setting the text, such as one from a null bean, is swallowed, and a
		// recycled cell then keeps its previous text.
		try {
			cTextView.setText(category.getCategoryZh());
		} catch (Exception e) {
		}
		// Icons follow list order: position 0 gets g_changyongyu and positions 18 through 20 share
		// g_xuexi. Past 20 no case matches, so the image background is left as it was.
		switch (position) {
		case 0:
			cImageView.setBackgroundResource(R.drawable.g_changyongyu);
			break;
		case 1:
			cImageView.setBackgroundResource(R.drawable.g_didian);
			break;
		case 2:
			cImageView.setBackgroundResource(R.drawable.g_jinji);
			break;
		case 3:
			cImageView.setBackgroundResource(R.drawable.g_fangxiang);
			break;
		case 4:
			cImageView.setBackgroundResource(R.drawable.g_gouwu);
			break;
		case 5:
			cImageView.setBackgroundResource(R.drawable.g_jiashi);
			break;
		case 6:
			cImageView.setBackgroundResource(R.drawable.g_shijian);
			break;
		case 7:
			cImageView.setBackgroundResource(R.drawable.g_riqi);
			break;
		case 8:
			cImageView.setBackgroundResource(R.drawable.g_shuzi);
			break;
		case 9:
			cImageView.setBackgroundResource(R.drawable.g_shuiguo);
			break;
		case 10:
			cImageView.setBackgroundResource(R.drawable.g_tianqi);
			break;
		case 11:
			cImageView.setBackgroundResource(R.drawable.g_xihao);
			break;
		case 12:
			cImageView.setBackgroundResource(R.drawable.g_yanse);
			break;
		case 13:
			cImageView.setBackgroundResource(R.drawable.g_yuehui);
			break;
		case 14:
			cImageView.setBackgroundResource(R.drawable.g_yinshi);
			break;
		case 15:
			cImageView.setBackgroundResource(R.drawable.g_zhushu);
			break;
		case 16:
			cImageView.setBackgroundResource(R.drawable.g_wenhou);
			break;
		case 17:
			cImageView.setBackgroundResource(R.drawable.g_gongzuo);
			break;
		case 18:
			cImageView.setBackgroundResource(R.drawable.g_xuexi);
			break;
		case 19:
			cImageView.setBackgroundResource(R.drawable.g_xuexi);
			break;
		case 20:
			cImageView.setBackgroundResource(R.drawable.g_xuexi);
			break;
		default:
			break;
		}
		return convertView;
	}
}

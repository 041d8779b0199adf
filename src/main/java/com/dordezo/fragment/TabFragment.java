package com.dordezo.fragment;

import android.support.v4.app.Fragment;

/**
 * 标签页对应的Fragment基类
 */
public class TabFragment extends Fragment {
}

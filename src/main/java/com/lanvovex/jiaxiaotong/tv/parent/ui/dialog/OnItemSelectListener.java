/*
 * Item-click callback that adds the clicked view's adapter position and its bound data.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;

interface OnItemSelectListener extends ItemClickListener {

    void onItemClick(View view, int position, Object data);
}

/*
 * Keeps the row objects for an OpenPresenter and tells the attached GeneralAdapter which rows
 * changed whenever the list grows or is emptied. setAdapter must run before addItems or clear,
 * because both call the stored adapter directly.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import android.util.Log;

import com.open.androidtvwidget.leanback.mode.OpenPresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataAdapter extends OpenPresenter {

	com.open.androidtvwidget.leanback.adapter.GeneralAdapter leanbackAdapter;

	final List<Object> items = new ArrayList<Object>();

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int i) {
		return 0;
	}

	@Override
	public void setAdapter(com.open.androidtvwidget.leanback.adapter.GeneralAdapter leanbackAdapter) {
		this.leanbackAdapter = leanbackAdapter;
	}

	public void addItems(List<?> list) {
		Log.e("----add before mDatas", items.size() + "");
		Log.e("----add before list", list.size() + "");
		items.addAll(list);
		Log.e("----add after mDatas", list.size() + "");
		// Items were appended at the end, so the inserted range starts at the new size minus the
		// added count: 3 existing plus 2 added gives position 3 and count 2.
		int position = items.size() - list.size();
		leanbackAdapter.notifyItemRangeInserted(position, list.size());
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public List<?> getItems() {
		return items;
	}

	public void clear() {
		items.clear();
		leanbackAdapter.notifyDataSetChanged();
	}
}

/*
 * Presents live-course schedule beans in item_living rows through LivingHolder. Two stored
 * settings shape each bind: a non-empty keyword sends the row to the highlighting bind, otherwise
 * the plain one is used, and mode picks how the time is shown. Both setters only store values, so
 * rows already on screen keep their old text until they are bound again.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult.JiaZhangKeBiaoListBean;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;

public class LivingAdapter extends BaseDataAdapter {
	private String keyword;
	private int mode;
	@Override
	public OpenPresenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View v=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_living, viewGroup, false);
		OpenPresenter.ViewHolder view = new LivingHolder(v); 
		return view;
	}

	@Override
	public void onBindViewHolder(OpenPresenter.ViewHolder viewHolder, int postion) {
		LivingHolder holder=(LivingHolder) viewHolder;
		LivingResult.JiaZhangKeBiaoListBean bean=getBean(postion);
		// TextUtils.isEmpty treats null and an empty string alike, so clearing the keyword with
		// either returns rows to plain binding.
		if(!TextUtils.isEmpty(keyword))
		{
			holder.bindWithKeyword(bean, mode, keyword);
		}else
		{
			holder.bind(bean, mode);
		}
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public Object getItem(int position) {
		return getBean(position);
	}
	public LivingResult.JiaZhangKeBiaoListBean getBean(int position)
	{
		return (LivingResult.JiaZhangKeBiaoListBean) super.getItem(position);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

}

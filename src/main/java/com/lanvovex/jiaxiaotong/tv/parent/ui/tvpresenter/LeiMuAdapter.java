/*
 * Shows each category bean as one text row in an item_leimu layout held by LeiMuHolder. getItem
 * and getBean both cast the base list entry, so every item added must be a LeiMuListBean or
 * binding throws ClassCastException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult.LeiMuListBean;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult;

public class LeiMuAdapter extends BaseDataAdapter{

	@Override
	public OpenPresenter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leimu, parent, false);
		LeiMuHolder holder=new LeiMuHolder(v);
		return holder;
	}

	@Override
	public void onBindViewHolder(OpenPresenter.ViewHolder viewHolder, int position) {
		LeiMuHolder holder=(LeiMuHolder)viewHolder;
		PinDaoLeiMuResult.LeiMuListBean leimu=getBean(position);
		
		// A name of X and a count of 12 give the text X(12).
		String title=leimu.getLeiMuMingCheng()+"("+leimu.getZiYuanShu()+")";
		holder.tv_leimu.setText(title);
	}

	@Override
	public Object getItem(int position) {
		return getBean(position);
	}
	
	public PinDaoLeiMuResult.LeiMuListBean getBean(int position){
		return (PinDaoLeiMuResult.LeiMuListBean) super.getItem(position);
	}

}

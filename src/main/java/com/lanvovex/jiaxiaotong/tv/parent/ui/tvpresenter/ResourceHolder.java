/*
 * Holds twelve views for one row, among them a MarqueeView in field content and tv_unRead kept as
 * a bare View. ButterKnife fills every field in the constructor. The class defines no bind method,
 * so data must be set by whatever code holds the instance.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.marqueeview.MarqueeView;

public class ResourceHolder extends OpenPresenter.ViewHolder {
	@BindView(R.id.rl_xiazai_jiage)
	RelativeLayout rl_xiazai_jiage;
	@BindView(R.id.content_container)
	RelativeLayout mLayout;
	@BindView(R.id.top)
	ImageView top;
	@BindView(R.id.huoqu)
	TextView huoqu;
	@BindView(R.id.jiage)
	TextView jiage;
	@BindView(R.id.content)
	MarqueeView content;
	@BindView(R.id.image)
	ImageView image;
	@BindView(R.id.item_view)
	RelativeLayout item_view;
	@BindView(R.id.tv_unRead)
	View tv_unRead;
	@BindView(R.id.tv_nianji)
	TextView tv_nianji;
	@BindView(R.id.tv_xueke)
	TextView tv_xueke;
	@BindView(R.id.tv_leixing)
	TextView tv_leixing;

	public ResourceHolder(View view) {
		super(view);
		ButterKnife.bind(this, view);
	}
}

/*
 * Holds a row's title text, icon image and enclosing RelativeLayout, all filled by ButterKnife in
 * the constructor before any caller can put data into them.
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

public class PinDaoHolder extends OpenPresenter.ViewHolder {
	@BindView(R.id.title)
	TextView mTitle;
	@BindView(R.id.image)
	ImageView mIcon;
	@BindView(R.id.item_view)
	RelativeLayout item_view;

	public PinDaoHolder(View view) {
		super(view);
		ButterKnife.bind(this, view);
	}

}

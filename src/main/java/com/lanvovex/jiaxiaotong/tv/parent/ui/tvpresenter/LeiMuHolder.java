/*
 * Holds the single text view of a category row, filled by ButterKnife in the constructor so it is
 * set before LeiMuAdapter binds text into it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.lanvovex.jiaxiaotong.hd.parent.R;

public class LeiMuHolder extends OpenPresenter.ViewHolder{
	@BindView(R.id.tv_leimu)
	TextView tv_leimu;


	public LeiMuHolder(View view) {
		super(view);
		ButterKnife.bind(this, view);
	}

}

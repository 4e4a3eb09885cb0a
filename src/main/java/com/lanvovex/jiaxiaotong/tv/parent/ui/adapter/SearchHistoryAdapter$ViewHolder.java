package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemActionListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.SearchLeanbackActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.SearchHistoryFragment;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

public class SearchHistoryAdapter$ViewHolder extends RecyclerView.ViewHolder {

    ItemActionListener itemClickListener;

    @BindView(R.id.content)
    TextView content;

    public SearchHistoryAdapter$ViewHolder(View itemView, ItemActionListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        ButterKnife.bind(this, itemView);
    }

    @OnFocusChange(R.id.content)
    public void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            ViewScaleAnimator.scaleUpSmall(view);
            itemClickListener.onItemFocused(view);
        } else
            ViewScaleAnimator.scaleDownSmall(view);
    }

    @OnClick(R.id.content)
    public void onItemClick(View view) {
        if (this.itemClickListener instanceof SearchLeanbackActivity) {
            ((SearchLeanbackActivity) this.itemClickListener).onResultItemClick(view, (Integer) view.getTag());
        } else if (this.itemClickListener instanceof SearchHistoryFragment)
            itemClickListener.onItemClick(view, (int) view.getTag());
    }
}

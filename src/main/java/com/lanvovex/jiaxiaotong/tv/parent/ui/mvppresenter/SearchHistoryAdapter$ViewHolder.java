package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.callback.ItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.SearchLeanbackActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.SearchHistoryFragment;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

public class SearchHistoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.content)
    TextView content;
    ItemClickListener listener;

    public SearchHistoryAdapter$ViewHolder(View view, ItemClickListener listener) {
        super(view);
        this.listener = listener;
        ButterKnife.bind(this, view);
    }

    @OnFocusChange(R.id.content)
    public void onFocusChanged(View view, boolean hasFocus) {
        if(hasFocus) {
            ViewScaleAnimator.scaleUpSmall(view);
            this.listener.onItemFocused(view);
        }
        else {
            ViewScaleAnimator.scaleDownSmall(view);
        }
    }

    @OnClick(R.id.content)
    public void onItemClick(View view) {
        if(this.listener instanceof SearchLeanbackActivity) {
            ((SearchLeanbackActivity)this.listener).onResultItemClick(view, (Integer) view.getTag());
        }
        else if(this.listener instanceof SearchHistoryFragment) {
            this.listener.onItemClick(view, ((Integer) view.getTag()).intValue());
        }
    }
}

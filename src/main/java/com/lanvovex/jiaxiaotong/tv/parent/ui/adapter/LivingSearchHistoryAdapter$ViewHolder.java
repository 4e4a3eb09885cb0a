package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

public class LivingSearchHistoryAdapter$ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.content) TextView content;


        ItemClickListener listener;

        public LivingSearchHistoryAdapter$ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        @OnFocusChange(R.id.content)
        public void onFocusChanged(View v, boolean focused) {
            if (focused) {
                ViewScaleAnimator.scaleUpSmall(v);
                listener.onItemFocus(v);
            } else {
                ViewScaleAnimator.scaleDownSmall(v);
            }
        }

        @OnClick(R.id.content)
        public void onItemClick(View v) {
            listener.onItemClick(v, (int) v.getTag());
        }
    }

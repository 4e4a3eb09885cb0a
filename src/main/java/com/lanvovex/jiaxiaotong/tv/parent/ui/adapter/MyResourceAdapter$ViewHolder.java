package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.annotation.TargetApi;
import android.os.Build;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.ScaleLayout;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

public class MyResourceAdapter$ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.top) ImageView top;
        @BindView(R.id.huoqu) TextView huoqu;
        @BindView(R.id.jiage) TextView jiage;

        @BindView(R.id.content) TextView content;
        @BindView(R.id.image) ImageView image;
        @BindView(R.id.item_view) ScaleLayout item_view;
        @BindView(R.id.cover) View cover;

        ItemClickListener listener;

        public MyResourceAdapter$ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_view)
        public void OnItemClick(View v) {
            listener.onItemClick(v, (int) v.getTag());
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @OnFocusChange(R.id.item_view) public void onFocusChanged(View v, boolean hasFocus) {
            if (hasFocus) {
                listener.onItemFocus(v);
                cover.setBackground(cover.getResources().getDrawable(R.drawable.oval_cover_focused));
                ViewScaleAnimator.scaleUpSmall(v);
            }else {
                cover.setBackground(cover.getResources().getDrawable(R.drawable.oval_cover_normal));
                ViewScaleAnimator.scaleDownSmall(v);
            }
        }
    }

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

public class PinDaoAdapter$ContentView extends RecyclerView.ViewHolder{
        @BindView(R.id.content) TextView textView;
        @BindView(R.id.image) ImageView image;
        @BindView(R.id.cover) View cover;
        @BindView(R.id.item_view)  ScaleLayout item_view;
        ItemClickListener listener;

        public PinDaoAdapter$ContentView(View itemView, ItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @OnFocusChange(R.id.item_view)
        public void onFocusChanged(View v, boolean focused) {
            if (focused) {
                ViewScaleAnimator.scaleUpSmall(v);
                listener.onItemFocus(v);
                cover.setBackground(v.getResources().getDrawable(R.drawable.oval_cover_focused));
            } else {
                ViewScaleAnimator.scaleDownSmall(v);
                cover.setBackground(v.getResources().getDrawable(R.drawable.oval_cover_normal));
            }
        }

        @OnClick(R.id.item_view)
        public void onItemClick(View v) {
            listener.onItemClick(v, (int) v.getTag());
        }
    }

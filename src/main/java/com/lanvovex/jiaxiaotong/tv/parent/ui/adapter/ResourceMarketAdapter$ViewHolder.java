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
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemActionListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.ScaleLayout;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

public class ResourceMarketAdapter$ViewHolder extends RecyclerView.ViewHolder {

    ItemActionListener itemClickListener;
    @BindView(R.id.cover)
    View cover;
    @BindView(R.id.top)
    ImageView top;
    @BindView(R.id.huoqu)
    TextView huoqu;
    @BindView(R.id.jiage)
    TextView jiage;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.item_view)
    ScaleLayout item_view;

    public ResourceMarketAdapter$ViewHolder(View itemView, ItemActionListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.item_view)
    public void OnItemClick(View view) {
        itemClickListener.onItemClick(view, (Integer) view.getTag());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnFocusChange(R.id.item_view)
    public void onFocusChanged(View view, boolean focused) {
        if (focused) {
            itemClickListener.onItemFocused(view);
            cover.setBackground(cover.getResources().getDrawable(R.drawable.oval_cover_focused));
            view.bringToFront();
            ViewScaleAnimator.scaleUpSmall(view);
        } else {
            cover.setBackground(cover.getResources().getDrawable(R.drawable.oval_cover_normal));
            ViewScaleAnimator.scaleDownSmall(view);
        }
    }
}

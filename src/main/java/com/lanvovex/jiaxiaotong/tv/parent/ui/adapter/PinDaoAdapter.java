/*
 * Shows channel tiles, each with a name and an image loaded from a URL with a default icon.
 * onBindViewHolder fills a ContentView and tags item_view with its position. The holder reports
 * clicks with that index to the ItemClickListener, and on focus it scales the tile, notifies the
 * listener and swaps the cover drawable. Instances come from subclasses or the package, since the
 * only constructor is protected and passes null for both listener and list.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseListAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.ScaleLayout;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

public class PinDaoAdapter<T extends PinDaoResult.PinDaoEntity> extends BaseListAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PinDaoAdapter.ContentView contentView = (PinDaoAdapter.ContentView) holder;
        // The item is cast to PinDaoEntity whatever the type parameter T is, so the list must hold
        // PinDaoEntity objects.
        PinDaoResult.PinDaoEntity entity = (PinDaoResult.PinDaoEntity) getItem(position);

        contentView.textView.setText(entity.getMing_cheng());
        // The image is requested only when a URL exists. icon_default is the placeholder, and the
        // application context is used for loading.
        if (entity.getUrl() != null) {
            ImageLoader.load(((PinDaoAdapter.ContentView) holder).image.getContext().getApplicationContext(), entity.getUrl(), R.drawable.icon_default, ((PinDaoAdapter.ContentView) holder).image);
        }

        // onItemClick reads this tag back, and it is rewritten on each bind because holders are
        // recycled.
        contentView.item_view.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the itemClickListener reference current at creation time.
        return new PinDaoAdapter.ContentView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pindao, parent, false), itemClickListener);
    }

    protected PinDaoAdapter() {
        super(null, null);
    }

    public static class ContentView extends RecyclerView.ViewHolder{
            @BindView(R.id.content) TextView textView;
            @BindView(R.id.image) ImageView image;
            @BindView(R.id.cover) View cover;
            @BindView(R.id.item_view)  ScaleLayout item_view;
            ItemClickListener listener;

            public ContentView(View itemView, ItemClickListener listener) {
                super(itemView);
                this.listener = listener;
                ButterKnife.bind(this, itemView);
            }

            /**
             * Focus enlarges the tile, reports it through onItemFocused, and switches cover to the
             * focused oval. Losing focus shrinks the tile and restores the normal oval.
             * setBackground needs API 16.
             */
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @OnFocusChange(R.id.item_view)
            public void onFocusChanged(View v, boolean focused) {
                if (focused) {
                    ViewScaleAnimator.scaleUpSmall(v);
                    listener.onItemFocused(v);
                    cover.setBackground(v.getResources().getDrawable(R.drawable.oval_cover_focused));
                } else {
                    ViewScaleAnimator.scaleDownSmall(v);
                    cover.setBackground(v.getResources().getDrawable(R.drawable.oval_cover_normal));
                }
            }

            @OnClick(R.id.item_view)
            public void onItemClick(View v) {
                // The view must have been bound, because the int position comes from the tag set
                // in onBindViewHolder.
                listener.onItemClick(v, (int) v.getTag());
            }
        }
}

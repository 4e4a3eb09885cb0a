/*
 * List adapter for resource-market rows: each row shows an entity's title, download count, price,
 * a pinned marker and an image, and it is scaled up with a focused cover drawable while it has
 * focus. Rows are inflated from item_resource and bound through Butter Knife. The row position is
 * stored as the item_view tag so the holder can pass it to the shared ItemClickListener on click.
 * The constructor passes null for both the listener and the items held by BaseListAdapter.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseListAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileIconMapper;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import android.annotation.TargetApi;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.ScaleLayout;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

public class ResourceMarketAdapter<T extends ResourceResult.ResourceEntity> extends BaseListAdapter {

    protected ResourceMarketAdapter() {
        super(null, null);
    }

    @Override
    public int getItemCount() {
        // Zero when ListUtils.isEmpty reports the items empty, otherwise the list size.
        return ListUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ResourceMarketAdapter.ViewHolder viewHolder = (ResourceMarketAdapter.ViewHolder) holder;
        // getItem returns an untyped element, which must be a ResourceEntity or this cast fails.
        final ResourceResult.ResourceEntity entity = (ResourceResult.ResourceEntity) getItem(position);
        viewHolder.content.setText(entity.getZiYuanBiaoTi());
        String ziYuanXiaZaiShu = "获取" + entity.getXiaZaiShu() + "人";
        viewHolder.huoqu.setText(ziYuanXiaZaiShu);
        String ziYuanJiaGe = "￥" + entity.getJiaGe();
        viewHolder.jiage.setText(ziYuanJiaGe);
        // Set on every bind so a recycled row reports its current position; OnItemClick reads it
        // back as an Integer.
        viewHolder.item_view.setTag(position);
        // Both branches are needed because a recycled holder keeps the visibility left by its
        // previous item.
        if (entity.isZhiDing())
            viewHolder.top.setVisibility(View.VISIBLE);
        else
            viewHolder.top.setVisibility(View.GONE);
        // With a picture address, ImageLoader gets the address plus the type icon; without one,
        // the type icon is set directly so the row does not keep the previous item's picture.
        if (entity.getZiYuanTuPian() != null) {
            ImageLoader.load(viewHolder.item_view.getContext(), entity.getZiYuanTuPian(),
                    FileIconMapper.getIconByType(entity.getZiYuanLeiXing()), viewHolder.image);
        } else {
            viewHolder.image.setImageResource(FileIconMapper.getIconByType(entity.getZiYuanLeiXing()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder captures the adapter's itemClickListener at creation; binding does not read
        // it again.
        return new ResourceMarketAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_resource, parent, false), itemClickListener);
    }

    /**
     * Holds the row views bound by ButterKnife.bind in the constructor and the listener that
     * receives clicks and focus gains.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemClickListener itemClickListener;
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

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_view)
        public void OnItemClick(View view) {
            // The tag comes from onBindViewHolder; a view without an Integer tag fails this cast.
            itemClickListener.onItemClick(view, (Integer) view.getTag());
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @OnFocusChange(R.id.item_view)
        public void onFocusChanged(View view, boolean focused) {
            // On focus gain: notify the listener, switch to the focused cover, raise the row above
            // its siblings so the enlarged row overlaps them, and scale it up. On focus loss:
            // restore the normal cover and scale it back down.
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
}

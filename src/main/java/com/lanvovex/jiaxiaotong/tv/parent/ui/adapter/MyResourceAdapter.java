/*
 * Shows resource cards with a title, download count, price, an optional pinned badge, and a
 * thumbnail loaded by URL with a placeholder icon chosen by resource type. onBindViewHolder fills
 * a ViewHolder and tags item_view with the position. The holder turns a click into an
 * ItemClickListener call with that index, and on focus it swaps the cover background and scales
 * the card. The protected constructor passes null for both listener and list to BaseListAdapter.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseListAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileIconMapper;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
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

public class MyResourceAdapter<T extends MyResourceResult.MyResourceEntity> extends BaseListAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyResourceAdapter.ViewHolder viewHolder = (MyResourceAdapter.ViewHolder) holder;
        MyResourceResult.MyResourceEntity entity = (MyResourceResult.MyResourceEntity) getItem(position);


        // OnItemClick reads this position tag back as the index it reports.
        viewHolder.item_view.setTag(position);
        viewHolder.content.setText(entity.getZiYuanBiaoTi());
        // For example, a download count of 12 shows as "获取12人".
        viewHolder.huoqu.setText("获取" + entity.getXiaZaiShu() + "人");

        viewHolder.jiage.setText("￥"+entity.getJiaGe());


        viewHolder.item_view.setTag(position);

        // The badge is set both ways because holders are recycled. A row that showed the badge
        // must hide it when rebound to an unpinned entity.
        if (entity.isZhiDing()){
            viewHolder.top.setVisibility(View.VISIBLE);
        }else {
            viewHolder.top.setVisibility(View.GONE);
        }


        // The placeholder comes from FileIconMapper using the entity's getZiYuanLeiXing value.
        // Loading uses the application context of the row.
        if (entity.getZiYuanTuPianUrl() != null) {
            ImageLoader.load(viewHolder.item_view.getContext().getApplicationContext(), entity.getZiYuanTuPianUrl(), FileIconMapper.getIconByType(entity.getZiYuanLeiXing()), viewHolder.image);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder keeps the itemClickListener reference it had when created, so reassigning
        // the adapter field later does not reach existing holders.
        return new MyResourceAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource, parent, false), itemClickListener);
    }

    /**
     * Only subclasses or classes in this package can create instances, and the list and listener
     * start as whatever BaseListAdapter makes of null.
     */
    protected MyResourceAdapter() {
        super(null, null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.top) ImageView top;
            @BindView(R.id.huoqu) TextView huoqu;
            @BindView(R.id.jiage) TextView jiage;

            @BindView(R.id.content) TextView content;
            @BindView(R.id.image) ImageView image;
            @BindView(R.id.item_view) ScaleLayout item_view;
            @BindView(R.id.cover) View cover;

            ItemClickListener listener;

            public ViewHolder(View itemView, ItemClickListener listener) {
                super(itemView);
                this.listener = listener;
                ButterKnife.bind(this, itemView);
            }

            /**
             * Reports the position tag set during binding, so the view must have been bound before
             * it is clicked.
             */
            @OnClick(R.id.item_view)
            public void OnItemClick(View v) {
                listener.onItemClick(v, (int) v.getTag());
            }

            /**
             * Focus swaps the cover between the focused and normal oval drawables and scales the
             * card. setBackground requires API 16, which the annotation declares.
             */
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @OnFocusChange(R.id.item_view) public void onFocusChanged(View v, boolean hasFocus) {
                if (hasFocus) {
                    listener.onItemFocused(v);
                    cover.setBackground(cover.getResources().getDrawable(R.drawable.oval_cover_focused));
                    ViewScaleAnimator.scaleUpSmall(v);
                }else {
                    cover.setBackground(cover.getResources().getDrawable(R.drawable.oval_cover_normal));
                    ViewScaleAnimator.scaleDownSmall(v);
                }
            }
        }
}

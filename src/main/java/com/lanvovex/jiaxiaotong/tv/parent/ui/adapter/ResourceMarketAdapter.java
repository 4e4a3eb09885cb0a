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

public class ResourceMarketAdapter<T extends ResourceResult.ResourceEntity> extends BaseListAdapter {

    protected ResourceMarketAdapter() {
        super(null, null);
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(list) ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ResourceMarketAdapter$ViewHolder viewHolder = (ResourceMarketAdapter$ViewHolder) holder;
        final ResourceResult.ResourceEntity entity = (ResourceResult.ResourceEntity) getItem(position);
        viewHolder.content.setText(entity.getZiYuanBiaoTi());
        String ziYuanXiaZaiShu = "获取" + entity.getXiaZaiShu() + "人";
        viewHolder.huoqu.setText(ziYuanXiaZaiShu);
        String ziYuanJiaGe = "￥" + entity.getJiaGe();
        viewHolder.jiage.setText(ziYuanJiaGe);
        viewHolder.item_view.setTag(position);
        if (entity.isZhiDing())
            viewHolder.top.setVisibility(View.VISIBLE);
        else
            viewHolder.top.setVisibility(View.GONE);
        if (entity.getZiYuanTuPian() != null) {
            ImageLoader.load(viewHolder.item_view.getContext(), entity.getZiYuanTuPian(),
                    FileIconMapper.getIconByType(entity.getZiYuanLeiXing()), viewHolder.image);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResourceMarketAdapter$ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_resource, parent, false), itemClickListener);
    }
}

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

public class MyResourceAdapter<T extends MyResourceResult.MyResourceEntity> extends BaseListAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyResourceAdapter$ViewHolder viewHolder = (MyResourceAdapter$ViewHolder) holder;
        MyResourceResult.MyResourceEntity entity = (MyResourceResult.MyResourceEntity) getItem(position);


        viewHolder.item_view.setTag(position);
        viewHolder.content.setText(entity.getZiYuanBiaoTi());
        viewHolder.huoqu.setText("获取" + entity.getXiaZaiShu() + "人");

        viewHolder.jiage.setText("￥"+entity.getJiaGe());


        viewHolder.item_view.setTag(position);

        if (entity.isZhiDing()){
            viewHolder.top.setVisibility(View.VISIBLE);
        }else {
            viewHolder.top.setVisibility(View.GONE);
        }


        if (entity.getZiYuanTuPianUrl() != null) {
            ImageLoader.load(viewHolder.item_view.getContext().getApplicationContext(), entity.getZiYuanTuPianUrl(), FileIconMapper.getIconByType(entity.getZiYuanLeiXing()), viewHolder.image);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyResourceAdapter$ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource, parent, false), itemClickListener);
    }

    protected MyResourceAdapter() {
        super(null, null);
    }
}

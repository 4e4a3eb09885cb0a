package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseListAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;

public class PinDaoAdapter<T extends PinDaoResult.PinDaoEntity> extends BaseListAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PinDaoAdapter$ContentView contentView = (PinDaoAdapter$ContentView) holder;
        PinDaoResult.PinDaoEntity entity = (PinDaoResult.PinDaoEntity) getItem(position);

        contentView.textView.setText(entity.getMing_cheng());
        if (entity.getUrl() != null) {
            ImageLoader.load(((PinDaoAdapter$ContentView) holder).image.getContext().getApplicationContext(), entity.getUrl(), R.drawable.icon_default, ((PinDaoAdapter$ContentView) holder).image);
        }

        contentView.item_view.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PinDaoAdapter$ContentView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pindao, parent, false), itemClickListener);
    }

    protected PinDaoAdapter() {
        super(null, null);
    }
}

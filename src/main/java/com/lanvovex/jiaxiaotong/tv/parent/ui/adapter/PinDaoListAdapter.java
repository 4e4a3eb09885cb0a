package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;

import java.util.List;

public class PinDaoListAdapter extends BaseRecyclerAdapter {

    private int itemHeight;

    public PinDaoListAdapter(List<?> datas) {
        super(R.layout.view_pindao_item, datas);
    }

    @Override
    protected BaseViewHolder createHolder(View itemView, Context context) {
        return new PinDaoListAdapter$ViewHolder(this, itemView);
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pindao_item, parent, false);
        if (itemHeight == 0) {
            int paddingBottom = (int) parent.getResources().getDimension(R.dimen.pindao_bottom_bar_height);
            itemHeight = parent.getHeight()/3;
        }
        return new PinDaoListAdapter$ViewHolder(this, v);
    }

    @Override
    protected <T> void bindItem(BaseViewHolder base, T t, int index) {
        base.itemView.getLayoutParams().height = itemHeight;
        PinDaoListAdapter$ViewHolder holder = (PinDaoListAdapter$ViewHolder) base;
        if (t instanceof PinDaoResult.PinDaoEntity) {
            final PinDaoResult.PinDaoEntity entity = (PinDaoResult.PinDaoEntity) t;
            holder.mTitle.setText(entity.getPinDaoMingCheng());
            if (entity.getUrl() != null) {
                ImageLoader.load(entity.getUrl(), holder.mIcon, R.drawable.icon_default, 100, 100);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}

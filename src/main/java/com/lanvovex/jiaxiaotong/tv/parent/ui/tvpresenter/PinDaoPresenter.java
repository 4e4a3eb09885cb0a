/*
 * Binds PinDaoResult.PinDaoEntity rows, each a title and an icon, into PinDaoHolder views inflated
 * from view_pindao_item. Rows live in this class's own items2 list, and count, lookup, add and
 * clear all go through it rather than the base list. addItems and clear call notifyDataSetChanged
 * on the adapter passed to setAdapter, so setAdapter must run before either of them.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.open.androidtvwidget.leanback.adapter.GeneralAdapter;
import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PinDaoPresenter extends BaseDataAdapter {

    private final List<Object> items2 = new ArrayList<>();

    private GeneralAdapter adapter;

    @Override
    public void setAdapter(GeneralAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public OpenPresenter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pindao_item, parent, false);
        return new PinDaoHolder(view);
    }

    @Override
    public void onBindViewHolder(OpenPresenter.ViewHolder viewHolder, int position) {
        bindItem((PinDaoHolder) viewHolder, getItem(position), new Object());
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every row reuses the same PinDaoHolder layout.
        return 0;
    }

    @Override
    public int getItemCount() {
        return items2.size();
    }

    @Override
    public void clear() {
        items2.clear();
        adapter.notifyDataSetChanged();
    }


    @Override
    public void addItems(List<?> dataList) {
        // Appends to the existing rows; call clear first to replace the list.
        items2.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return items2.get(position);
    }

    @Override
    public List<?> getItems() {
        return items2;
    }

    private void bindItem(PinDaoHolder holder, Object data, Object keyword) {
        if (data instanceof PinDaoResult.PinDaoEntity) {
            PinDaoResult.PinDaoEntity entity = (PinDaoResult.PinDaoEntity) data;
            holder.mTitle.setText(entity.getMing_cheng());
            if (entity.getUrl() != null) {
                // The icon loads from the entity's url with icon_default as placeholder, or shows
                // icon_default alone when url is null; rows of other types are left untouched.
                ImageLoader.load(org.scilab.forge.jlatexmath.core.AjLatexMath.getContext(), entity.getUrl(), R.drawable.icon_default, holder.mIcon);
            } else {
                holder.mIcon.setImageResource(R.drawable.icon_default);
            }
        }
    }
}

/*
 * Renders a BaseListAdapter's items as checkbox rows, inflating the radiobutton layout into
 * MyResourceShaiXuanDialog.Holder instances. Each row shows the entity's name and its checked
 * state and holds the bound position as a tag; a selected item also takes focus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseListAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;

final class ResourceAdapter<T> extends BaseListAdapter {



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyResourceShaiXuanDialog.Holder viewHolder = (MyResourceShaiXuanDialog.Holder) holder;
        // Any item that is not an XueKeLeiXingEntity is cast to LaiYuanEntity, so a third item
        // type would throw ClassCastException here.
        Object mp = getItem(position);

        // items are either subject types or source types
        if (mp instanceof BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity) {
            BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity entity = (BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity) mp;
            viewHolder.checkbox.setText(entity.getXueKeLeiXingMingCheng());
            viewHolder.checkbox.setChecked(entity.getState().isSelected());
            // Focusing the selected row puts D-pad focus on the current choice whenever the list
            // is rebound.
            if (entity.getState().isSelected()) {
                viewHolder.checkbox.requestFocus();
            }

            // The tag holds the adapter position for the row's click handling.
            viewHolder.checkbox.setTag(position);
        } else {
            BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity entity = (BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity) mp;
            viewHolder.checkbox.setText(entity.getLaiYuanLeiXingMingCheng());
            viewHolder.checkbox.setChecked(entity.getState().isSelected());
            if (entity.getState().isSelected()) {
                viewHolder.checkbox.requestFocus();
            }
            viewHolder.checkbox.setTag(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each holder receives this adapter and the itemClickListener field inherited from
        // BaseListAdapter.
        MyResourceShaiXuanDialog.Holder viewHolder = new MyResourceShaiXuanDialog.Holder<>(this, inflater.inflate(R.layout.radiobutton, parent, false), itemClickListener);

        return viewHolder;
    }

    protected ResourceAdapter() {
        super(null, null);
    }

}

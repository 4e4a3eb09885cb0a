/*
 * Lists the sort options (PaiXuEntity) of a PaiXuDialogBuilder as RecyclerView rows. Each row is a
 * checkable paixu view that mirrors the item's CheckState. setItems gives every entry a state
 * before refreshing, and getItemCount tells the dialog whether to show its empty view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.CheckState;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import java.util.List;

final class PaiXuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity> items;
    PaiXuDialogBuilder dialog;

    public PaiXuAdapter(PaiXuDialogBuilder dialog) {
        this.dialog = dialog;
    }

    public BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity getItem(int pos) {
        return items.get(pos);
    }

    /**
     * Entries whose state is null get an unselected CheckState, so onBindViewHolder can call
     * getState().isSelected() without a null check. A null list is kept and counts as empty.
     */
    public void setItems(List<BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity> items) {
        this.items = items;
        if (items != null) {
            for (BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity item : items) {
                if (item.getState() == null) {
                    item.setState(new CheckState(false));
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = ListUtils.isEmpty(items) ? 0 : items.size();
        // Runs on every count query, so the empty view follows the list each time. For example,
        // after setItems(null) the count is 0 and the empty view is shown.
        dialog.setEmptyVisible(count == 0);
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaiXuDialog.ViewHolder viewHolder = (PaiXuDialog.ViewHolder) holder;
        BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity item = getItem(position);
        viewHolder.paixu.setChecked(item.getState().isSelected());
        if (item.getState().isSelected()) {
            // The selected option requests focus, so remote navigation starts on the current sort
            // order.
            viewHolder.paixu.requestFocus();
        }
        viewHolder.paixu.setText(item.getPaiXuLeiXingMingCheng());
        // Stores the adapter position on the view so click handling can read it back.
        viewHolder.paixu.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new PaiXuDialog.ViewHolder(this, dialog, inflater.inflate(R.layout.item_paixu, parent, false));
    }
}

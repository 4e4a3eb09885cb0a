/*
 * Feeds a BiaoQianDialogBuilder's BiaoQianInfo list into a RecyclerView, creating
 * BiaoQianDialog.ViewHolder rows from item_biaoqian and marking each row checked and focused from
 * the item's selected state. The adapter starts on the builder's own biaoQianList object and
 * reports emptiness back to the builder whenever its count is read.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BiaoQianInfo;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import java.util.List;

final class BiaoQianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    List<BiaoQianInfo> items;
    BiaoQianDialogBuilder dialog;


    public BiaoQianAdapter(BiaoQianDialogBuilder dialog) {
        this.dialog = dialog;
        // This assigns the builder's list reference, so the adapter and builder share one list
        // object until setItems swaps in another.
        items = dialog.biaoQianList;
    }

    public BiaoQianInfo getItem(int pos) {
        return items.get(pos);
    }

    public void setItems(List<BiaoQianInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // RecyclerView reads this count during layout, so the builder's empty view follows the
        // list: 0 items shows it and 1 or more hides it.
        int count = ListUtils.isEmpty(items) ? 0 : items.size();

        if (count == 0) {
            dialog.setEmptyVisible(true);
        } else {
            dialog.setEmptyVisible(false);
        }
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BiaoQianDialog.ViewHolder viewHolder = (BiaoQianDialog.ViewHolder) holder;
        BiaoQianInfo mp = getItem(position);


        // Requesting focus on a selected tag puts D-pad focus on the current choice when rows are
        // bound.
        viewHolder.biaoqian.setChecked(mp.getState().isSelected());
        if(mp.getState().isSelected()){
            viewHolder.biaoqian.requestFocus();
        }
        viewHolder.biaoqian.setText(mp.getBiaoQianMing());

        // The position is stored on the view as its tag for the row's click handling.
        viewHolder.biaoqian.setTag(position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BiaoQianDialog.ViewHolder viewHolder = new BiaoQianDialog.ViewHolder(this,dialog, inflater.inflate(R.layout.item_biaoqian, parent, false));

        return viewHolder;
    }


}

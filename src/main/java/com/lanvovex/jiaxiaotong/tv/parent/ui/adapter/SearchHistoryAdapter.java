package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseListAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemActionListener;

import java.util.List;

public class SearchHistoryAdapter<T extends SearchHistoryEntity> extends BaseListAdapter {

    private boolean focusFirstItem;

    public SearchHistoryAdapter(ItemActionListener itemClickListener, List<T> list) {
        super(itemClickListener, list);
    }

    public void enableFirstItemFocus() {
        this.focusFirstItem = true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchHistoryAdapter$ViewHolder viewHolder = (SearchHistoryAdapter$ViewHolder) holder;
        SearchHistoryEntity entity = (SearchHistoryEntity) getItem(position);
        viewHolder.content.setText(entity.getMiaoshu());
        viewHolder.content.setTag(position);
        if (position == 0 && focusFirstItem) {
            viewHolder.content.requestFocus();
            focusFirstItem = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHistoryAdapter$ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_search_history, parent, false), itemClickListener);
    }
}

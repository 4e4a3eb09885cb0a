package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseListAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;

public class SearchHistoryAdapter<T extends SearchHistoryEntity> extends BaseListAdapter {

    private boolean focusPending;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchHistoryAdapter$ViewHolder viewHolder = (SearchHistoryAdapter$ViewHolder) holder;
        SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) getItem(position);
        viewHolder.content.setText(searchHistoryEntity.getMiaoshu());
        viewHolder.content.setTag(position);
        if (position == 0 && focusPending) {
            viewHolder.content.requestFocus();
            focusPending = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHistoryAdapter$ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false), itemClickListener);
    }

    protected SearchHistoryAdapter() {
        super(null, null);
    }
}

/*
 * Adapter for the search-history list: each row is one text view that shows an entity's
 * description and is tagged with its position. Focus gains scale the row up and notify the
 * listener, and clicks are routed by the listener's concrete type. enableFirstItemFocus sets a
 * one-shot request so the next bind of position 0 takes focus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseListAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;

import java.util.List;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.SearchLeanbackActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.SearchHistoryFragment;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

public class SearchHistoryAdapter<T extends SearchHistoryEntity> extends BaseListAdapter {

    /**
     * One-shot flag, set by enableFirstItemFocus and cleared once row 0 has requested focus.
     */
    private boolean focusFirstItem;

    public SearchHistoryAdapter(ItemClickListener itemClickListener, List<T> list) {
        super(itemClickListener, list);
    }

    public void enableFirstItemFocus() {
        this.focusFirstItem = true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchHistoryAdapter.ViewHolder viewHolder = (SearchHistoryAdapter.ViewHolder) holder;
        SearchHistoryEntity entity = (SearchHistoryEntity) getItem(position);
        viewHolder.content.setText(entity.getMiaoshu());
        viewHolder.content.setTag(position);
        // Runs once for each enableFirstItemFocus call; until position 0 is bound again, the flag
        // stays set.
        if (position == 0 && focusFirstItem) {
            viewHolder.content.requestFocus();
            focusFirstItem = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_search_history, parent, false), itemClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemClickListener itemClickListener;

        @BindView(R.id.content)
        TextView content;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            ButterKnife.bind(this, itemView);
        }

        @OnFocusChange(R.id.content)
        public void onFocusChanged(View view, boolean hasFocus) {
            // On gain, the scale-up runs before the listener is notified; on loss only the
            // scale-down runs.
            if (hasFocus) {
                ViewScaleAnimator.scaleUpSmall(view);
                itemClickListener.onItemFocused(view);
            } else
                ViewScaleAnimator.scaleDownSmall(view);
        }

        @OnClick(R.id.content)
        public void onItemClick(View view) {
            // Routing depends on the listener's class: SearchLeanbackActivity gets
            // onResultItemClick with the position, SearchHistoryFragment gets onItemClick, and any
            // other listener ignores the click.
            if (this.itemClickListener instanceof SearchLeanbackActivity) {
                ((SearchLeanbackActivity) this.itemClickListener).onResultItemClick(view, (Integer) view.getTag());
            } else if (this.itemClickListener instanceof SearchHistoryFragment)
                itemClickListener.onItemClick(view, (int) view.getTag());
        }
    }
}

/*
 * Adapter for a RecyclerView of search history entries, each shown as one focusable TextView.
 * Binding sets the entry's getMiaoshu text and stores the row position as the view's tag; the
 * ViewHolder's click handler reads that tag back as the row index. Focus changes scale the item up
 * or down, and gaining focus is also reported to the item listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseListAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.SearchLeanbackActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.SearchHistoryFragment;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

public class SearchHistoryAdapter<T extends SearchHistoryEntity> extends BaseListAdapter {

    /**
     * When true, the next bind of row 0 requests focus and clears the flag, so the focus grab
     * happens once.
     */
    private boolean focusPending;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchHistoryAdapter.ViewHolder viewHolder = (SearchHistoryAdapter.ViewHolder) holder;
        SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) getItem(position);
        viewHolder.content.setText(searchHistoryEntity.getMiaoshu());
        // The tag holds the position at bind time; onItemClick casts it back to Integer.
        viewHolder.content.setTag(position);
        if (position == 0 && focusPending) {
            viewHolder.content.requestFocus();
            focusPending = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false), itemClickListener);
    }

    /**
     * Passes null for both BaseListAdapter constructor arguments.
     */
    protected SearchHistoryAdapter() {
        super(null, null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        ItemClickListener listener;

        public ViewHolder(View view, ItemClickListener listener) {
            super(view);
            this.listener = listener;
            ButterKnife.bind(this, view);
        }

        @OnFocusChange(R.id.content)
        public void onFocusChanged(View view, boolean hasFocus) {
            // Only gaining focus notifies the listener; losing it just scales the view back down.
            if(hasFocus) {
                ViewScaleAnimator.scaleUpSmall(view);
                this.listener.onItemFocused(view);
            }
            else {
                ViewScaleAnimator.scaleDownSmall(view);
            }
        }

        @OnClick(R.id.content)
        public void onItemClick(View view) {
            // Dispatch depends on the listener's concrete type: a SearchLeanbackActivity gets
            // onResultItemClick, a SearchHistoryFragment gets onItemClick, and any other listener
            // gets no call.
            if(this.listener instanceof SearchLeanbackActivity) {
                ((SearchLeanbackActivity)this.listener).onResultItemClick(view, (Integer) view.getTag());
            }
            else if(this.listener instanceof SearchHistoryFragment) {
                this.listener.onItemClick(view, ((Integer) view.getTag()).intValue());
            }
        }
    }
}

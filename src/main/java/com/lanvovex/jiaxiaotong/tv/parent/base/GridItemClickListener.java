/*
 * Turns leanback item clicks into BaseGridFragment.onItemClicked calls, passing the clicked view,
 * the item's index in gridAdapter and the item.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.LoadingCardView;

class GridItemClickListener implements OnItemViewClickedListener {
    final BaseGridFragment fragment;

    GridItemClickListener(BaseGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter
            .ViewHolder rowViewHolder, Row row) {
        // Clicks on the loading placeholder card are dropped and never reach the fragment.
        if (!(itemViewHolder.view instanceof LoadingCardView)) {
            int index = fragment.gridAdapter.indexOf(item);
            fragment.onItemClicked(itemViewHolder.view, index, item);
        }

    }
}

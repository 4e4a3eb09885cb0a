/*
 * Turns leanback selection changes into position flags on BaseGridFragment: first row, last row
 * (which triggers loading more) and last item. The plain selection callback follows.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.LoadingCardView;

import java.util.List;

class GridItemSelectListener implements OnItemViewSelectedListener {
    final BaseGridFragment fragment;

    GridItemSelectListener(BaseGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter
            .ViewHolder rowViewHolder, Row row) {
        // A null holder or the loading card produces no callbacks at all.
        if (itemViewHolder == null || itemViewHolder.view instanceof LoadingCardView) {
            return;
        }
        List<?> items = fragment.gridAdapter.getItems();
        int index = fragment.gridAdapter.indexOf(item);
        fragment.onFirstRowSelected(index < fragment.numColumns);
        // With 20 items and 4 columns, threshold is 16, so indexes 16 to 19 request loading. With
        // 4 or fewer items, threshold is at most 0 and nothing loads.
        int threshold = items.size() - fragment.numColumns;
        //当前项位于最后一行
        fragment.loadMoreIfNeeded(index >= threshold && threshold > 0);
        //当前项是否为最后一项
        fragment.onLastItemSelected(index == items.size() - 1);
        fragment.onItemSelected(itemViewHolder.view, index, item);
    }
}

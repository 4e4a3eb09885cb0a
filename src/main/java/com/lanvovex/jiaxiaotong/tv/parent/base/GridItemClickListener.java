package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.LoadingCardView;

class GridItemClickListener implements OnItemViewClickedListener {
    final BaseGridFragment fragment;

    GridItemClickListener(BaseGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter
            .ViewHolder rowViewHolder, Row row) {
        if (!(itemViewHolder.view instanceof LoadingCardView)) {
            int index = fragment.dataAdapter.indexOf(item);
            fragment.onItemClicked(itemViewHolder.view, index, item);
        }

    }
}

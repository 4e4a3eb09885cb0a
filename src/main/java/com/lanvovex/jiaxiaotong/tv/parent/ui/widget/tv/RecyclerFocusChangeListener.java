/*
 * When the RecyclerView itself gains focus, it finds the row at the owner's focusedPosition
 * through the layout manager and hands focus on to that row.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * 列表本身获得焦点时，交给上次获得焦点的行
 */
class RecyclerFocusChangeListener implements View.OnFocusChangeListener {
    final LoadMoreRecyclerView view;

    RecyclerFocusChangeListener(LoadMoreRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        RecyclerView.LayoutManager lm = ((RecyclerView) v).getLayoutManager();
        // findViewByPosition gives null for a row that is not laid out; focus then stays on the
        // list.
        View row = lm != null ? lm.findViewByPosition(view.focusedPosition) : null;
        if (hasFocus && row != null) {
            row.requestFocus();
        }
    }
}

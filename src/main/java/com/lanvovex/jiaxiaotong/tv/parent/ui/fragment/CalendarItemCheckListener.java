/*
 * Mirrors focus onto check state for calendar list items, so whichever item holds focus is drawn
 * checked and the rest are unchecked.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.OnItemFocusListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.CalendarItem;

class CalendarItemCheckListener implements OnItemFocusListener {
    final CalendarViewFragment fragment;

    CalendarItemCheckListener(CalendarViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemFocusChange(RecyclerView recyclerView, View view, int pos, boolean hashFcous) {
        // The cast assumes every item view in this RecyclerView is a CalendarItem; any other view
        // type throws ClassCastException.
        CalendarItem item = (CalendarItem) view;
        item.setChecked(hashFcous);
    }
}

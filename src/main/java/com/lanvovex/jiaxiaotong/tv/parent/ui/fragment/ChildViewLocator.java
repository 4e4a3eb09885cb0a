/*
 * Supplies the child view a TV focus helper should move to inside a RecyclerView; the direction
 * argument is not consulted.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv.TvChildViewProvider;

class ChildViewLocator implements TvChildViewProvider {
    final CalendarViewPagerFragment fragment;

    ChildViewLocator(CalendarViewPagerFragment calendarViewPagerFragment) {
        this.fragment = calendarViewPagerFragment;
    }

    @Override
    public View getChildView(View view, int direction) {
        if (view instanceof RecyclerView) {
            // Asks for the eleventh attached child (index 10); getChildAt yields null when fewer
            // children are laid out, and views that are not a RecyclerView also get null.
            return ((RecyclerView) view).getChildAt(10);
        }
        return null;
    }
}

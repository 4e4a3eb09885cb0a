/*
 * Handles a long press on a group header in an expandable list: it marks that group selected in
 * the adapter and forwards the group's xueDuan value to the fragment's listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview.ExpandableRecyclerView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview.OnItemLongClickListener;

class HeaderLongClickListener implements OnItemLongClickListener {
    final HeadersItemFragment fragment;

    HeaderLongClickListener(HeadersItemFragment headersItemFragment) {
        this.fragment = headersItemFragment;
    }

    @Override
    public boolean onItemLongClick(ExpandableRecyclerView parent, View view, int position, long composedId) {
        // The group is selected before it is read, so the adapter's highlighted group matches the
        // value sent to the listener.
        fragment.adapter.selectGroup(position);
        GradeSelection selection = fragment.adapter.getGroup(position);
        fragment.listener.onXueDuanSelected(selection.getXueDuan());
        return false;
    }
}

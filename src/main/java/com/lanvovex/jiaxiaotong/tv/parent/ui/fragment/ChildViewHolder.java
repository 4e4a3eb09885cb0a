/*
 * Holds the two radio buttons of a child row in the expandable resource-type list; the row is
 * selectable and reports item type 2 to the ExpandableViewHolder base.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;
import android.widget.RadioButton;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview.ExpandableViewHolder;

final class ChildViewHolder extends ExpandableViewHolder {
    RadioButton childRadio;
    RadioButton groupRadio;

    ChildViewHolder(View itemView) {
        super(itemView);

        childRadio = (RadioButton) itemView.findViewById(R.id.tv_child);
        groupRadio = (RadioButton) itemView.findViewById(R.id.tv_group);
    }

    @Override
    protected boolean isSelectable() {
        return true;
    }

    @Override
    protected int getItemType() {
        // Differs from GroupViewHolder, which reports 1.
        return 2;
    }
}

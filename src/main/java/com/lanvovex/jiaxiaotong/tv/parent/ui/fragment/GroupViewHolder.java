/*
 * Holds the radio button of a group row and redraws its right-hand arrow whenever the expand state
 * changes: a down arrow while expanded, a right arrow otherwise.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview.ExpandableViewHolder;

final class GroupViewHolder extends ExpandableViewHolder {
    RadioButton groupRadio;

    GroupViewHolder(View itemView) {
        super(itemView);

        groupRadio = (RadioButton) itemView.findViewById(R.id.tv_group);
    }

    @Override
    protected boolean isSelectable() {
        return true;
    }

    @Override
    protected int getItemType() {
        return 1;
    }

    @Override
    protected void onExpandStateChanged() {
        RadioButton radioButton = groupRadio;

        int leftRightResId = isExpanded() ? R.drawable.icon_solid_arrow_down : R.drawable.icon_solid_arrow_right;
        final Drawable drawable = itemView.getContext().getResources().getDrawable(leftRightResId);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its intrinsic size first; without this the arrow would have empty bounds and not
            // appear. The other three sides are cleared.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            radioButton.setCompoundDrawables(null, null, drawable, null);
        }
    }
}

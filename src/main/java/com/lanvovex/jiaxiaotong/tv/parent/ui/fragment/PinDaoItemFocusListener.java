/*
 * On each focus change of a list item, computes two flags from the item's position and pushes them
 * to the fragment's state listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.OnItemFocusListener;

class PinDaoItemFocusListener implements OnItemFocusListener {
    final PinDaoFragment1_8 fragment;

    PinDaoItemFocusListener(PinDaoFragment1_8 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemFocusChange(RecyclerView parent, View v, int position, boolean hasFocus) {
        // The fragment's isInRange and isLessThan helpers, each given 4, decide both flags.
        // hasFocus is ignored, so gaining and losing focus report the same values.
        fragment.listener.onEmptyChanged(fragment.isInRange(fragment.pinDaos.size(), position, 4));
        fragment.listener.onLoadingChanged(fragment.isLessThan(position, 4));
    }
}

/*
 * Callbacks from a resource list: item clicks with view, position and item, IntentObject check
 * changes, and edit-mode switches.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

public interface ResourceItemListener {
    void onItemClick(View view, int position, Object item);

    void onItemSelected(MyResourceContentFragment.IntentObject object, boolean isCheck);

    void onEditModeChanged(boolean editMode);
}

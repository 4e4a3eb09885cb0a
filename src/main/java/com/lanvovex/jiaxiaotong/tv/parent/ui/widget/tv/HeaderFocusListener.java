/*
 * Focus handler for group rows. When a row gains focus, it marks that row's position through
 * setGroupViewCheck and reports the row's tag data to headerItemActionListener, if set. Losing
 * focus does nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import android.view.View;

/**
 * 获得焦点的分组行成为选中行
 */
class HeaderFocusListener implements View.OnFocusChangeListener {
    final CustomableExpandListView listView;

    HeaderFocusListener(CustomableExpandListView listView) {
        this.listView = listView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            HeaderItemTag tag = (HeaderItemTag) v.getTag();
            listView.setGroupViewCheck(tag.getPosition());
            if (listView.headerItemActionListener != null) {
                listView.headerItemActionListener.onHeaderSelected(tag.data);
            }
        }
    }
}

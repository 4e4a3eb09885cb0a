/*
 * Click handler shared by the child rows of a CustomableExpandListView. It walks the list's child
 * views, checks and selects only the clicked non-header row, and unchecks the rest. It then passes
 * that row's tag data to the view's headerItemActionListener, if one is set.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import android.view.View;
import android.widget.CheckBox;

/**
 * 点击的子项成为唯一选中的子项
 */
class HeaderChildClickListener implements View.OnClickListener {
    final CustomableExpandListView listView;

    HeaderChildClickListener(CustomableExpandListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < listView.getChildCount(); i++) {
            View row = listView.getChildAt(i);
            // Every child view must carry a HeaderItemTag, or this cast fails; header rows are
            // skipped and keep their state.
            if (!((HeaderItemTag) row.getTag()).isHeader) {
                ((CheckBox) row).setChecked(row == v);
                row.setSelected(row == v);
            }
        }
        if (listView.headerItemActionListener != null) {
            listView.headerItemActionListener.onChildClick(((HeaderItemTag) v.getTag()).data);
        }
    }
}

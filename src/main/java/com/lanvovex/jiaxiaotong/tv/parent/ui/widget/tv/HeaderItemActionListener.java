package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

/** A header (学段) row got the focus, or a child (年级) row was clicked, in a CustomableExpandListView. */
public interface HeaderItemActionListener {

    void onHeaderSelected(Object header);

    void onChildClick(Object child);
}

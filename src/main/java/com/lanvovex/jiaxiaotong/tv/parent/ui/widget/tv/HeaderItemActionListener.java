/*
 * Both callbacks receive the row tag's data object as a plain Object.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

/**
 * CustomableExpandListView 的分组（学段）行获得焦点，或子项（年级）行被点击
 */
public interface HeaderItemActionListener {

    void onHeaderSelected(Object header);

    void onChildClick(Object child);
}

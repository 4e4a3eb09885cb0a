/*
 * Per-row state object stored as a row's view tag. The click and focus listeners read data,
 * isHeader and position from it, and a header's tag can collect its child CheckBox rows.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * CustomableExpandListView 行的 tag：数据、分组或子项、展开状态、位置、子项行
 */
class HeaderItemTag {
    final Object data;
    final boolean isHeader;
    /**
     * Boxed so it can be null; isExpanded treats null as collapsed.
     */
    private Boolean expanded;
    private final int position;
    /**
     * Filled through addChild; getChildren returns this live list, not a copy.
     */
    private final List<CheckBox> children = new ArrayList<CheckBox>();

    HeaderItemTag(Object data, boolean isHeader, Boolean expanded, int position) {
        this.data = data;
        this.isHeader = isHeader;
        this.expanded = expanded;
        this.position = position;
    }

    List<CheckBox> getChildren() {
        return children;
    }

    void addChild(CheckBox child) {
        children.add(child);
    }

    boolean isExpanded() {
        return expanded != null && expanded;
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    int getPosition() {
        return position;
    }
}

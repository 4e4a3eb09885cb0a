package com.lanvovex.jiaxiaotong.tv.parent.ui.popup;

/** An item of a SchoolSelectPopup was chosen. */
public interface OnItemSelectListener {

    int onItemSelected(Object data);
}

/*
 * Receives the list object of the row the user picked in SchoolSelectPopup.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.popup;

/**
 * SchoolSelectPopup 中选中了一项
 */
public interface OnItemSelectListener {

    int onItemSelected(Object data);
}

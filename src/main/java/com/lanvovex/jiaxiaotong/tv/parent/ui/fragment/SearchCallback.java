/*
 * Callback for a chosen search keyword with its indices, and for changes to edit mode.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

public interface SearchCallback {
    void onItemSelected(String keyword, int selected, int index);

    void onEditModeChanged(boolean editMode);
}

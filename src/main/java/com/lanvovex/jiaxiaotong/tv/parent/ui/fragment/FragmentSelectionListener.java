/*
 * Reports a three-part selection change and the index that is finally chosen.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

public interface FragmentSelectionListener {
    void onSelectionChanged(int left, int middle, String middleValue, String rightValue);

    void onSelected(int currentIndex);
}

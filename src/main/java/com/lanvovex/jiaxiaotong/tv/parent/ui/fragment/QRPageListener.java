/*
 * Single-method callback that reports a selected position as an int.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

public interface QRPageListener {
    void onPositionSelected(int position);
}

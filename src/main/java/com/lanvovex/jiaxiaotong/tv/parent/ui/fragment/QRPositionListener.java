/*
 * Callback with the same one-method shape, reporting a selected int position.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

public interface QRPositionListener {
    void onPositionSelected(int position);
}

/*
 * Listener for three separate boolean view states: loading, empty and error.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

public interface PinDaoStateListener {
    void onLoadingChanged(boolean loading);

    void onEmptyChanged(boolean isEmpty);

    void onErrorChanged(boolean isError);
}

/*
 * Listener that is given the new index whenever the current index changes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

public interface ShiJuanIndexListener {
    void onIndexChanged(int index);
}

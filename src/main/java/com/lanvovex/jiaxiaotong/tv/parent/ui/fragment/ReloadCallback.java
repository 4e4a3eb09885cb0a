/*
 * Single-method callback asking its implementer to reload its content.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

public interface ReloadCallback {
    void refresh();
}

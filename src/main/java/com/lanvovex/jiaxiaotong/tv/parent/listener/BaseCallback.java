package com.lanvovex.jiaxiaotong.tv.parent.listener;

/** Marker super-interface of the dialogs' item callbacks. */
public interface BaseCallback {
}

package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

/**
 * Empty marker interface for live search listeners, adding nothing to LiveListenerBase.
 */
public interface LiveSearchListener extends LiveListenerBase {
}

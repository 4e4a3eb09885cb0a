/*
 * Debounced click listener that forwards a click to MyJiaoAnContentFragment.onOpen.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenClickListener extends DebouncingOnClickListener {
    final MyJiaoAnContentFragment$$ViewBinder binder;
    final MyJiaoAnContentFragment fragment;

    OpenClickListener(MyJiaoAnContentFragment$$ViewBinder binder, MyJiaoAnContentFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener filters rapid repeat clicks, so a double press does not run onOpen
     * twice.
     */
    @Override
    public void doClick(View view) {
        fragment.onOpen(view);
    }
}

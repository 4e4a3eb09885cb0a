/*
 * Unbinder that nulls the web view and progress bar references of a MyXueXiDanContentFragment. A
 * second call throws because target is already null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class XueXiDanContentFragmentUnbinder<T extends MyXueXiDanContentFragment> implements Unbinder {


    private T target;

    protected XueXiDanContentFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.webview_content = null;
        target.progressbar = null;
        target = null;
    }
}

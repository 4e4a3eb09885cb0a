/*
 * Unbinder for MyShiTiContentFragment that removes the click listener from rootView and nulls the
 * fragment's web view, text views, answer layout and analysis button.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class ShiTiContentFragmentUnbinder<T extends MyShiTiContentFragment> implements Unbinder {


    private T target;

    /**
     * rootView is assigned outside this class. unbind calls setOnClickListener on it, so a null
     * rootView throws NullPointerException.
     */
    View rootView;

    protected ShiTiContentFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // target also acts as a once-only flag: a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        rootView.setOnClickListener(null);
        rootView = null;
        target.webview_content = null;
        target.tv_question = null;
        target.tv_title = null;
        target.tv_laiyuan = null;
        target.tv_time = null;
        target.tv_answer = null;
        target.tv_label = null;
        target.tv_tags = null;
        target.tv_jiexi = null;
        target.ll_answer = null;
        target.button_jiexi = null;
        target = null;
    }
}

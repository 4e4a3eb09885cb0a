/*
 * Binds the two layout views of MyXueXiDanContentFragment for ButterKnife. bind looks up each
 * required view by id, casts it into the matching field of the target, and returns an unbinder
 * made by the overridable createUnbinder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class MyXueXiDanContentFragment$$ViewBinder<T extends MyXueXiDanContentFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {

        XueXiDanContentFragmentUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView and castView are given a field description, which the Finder can use in
        // its error when the view is absent or has the wrong type.
        view = finder.findRequiredView(source, R.id.webview_content, "field 'webview_content'");
        target.webview_content = (LinearLayout) finder.castView(view, R.id.webview_content, "field 'webview_content'");
        view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
        target.progressbar = (ProgressBar) finder.castView(view, R.id.progressbar, "field 'progressbar'");
        return unbinder;
    }

    protected XueXiDanContentFragmentUnbinder<T> createUnbinder(T target) {
        return new XueXiDanContentFragmentUnbinder<>(target);
    }
}

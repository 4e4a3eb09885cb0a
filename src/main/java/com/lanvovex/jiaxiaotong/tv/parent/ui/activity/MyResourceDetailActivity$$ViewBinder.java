/*
 * Binds the five views of the resource detail screen onto the activity's fields and returns an
 * unbinder built for that activity. Each view is looked up as required and then cast to its field
 * type, so a layout missing one of these ids, or holding the wrong view class, fails during bind
 * instead of later.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class MyResourceDetailActivity$$ViewBinder<T extends MyResourceDetailActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first from the target and returned only after all five fields are assigned.
        MyResourceDetailUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = (View) finder.findRequiredView(source, R.id.rootview, "field \'rootview\'");
        target.rootview = (LinearLayout) finder.castView(view, R.id.rootview, "field \'rootview\'");
        view = (View) finder.findRequiredView(source, R.id.fragment_left, "field \'fragment_left\'");
        target.fragment_left = (FrameLayout) finder.castView(view, R.id.fragment_left, "field \'fragment_left\'");
        view = (View) finder.findRequiredView(source, R.id.ll_divider, "field \'ll_divider\'");
        target.ll_divider = (LinearLayout) finder.castView(view, R.id.ll_divider, "field \'ll_divider\'");
        view = (View) finder.findRequiredView(source, R.id.iv_divider, "field \'iv_divider\'");
        target.iv_divider = (ImageView) finder.castView(view, R.id.iv_divider, "field \'iv_divider\'");
        view = (View) finder.findRequiredView(source, R.id.fragment_right, "field \'fragment_right\'");
        target.fragment_right = (FrameLayout) finder.castView(view, R.id.fragment_right, "field \'fragment_right\'");
        return unbinder;
    }

    /**
     * Protected factory, so a subclass binder can supply a different unbinder for the same target
     * type.
     */
    protected MyResourceDetailUnbinder<T> createUnbinder(T act) {
        return new MyResourceDetailUnbinder<>(act);
    }
}

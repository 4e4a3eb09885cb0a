/*
 * Binds LivingSearchHistoryFragment's history RecyclerView and empty-state layout to their ids in
 * the inflated view, casting each view to its field's type. Both views are looked up as required,
 * so a layout that lacks either id fails at bind time. The returned unbinder comes from
 * createUnbinder, which a subclass can override.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class LivingSearchHistoryFragment$$ViewBinder<T extends LivingSearchHistoryFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        LiveSearchHistoryUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.recycleview_history, "field 'mRecycleviewHistory'");
        target.mRecycleviewHistory = finder.castView(view, R.id.recycleview_history, "field 'mRecycleviewHistory'");
        view = finder.findRequiredView(source, R.id.empty_history, "field 'empty_history'");
        target.empty_history = finder.castView(view, R.id.empty_history, "field 'empty_history'");
        return unbinder;
    }

    protected LiveSearchHistoryUnbinder<T> createUnbinder(T target) {
        return new LiveSearchHistoryUnbinder<>(target);
    }
}

/*
 * Binds the clear Button into a ViewHistoryLeanbackActivity. It looks up the required view, casts
 * it into target.clear, stores it as the unbinder's rootView and attaches a
 * ViewHistoryClearClickListener. createUnbinder lets a subclass supply its own unbinder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class ViewHistoryLeanbackActivity$$ViewBinder<T extends ViewHistoryLeanbackActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ViewHistoryUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails during bind if the layout has no view with the id clear, and the
        // description text goes into its error.
        view = finder.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClearClick'");
        target.clear = (Button) finder.castView(view, R.id.clear, "field 'clear'");
        unbinder.rootView = view;
        view.setOnClickListener(new ViewHistoryClearClickListener(this, target));
        return unbinder;
    }

    protected ViewHistoryUnbinder<T> createUnbinder(T target) {
        return new ViewHistoryUnbinder<>(target);
    }
}

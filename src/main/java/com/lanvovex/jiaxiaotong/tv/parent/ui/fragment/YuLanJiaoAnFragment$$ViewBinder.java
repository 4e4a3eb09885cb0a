/*
 * Connects YuLanJiaoAnFragment to its layout. The required R.id.open view is assigned to
 * target.open, and its clicks go through YuLanJiaoAnClickListener to the target. The returned
 * unbinder holds the target and the bound view as rootView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class YuLanJiaoAnFragment$$ViewBinder<T extends YuLanJiaoAnFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        YuLanJiaoAnUnbinder<T> unbinder = createHolder(target);

        View view;
        // findRequiredView fails, with the given field and method description, when the layout has
        // no R.id.open.
        view = finder.findRequiredView(source, R.id.open, "field 'open' and method 'onOpen'");
        target.open = finder.castView(view, R.id.open, "field 'open'");
        unbinder.rootView = view;
        view.setOnClickListener(new YuLanJiaoAnClickListener(this, target));
        return unbinder;
    }

    /**
     * Overridable hook for building the unbinder; the default wraps only the target.
     */
    protected YuLanJiaoAnUnbinder<T> createHolder(T target) {
        return new YuLanJiaoAnUnbinder<>(target);
    }
}

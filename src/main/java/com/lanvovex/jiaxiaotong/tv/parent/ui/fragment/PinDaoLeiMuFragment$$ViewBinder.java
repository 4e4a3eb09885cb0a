/*
 * Binds the four footer views of PinDaoLeiMuFragment with Butter Knife: each view is fetched by id
 * through findRequiredView, which fails with the quoted field description when the id is missing
 * from the source, then cast to its widget type and assigned to the target's field. bind returns
 * the unbinder that createUnbinder builds for the same target, and subclasses can override
 * createUnbinder to supply their own.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class PinDaoLeiMuFragment$$ViewBinder<T extends PinDaoLeiMuFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup and returned after all four fields are set.
        PinDaoLeiMuFragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The same view variable is reused for each lookup; only the cast result is kept on the
        // target.
        view = finder.findRequiredView(source, R.id.btn_pre, "field 'btn_pre'");
        target.btn_pre = (Button) finder.castView(view, R.id.btn_pre, "field 'btn_pre'");
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
        target.btn_next = (Button) finder.castView(view, R.id.btn_next, "field 'btn_next'");
        view = finder.findRequiredView(source, R.id.tv_page_indicator, "field 'tv_page_indicator'");
        target.tv_page_indicator = (TextView) finder.castView(view, R.id.tv_page_indicator, "field 'tv_page_indicator'");
        view = finder.findRequiredView(source, R.id.ll_buttom, "field 'll_buttom'");
        target.ll_buttom = (LinearLayout) finder.castView(view, R.id.ll_buttom, "field 'll_buttom'");
        return unbinder;
    }

    /**
     * Overridable hook; the default wraps the target in a PinDaoLeiMuFragmentUnbinder.
     */
    protected PinDaoLeiMuFragmentUnbinder<T> createUnbinder(T target) {
        return new PinDaoLeiMuFragmentUnbinder<>(target);
    }
}

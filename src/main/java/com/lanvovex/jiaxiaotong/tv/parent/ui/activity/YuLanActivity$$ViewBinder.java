package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class YuLanActivity$$ViewBinder<T extends YuLanActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        YuLanUnbinder<T> unbinder = createUnbinder(target);
        target.fl_yulan = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_yulan, "field 'fl_yulan'"), R.id.fl_yulan, "field 'fl_yulan'");
        return unbinder;
    }

    protected YuLanUnbinder<T> createUnbinder(T target) {
        return new YuLanUnbinder<>(target);
    }
}

/*
 * Binds the fragment's play button for ButterKnife. bind looks up the required play view by id,
 * casts it into the target's play field, stores that same view as the unbinder's rootView, and
 * attaches a click listener built from this binder and the target. createBinding is the
 * overridable hook that builds the unbinder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class MyShiPinResourceContentFragment$$ViewBinder<T extends MyShiPinResourceContentFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        PinResourceContentFragmentUnbinder<T> unbinder = createBinding(target);
        View view = (View) finder.findRequiredView(source, R.id.play, "field 'play' and method 'onPlay'");
        target.play = (Button) finder.castView(view, R.id.play, "field 'play'");
        unbinder.rootView = view;
        view.setOnClickListener(new PinResourcePlayClickListener(this,target));
        return unbinder;
    }

    protected PinResourceContentFragmentUnbinder<T> createBinding(T target) {
        return new PinResourceContentFragmentUnbinder<>(target);
    }
}

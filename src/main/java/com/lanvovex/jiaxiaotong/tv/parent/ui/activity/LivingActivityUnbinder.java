/*
 * Releases the ButterKnife view bindings of LivingActivity: listeners are detached from the three
 * stored views, then every bound field of the target is nulled.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class LivingActivityUnbinder<T extends LivingActivity>
implements Unbinder {
    /**
     * Set by the view binder before unbind is called; a null view here makes unbind throw
     * NullPointerException.
     */
    View livingView;
    View goingLivingView;
    View searchView;
    private T target;

    protected LivingActivityUnbinder(T t) {
        this.target = t;
    }

    @Override
    public void unbind() {
        // target is nulled at the end, so a second unbind always reaches this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Listeners are detached before the references are dropped, so the views keep no link back
        // to the activity.
        livingView.setOnFocusChangeListener(null);
        livingView = null;
        goingLivingView.setOnFocusChangeListener(null);
        goingLivingView = null;
        searchView.setOnClickListener(null);
        searchView.setOnFocusChangeListener(null);
        searchView = null;
        target.ll_living = null;
        target.tv_living = null;
        target.ll_going_to_living = null;
        target.tv_going_to_living = null;
        target.ll_search = null;
        target.tv_search = null;
        target.activity_living = null;
        target = null;
    }
}

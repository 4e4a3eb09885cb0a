/*
 * Clears the bindings of a ResourcesMarketActivity: it detaches click and focus listeners from
 * three held views and nulls the activity's bound view fields. The public unbind runs this work
 * once and then drops the target; a second call throws IllegalStateException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class ResourcesMarketActivityUnbinder<T extends ResourcesMarketActivity> implements Unbinder {

    private T target;
    /**
     * These three views must be set before unbind(T) runs, because it dereferences each one
     * without a null check.
     */
    View searchView;

    View filterView;

    View paixuView;

    protected ResourcesMarketActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {

        if (this.target != null) {
            T t = this.target;
            this.unbind(t);
            this.target = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }

    protected void unbind(T target) {

        // Listeners are removed before each reference is dropped so the view no longer calls back
        // into the activity.
        searchView.setOnClickListener(null);
        searchView.setOnFocusChangeListener(null);
        searchView = null;
        filterView.setOnClickListener(null);
        filterView.setOnFocusChangeListener(null);
        filterView = null;
        paixuView.setOnClickListener(null);
        paixuView.setOnFocusChangeListener(null);
        paixuView = null;
        target.header_container = null;
        target.indicator = null;
        target.content_container = null;
        target.customFrameLayout = null;
        target.tv_search = null;
        target.tv_shaixuan = null;
        target.tv_paixu = null;
    }
}

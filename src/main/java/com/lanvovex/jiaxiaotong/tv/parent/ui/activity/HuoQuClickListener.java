/*
 * Routes debounced clicks on a ResourcesMarketDetailActivity view to its onHuoQuClick, which takes
 * a Button. DebouncingOnClickListener calls doClick, and the Finder casts the clicked view to
 * Button; its extra arguments name the listener and target methods and parameter positions used in
 * the error message if the cast fails.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

class HuoQuClickListener
        extends DebouncingOnClickListener {

    final ResourcesMarketDetailActivity$$ViewBinder binder;
    final ResourcesMarketDetailActivity activity;
    final Finder finder;

    HuoQuClickListener(final ResourcesMarketDetailActivity$$ViewBinder viewBinder, ResourcesMarketDetailActivity activity, Finder finder) {
        this.binder = viewBinder;
        this.activity = activity;
        this.finder = finder;
    }


    @Override
    public void doClick(View view) {
        activity.onHuoQuClick(
                (Button) finder.castParam(view, "doClick", 0, "onHuoQuClick", 0));
    }
}

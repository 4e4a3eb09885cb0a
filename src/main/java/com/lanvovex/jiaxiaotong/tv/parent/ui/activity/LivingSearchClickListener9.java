/*
 * Hands a click on the view it is attached to to LivingSearchActivlty.onKeyBoardClick together
 * with that view; quick repeats are dropped by the DebouncingOnClickListener base class first.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivingSearchClickListener9 extends DebouncingOnClickListener {
    final LivingSearchActivlty activity;
    final LivingSearchActivlty$$ViewBinder viewBinder;

    LivingSearchClickListener9(LivingSearchActivlty$$ViewBinder viewBinder, LivingSearchActivlty activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View doClick) {
        this.activity.onKeyBoardClick(doClick);
    }
}

/*
 * Undoes the MyResourcesActivity bindings. The four held views lose their click and focus
 * listeners and are dropped, then the activity's bound view fields are nulled and the target is
 * released.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class MyResourcesUnbinder<T extends MyResourcesActivity> implements Unbinder {
  private T target;

  /**
   * firstView through fourthView must be assigned before unbind runs, because it dereferences each
   * one without a null check.
   */
  View firstView;

  View secondView;

  View thirdView;

  View fourthView;

  protected MyResourcesUnbinder(T target) {
    this.target = target;
  }

    @Override
    public void unbind() {
        // Nulling target at the end makes any second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        secondView.setOnClickListener(null);
        secondView.setOnFocusChangeListener(null);
        secondView = null;
        firstView.setOnClickListener(null);
        firstView.setOnFocusChangeListener(null);
        firstView = null;
        thirdView.setOnClickListener(null);
        thirdView.setOnFocusChangeListener(null);
        thirdView = null;
        fourthView.setOnClickListener(null);
        fourthView.setOnFocusChangeListener(null);
        fourthView = null;
        target.header_container = null;
        target.indicator = null;
        target.content_container = null;
        target.customFrameLayout = null;
        target.tv_search = null;
        target.tv_shaixuan = null;
        target.tv_biaoqian = null;
        target.tv_mulu = null;
        target = null;
    }
}

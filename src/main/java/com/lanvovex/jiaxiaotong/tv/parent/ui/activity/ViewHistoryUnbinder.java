/*
 * Releases the history activity's bindings. It detaches the root view's click listener, then nulls
 * the root view, the activity's clear field and the target. A second unbind throws
 * IllegalStateException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class ViewHistoryUnbinder<T extends ViewHistoryLeanbackActivity> implements Unbinder {
  private T target;

  protected ViewHistoryUnbinder(T target) {
    this.target = target;
  }

  View rootView;

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        rootView.setOnClickListener(null);
        rootView = null;
        target.clear = null;
        target = null;
    }
}

/*
 * Undoes a holder binding: unbind removes rootView's click listener and clears the root and
 * checkbox references, so a second call throws IllegalStateException. rootView must be assigned
 * beforehand.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

public final class HolderUnbinder<T extends MyResourceShaiXuanDialog.Holder> implements Unbinder {
  View rootView;

  private T target;

  protected HolderUnbinder(T target) {
    this.target = target;
  }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        rootView.setOnClickListener(null);
        rootView = null;
        target.checkbox = null;
        target = null;
    }
}

/*
 * Releases a ResourceMarketShaiXuanDialog holder's checkbox binding by removing its click listener
 * and clearing the references.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

public final class HolderUnbinder2<T extends ResourceMarketShaiXuanDialog.Holder> implements Unbinder {
  View checkboxView;

  private T target;

  protected HolderUnbinder2(T target) {
    this.target = target;
  }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null. checkboxView must have been
        // assigned before the first call, or setOnClickListener throws NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        checkboxView.setOnClickListener(null);
        checkboxView = null;
        target.checkbox = null;
        target = null;
    }
}

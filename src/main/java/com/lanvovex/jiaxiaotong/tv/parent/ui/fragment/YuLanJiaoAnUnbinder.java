/*
 * ButterKnife unbinder that detaches the root view's click listener and clears the fragment's open
 * field; a second unbind throws.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class YuLanJiaoAnUnbinder<T extends YuLanJiaoAnFragment> implements Unbinder {
  private T target;

  View rootView;

  protected YuLanJiaoAnUnbinder(T target) {
    this.target = target;
  }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // rootView must be set before unbind, or this line throws NullPointerException.
        rootView.setOnClickListener(null);
        rootView = null;
        target.open = null;
        target = null;
    }
}

/*
 * Binds a ResourceMarketShaiXuanDialog.Holder: finds the required R.id.checkbox view, failing if
 * the layout lacks it. The view is stored in target.checkbox and in a HolderUnbinder2 for later
 * clearing, and its clicks go through a HolderClickForwarder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public final class ResourceMarketShaiXuanDialog$Holder$$ViewBinder<T extends ResourceMarketShaiXuanDialog.Holder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    HolderUnbinder2<T> unbinder = new HolderUnbinder2<T>(target);
    View view;
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onItemClick'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    unbinder.checkboxView = view;
    view.setOnClickListener(new HolderClickForwarder(this, target));
    return unbinder;
  }
}

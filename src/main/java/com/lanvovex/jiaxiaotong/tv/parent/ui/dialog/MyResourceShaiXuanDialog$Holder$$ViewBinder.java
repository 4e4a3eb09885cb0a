/*
 * Binds a MyResourceShaiXuanDialog.Holder to its row. It finds the required checkbox view, casts
 * it into the holder's checkbox field and stores it on a new HolderUnbinder. It then sets a click
 * listener made from this binder and the holder, and returns the unbinder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public final class MyResourceShaiXuanDialog$Holder$$ViewBinder<T extends MyResourceShaiXuanDialog.Holder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    HolderUnbinder unbinder = new HolderUnbinder<>(target);
    View view;
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onItemClick'");
    target.checkbox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkbox'");
    unbinder.rootView = view;
    view.setOnClickListener(new HolderClickListener(this, target));
    return unbinder;
  }
}

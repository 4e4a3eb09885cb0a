/*
 * Binds a PaiXuDialog.ViewHolder to its row. bind finds the required paixu view, casts it into the
 * holder's CheckBox field, records it on the unbinder from createBinding, and sets a click
 * listener built from this binder and the holder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class PaiXuDialog$ViewHolder$$ViewBinder<T extends PaiXuDialog.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PaiXuViewHolderUnbinder<T> unbinder = createBinding(target);

    View view;
    view = (View) finder.findRequiredView(source, R.id.paixu, "field 'paixu' and method 'onItemClick'");
    target.paixu = (CheckBox) finder.castView(view, R.id.paixu, "field 'paixu'");
    unbinder.view = view;
    view.setOnClickListener(new PaiXuClickListener(this, target));
    return unbinder;
  }

  /**
   * Hook for the unbinder type; bind stores the bound view on the returned object and returns it.
   */
  protected PaiXuViewHolderUnbinder<T> createBinding(T target) {
    return new PaiXuViewHolderUnbinder<>(target);
  }
}

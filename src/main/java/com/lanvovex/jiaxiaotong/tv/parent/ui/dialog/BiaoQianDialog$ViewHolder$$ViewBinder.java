/*
 * Binds a BiaoQianDialog.ViewHolder to its row. bind finds the required biaoqian view, casts it
 * into the holder's CheckBox field, records it on the unbinder from createBinding, and sets a
 * click listener made from this binder and the holder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class BiaoQianDialog$ViewHolder$$ViewBinder<T extends BiaoQianDialog.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    BiaoQianDialogUnbinder<T> unbinder = createBinding(target);

    View view;
    view = (View) finder.findRequiredView(source, R.id.biaoqian, "field 'biaoqian' and method 'onItemClick'");
    target.biaoqian = (CheckBox) finder.castView(view, R.id.biaoqian, "field 'biaoqian'");
    unbinder.view = view;
    view.setOnClickListener(new BiaoQianHolderClickListener(this, target));
    return unbinder;
  }

  /**
   * Hook for the unbinder type; bind stores the bound view on whatever object this returns and
   * hands that object back to the caller.
   */
  protected BiaoQianDialogUnbinder<T> createBinding(T target) {
    return new BiaoQianDialogUnbinder<>(target);
  }
}

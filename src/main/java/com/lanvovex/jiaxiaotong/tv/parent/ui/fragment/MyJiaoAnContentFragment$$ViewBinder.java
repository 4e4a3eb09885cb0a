/*
 * Binds the fragment's R.id.open view for ButterKnife. It looks up the required view, casts it
 * into the fragment's open field, keeps it in an unbinder from createViewHolder, and attaches a
 * click listener that holds both this binder and the target.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class MyJiaoAnContentFragment$$ViewBinder<T extends MyJiaoAnContentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MyJiaoAnContentUnbinder<T> viewHolder = createViewHolder(target);
    View view;
    view = (View)finder.findRequiredView(source, R.id.open, "field 'open' and method 'onOpen'");
    target.open = (Button)finder.castView(view, R.id.open, "field 'open'");
    viewHolder.titleView = view;
    view.setOnClickListener(new OpenClickListener(this, target));
    return viewHolder;
  }

  /**
   * Subclasses can override this to supply a different unbinder.
   */
  protected MyJiaoAnContentUnbinder<T> createViewHolder(T target) {
    return new MyJiaoAnContentUnbinder<>(target);
  }
}

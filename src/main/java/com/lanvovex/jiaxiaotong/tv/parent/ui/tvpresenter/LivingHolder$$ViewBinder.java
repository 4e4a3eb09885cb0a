/*
 * Fills LivingHolder's eight view fields by id from the source before any bind call can use them,
 * then returns an unbinder for the holder. Every lookup is required, so a layout missing any of
 * these ids fails at binding. quanxian is taken as a plain View with no cast, while each other
 * view is cast to its field's declared type.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class LivingHolder$$ViewBinder<T extends LivingHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    LivingHolderUnbinder<T> unbinder = createUnbinder(target);
    // Field title is bound to id content, so renaming either one must keep this pairing.
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'title'"), R.id.content, "field 'title'");
    target.tv_nianji = finder.castView((View) finder.findRequiredView(source, R.id.tv_nianji, "field 'tv_nianji'"), R.id.tv_nianji, "field 'tv_nianji'");
    target.tv_xueke = finder.castView((View) finder.findRequiredView(source, R.id.tv_xueke, "field 'tv_xueke'"), R.id.tv_xueke, "field 'tv_xueke'");
    target.tv_price = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
    target.tv_teacher = finder.castView((View) finder.findRequiredView(source, R.id.tv_teacher, "field 'tv_teacher'"), R.id.tv_teacher, "field 'tv_teacher'");
    target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.iv_avatar = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'"), R.id.iv_avatar, "field 'iv_avatar'");
    target.quanxian = finder.findRequiredView(source, R.id.quanxian, "field 'quanxian'");
    return unbinder;
  }

  protected LivingHolderUnbinder<T> createUnbinder(T target) {
    return new LivingHolderUnbinder<>(target);
  }
}

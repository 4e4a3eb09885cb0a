/*
 * Looks up each of ResourceHolder's twelve view fields by id in the source, assigns it, and
 * returns an unbinder for the holder. Every lookup is required, so the layout must contain all
 * twelve ids or binding fails. One field name differs from its id: mLayout is taken from
 * content_container. Eleven of the views are cast to their fields' declared types.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class ResourceHolder$$ViewBinder<T extends ResourceHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    ResourceHolderUnbinder<T> unbinder = createUnbinder(target);
    target.rl_xiazai_jiage = finder.castView((View) finder.findRequiredView(source, R.id.rl_xiazai_jiage, "field 'rl_xiazai_jiage'"), R.id.rl_xiazai_jiage, "field 'rl_xiazai_jiage'");
    target.mLayout = finder.castView((View) finder.findRequiredView(source, R.id.content_container, "field 'mLayout'"), R.id.content_container, "field 'mLayout'");
    target.top = finder.castView((View) finder.findRequiredView(source, R.id.top, "field 'top'"), R.id.top, "field 'top'");
    target.huoqu = finder.castView((View) finder.findRequiredView(source, R.id.huoqu, "field 'huoqu'"), R.id.huoqu, "field 'huoqu'");
    target.jiage = finder.castView((View) finder.findRequiredView(source, R.id.jiage, "field 'jiage'"), R.id.jiage, "field 'jiage'");
    // castView checks the found view against the field type, so the content id must point at a
    // MarqueeView in the layout.
    target.content = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    target.image = finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
    target.item_view = finder.castView((View) finder.findRequiredView(source, R.id.item_view, "field 'item_view'"), R.id.item_view, "field 'item_view'");
    // No cast is made because tv_unRead is declared as View, so any widget type may carry this id.
    target.tv_unRead = finder.findRequiredView(source, R.id.tv_unRead, "field 'tv_unRead'");
    target.tv_nianji = finder.castView((View) finder.findRequiredView(source, R.id.tv_nianji, "field 'tv_nianji'"), R.id.tv_nianji, "field 'tv_nianji'");
    target.tv_xueke = finder.castView((View) finder.findRequiredView(source, R.id.tv_xueke, "field 'tv_xueke'"), R.id.tv_xueke, "field 'tv_xueke'");
    target.tv_leixing = finder.castView((View) finder.findRequiredView(source, R.id.tv_leixing, "field 'tv_leixing'"), R.id.tv_leixing, "field 'tv_leixing'");
    return unbinder;
  }

  protected ResourceHolderUnbinder<T> createUnbinder(T target) {
    return new ResourceHolderUnbinder<>(target);
  }
}

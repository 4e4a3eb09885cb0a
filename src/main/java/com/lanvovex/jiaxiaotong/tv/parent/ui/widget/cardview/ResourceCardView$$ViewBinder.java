/*
 * Binds the eight view fields of a ResourceCardView. For each field it finds the view by id in the
 * source, failing with the quoted field name if the id is absent, and casts it to the field's
 * type, failing the same way on a mismatch. item_view is a LinearLayout here, so this card's
 * layout must use that type for the id. The unbinder comes from createUnbinder, which subclass
 * binders may override.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class ResourceCardView$$ViewBinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.ResourceCardView> implements butterknife.internal.ViewBinder<T> {


  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ResourceCardViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_xiazai_jiage, "field 'rl_xiazai_jiage'");
    target.rl_xiazai_jiage = finder.castView(view, R.id.rl_xiazai_jiage, "field 'rl_xiazai_jiage'");
    view = finder.findRequiredView(source, R.id.content_container, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.content_container, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = finder.castView(view, R.id.top, "field 'top'");
    view = finder.findRequiredView(source, R.id.huoqu, "field 'huoqu'");
    target.huoqu = finder.castView(view, R.id.huoqu, "field 'huoqu'");
    view = finder.findRequiredView(source, R.id.jiage, "field 'jiage'");
    target.jiage = finder.castView(view, R.id.jiage, "field 'jiage'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.item_view, "field 'item_view'");
    target.item_view = finder.castView(view, R.id.item_view, "field 'item_view'");
    return unbinder;
  }

  protected ResourceCardViewUnbinder<T> createUnbinder(T target) {
    return new ResourceCardViewUnbinder<T>(target);
  }
}

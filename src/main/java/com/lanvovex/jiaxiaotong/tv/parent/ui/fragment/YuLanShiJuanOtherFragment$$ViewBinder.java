/*
 * Connects four views of the fragment's inflated layout to its fields. bind first creates an
 * unbinder for the target, then for each id looks up a required view and casts it into the
 * matching field, and finally returns the unbinder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.html4textview.HtmlTextView;

public class YuLanShiJuanOtherFragment$$ViewBinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.YuLanShiJuanOtherFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    YuLanShiJuanOtherUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout that lacks any of these ids makes the whole bind fail
    // instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (ScrollView) finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.content_container, "field 'content_container'");
    target.content_container = (LinearLayout) finder.castView(view, R.id.content_container, "field 'content_container'");
    view = finder.findRequiredView(source, R.id.webview_content, "field 'webview_content'");
    target.webview_content = (HtmlTextView) finder.castView(view, R.id.webview_content, "field 'webview_content'");
    view = finder.findRequiredView(source, R.id.zongTiType, "field 'zongTiType'");
    target.zongTiType = (TextView) finder.castView(view, R.id.zongTiType, "field 'zongTiType'");
    return unbinder;
  }

  /**
   * Kept as a separate protected method so a subclass binder can supply its own unbinder for the
   * same target.
   */
  protected YuLanShiJuanOtherUnbinder<T> createUnbinder(T target) {
    return new YuLanShiJuanOtherUnbinder<T>(target);
  }
}

/*
 * Butterknife Unbinder for a ResourcesMarketDetailActivity: unbind removes the click listeners of
 * huoQuView, xiangQingView, pingLunView and yuLanView, nulls those references, clears the target's
 * bound view fields, and finally drops the target.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class ResourceDetailUnbinder<T extends ResourcesMarketDetailActivity> implements Unbinder {
  View yuLanView;

  View xiangQingView;

  View pingLunView;

  View tabView;

  private T target;

  protected ResourceDetailUnbinder(T target) {
    this.target = target;
  }

    View huoQuView;

    @Override
    public void unbind() {
        // Because target is nulled last, a second unbind throws here instead of reaching nulled
        // views; the four listener views must be set before the first call or setOnClickListener
        // fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        huoQuView.setOnClickListener(null);
        huoQuView = null;
        xiangQingView.setOnClickListener(null);
        xiangQingView = null;
        pingLunView.setOnClickListener(null);
        pingLunView = null;
        yuLanView.setOnClickListener(null);
        yuLanView = null;
        target.image = null;
        target.title = null;
        target.tags = null;
        target.tag_group = null;
        target.jiage = null;
        target.zan = null;
        target.pinglun = null;
        target.huoqu_count = null;
        target.huoqu = null;
        target.viewpager = null;
        target.rb_xiangqing = null;
        target.rb_pinglun = null;
        target.rg_group = null;
        target.yulan = null;
        target = null;
    }
}

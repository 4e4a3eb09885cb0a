/*
 * Applies a confirmed filter. Every content fragment is told the chosen XueKe and LaiYuan, the
 * activity's subjectValue (from LaiYuan) and ziYuanTypeValue (from XueKe) are updated, and the
 * resources are requested again.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.PositiveClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ShaiXuanResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyResourceContentFragment;

class MyResourcesFilterConfirmListener implements PositiveClickListener {
  final MyResourcesActivity activity;

  MyResourcesFilterConfirmListener(MyResourcesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositiveClick(View view, ShaiXuanResult result) {
    // 分别通知每个资源列表: 学科、来源
    for (MyResourceContentFragment fragment : activity.getContentFragments()) {
      fragment.onXueKeSelected(result.getXueKe(), result.getLaiYuan());
    }

    activity.subjectValue = result.getLaiYuan().getLaiYuanLeiXingValue();

    // Integer.MIN_VALUE 表示未选择
    activity.ziYuanTypeValue = (result.getXueKe().getXueKeLeiXingValue() == Integer.MIN_VALUE) ? null : result.getXueKe().getXueKeLeiXingValue();
    //重新请求资源列表
    activity.requestResources();
  }
}

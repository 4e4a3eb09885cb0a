/*
 * Applies a chosen tag. Each content fragment receives the BiaoQianInfo, the activity stores its
 * id in subjectName, and the resources are requested again. The onTagPreview hook does nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BiaoQianInfo;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.BiaoQianItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyResourceContentFragment;

class MyResourcesTagSelectListener implements BiaoQianItemClickListener {
  final MyResourcesActivity activity;

  MyResourcesTagSelectListener(MyResourcesActivity activity) {
    this.activity = activity;
  }

  public void onTagPreview(View view, int position) {
  }

  @Override
  public void onItemClick(View view, int position, BiaoQianInfo info) {
    // 通知资源列表
    for (MyResourceContentFragment fragment : activity.getContentFragments()) {
      fragment.onBiaoQianSelected(info);
    }

    // Stored before requestResources so the new request sees this tag id.
    activity.subjectName = info.getBiaoQianId();
    activity.requestResources();
  }
}

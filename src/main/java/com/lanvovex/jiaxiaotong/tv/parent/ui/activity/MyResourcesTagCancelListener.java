/*
 * Cancel callback for the MyResourcesActivity tag dialog. onViewClick has an empty body, so
 * cancelling changes no tag selection and sends no request.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ViewClickCallback;

class MyResourcesTagCancelListener implements ViewClickCallback {
  final MyResourcesActivity activity;

  MyResourcesTagCancelListener(MyResourcesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onViewClick(View view) {
  }
}

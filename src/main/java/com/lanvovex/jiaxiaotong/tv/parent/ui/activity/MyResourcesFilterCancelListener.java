/*
 * Back-click callback for the MyResourcesActivity filter dialog. Its onBackClick body is empty, so
 * going back changes no filter and sends no request.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.BackListener;

class MyResourcesFilterCancelListener implements BackListener {
  final MyResourcesActivity activity;

  MyResourcesFilterCancelListener(MyResourcesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBackClick(View view) {
  }
}

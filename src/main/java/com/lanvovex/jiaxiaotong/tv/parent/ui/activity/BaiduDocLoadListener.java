/*
 * Receives load-state events from the document view. On completion or failure it posts the
 * matching runnable to the activity's fileHelper, so the view changes run there. Page changes are
 * only logged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.util.Log;

class BaiduDocLoadListener implements com.baidu.bdocreader.BDocView.OnDocLoadStateListener {
  final BaiduDocActivity activity;

  BaiduDocLoadListener(final BaiduDocActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDocLoadComplete() {
    Log.d("test", "onDocLoadComplete");
    activity.fileHelper.post(new BaiduDocCompleteRunnable(this));
  }

  @Override
  public void onCurrentPageChanged(int page) {
    Log.i("test", "currentPage = " + page);
  }

  @Override
  public void onDocLoadFailed(String errorDesc) {
    Log.d("test", "onDocLoadFailed");
    Log.d("test", "onDocLoadFailed");
    activity.fileHelper.post(new BaiduDocFailedRunnable(this));
  }
}

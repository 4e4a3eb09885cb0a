package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.util.Log;

class BaiduDocLoadListener extends com.baidu.bdocreader.a_2 {
  final BaiduDocActivity activity;

  BaiduDocLoadListener(final BaiduDocActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    Log.d("test", "onDocLoadComplete");
    activity.fileHelper.post(new BaiduDocCompleteRunnable(this));
  }

  @Override
  public void a(int page) {
    Log.i("test", "currentPage = " + page);
  }

  @Override
  public void b() {
    Log.d("test", "onDocLoadFailed");
    Log.d("test", "onDocLoadFailed");
    activity.fileHelper.post(new BaiduDocFailedRunnable(this));
  }
}

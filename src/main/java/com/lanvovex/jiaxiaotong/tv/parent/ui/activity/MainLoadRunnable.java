/*
 * Requests the current user's detail: the id is read from UserSessionHelper with the activity as
 * context, then passed to the activity's userPresenter.loadDetail.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

class MainLoadRunnable implements Runnable {
  final MainActivity activity;

  MainLoadRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.userPresenter.loadDetail(UserSessionHelper.getUserId(activity));

  }
}

/*
 * On click, sends a broadcast with a fixed action string, then finishes the activity, so receivers
 * are told before the screen closes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 退出点击
 */
class YuLanJiaoAnExitClickListener implements View.OnClickListener {

  final YuLanJiaoAnFragment fragment;
  final Activity activity;

  YuLanJiaoAnExitClickListener(YuLanJiaoAnFragment fragment, Activity activity) {
    this.fragment = fragment;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.sendBroadcast(new Intent("huo_qu_shi_chang_shi_pin"));
    activity.finish();
  }
}

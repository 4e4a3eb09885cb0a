/*
 * On click, sends a broadcast with a fixed action string, then finishes the activity, so receivers
 * are told before the screen closes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 退出点击监听器
 */
class YuLanShiJuanExitClickListener implements View.OnClickListener {

  final YuLanShiJuanFragment fragment;
  final Activity activity;

  YuLanShiJuanExitClickListener(YuLanShiJuanFragment fragment, Activity activity) {
    this.fragment = fragment;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.sendBroadcast(new Intent("huo_qu_shi_chang_shi_pin"));
    activity.finish();
  }
}

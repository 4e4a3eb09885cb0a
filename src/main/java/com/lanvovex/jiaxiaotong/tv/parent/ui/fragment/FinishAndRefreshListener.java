/*
 * Click handler that sends a broadcast with the action huo_qu_shi_chang_shi_pin and then finishes
 * the activity; it never reads the stored fragment.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class FinishAndRefreshListener implements View.OnClickListener {
    final YuLanXueXiDanFragment fragment;
    final Activity activity;

    FinishAndRefreshListener(YuLanXueXiDanFragment f, Activity a) {
        this.fragment = f;
        this.activity = a;
    }

    @Override public void onClick(View v) {
        activity.sendBroadcast(new Intent("huo_qu_shi_chang_shi_pin"));
        activity.finish();
    }
}

/*
 * Stores the bound service from the LocalBinder on the fragment when binding connects and clears
 * it on disconnect, so audioService is null before connection and after loss.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanvovex.jiaxiaotong.tv.parent.service.LocalBinder;

/**
 * ServiceConnection
 */
class YuLanJiaoAnServiceConnection implements ServiceConnection {

  final YuLanJiaoAnFragment fragment;

  YuLanJiaoAnServiceConnection(YuLanJiaoAnFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    // The binder must be the app's LocalBinder, or this cast throws ClassCastException.
    fragment.audioService = ((LocalBinder) service).getService();
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    fragment.audioService = null;
  }
}

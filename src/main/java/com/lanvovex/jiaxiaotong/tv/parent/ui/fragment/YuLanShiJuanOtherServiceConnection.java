/*
 * Stores the bound service from the LocalBinder on the fragment when binding connects, and nulls
 * it on disconnect, so audioService is null until connection and after loss.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanvovex.jiaxiaotong.tv.parent.service.LocalBinder;

import logging.core.AppLogger;

/**
 * ServiceConnection
 */
class YuLanShiJuanOtherServiceConnection implements ServiceConnection {

  final YuLanShiJuanOtherFragment fragment;

  YuLanShiJuanOtherServiceConnection(YuLanShiJuanOtherFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    // The binder must be the app's LocalBinder, or this cast throws ClassCastException.
    fragment.audioService = ((LocalBinder) service).getService();
    AppLogger.log("onServiceConnected");
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    fragment.audioService = null;
  }
}

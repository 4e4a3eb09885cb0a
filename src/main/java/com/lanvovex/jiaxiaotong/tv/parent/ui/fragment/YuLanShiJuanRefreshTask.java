/*
 * Runnable whose only action is calling the fragment's pauseCurrentItem.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

class YuLanShiJuanRefreshTask implements Runnable {

  final YuLanShiJuanFragment fragment;

  YuLanShiJuanRefreshTask(YuLanShiJuanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.pauseCurrentItem();
  }
}

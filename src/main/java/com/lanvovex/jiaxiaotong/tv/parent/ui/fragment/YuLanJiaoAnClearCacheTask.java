/*
 * Runnable that clears Glide's disk image cache, which Glide allows only off the main thread; the
 * fragment's listener must be a Context.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;

class YuLanJiaoAnClearCacheTask implements Runnable {

  final YuLanJiaoAnFragment fragment;

  YuLanJiaoAnClearCacheTask(YuLanJiaoAnFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    com.bumptech.glide.Glide.get((Context) fragment.listener).clearDiskCache();
  }
}

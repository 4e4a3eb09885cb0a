/*
 * Runnable that clears Glide's disk cache for the fragment's host Context. Glide requires
 * clearDiskCache to run on a background thread.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;

class XueXiDanClearCacheTask implements Runnable {
    final MyXueXiDanContentFragment fragment;

    XueXiDanClearCacheTask(MyXueXiDanContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        com.bumptech.glide.Glide.get((Context) fragment.host).clearDiskCache();
    }
}

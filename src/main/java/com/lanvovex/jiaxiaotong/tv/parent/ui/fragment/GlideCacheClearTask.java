/*
 * Runnable that clears Glide's disk cache using the fragment's interactionListener as the Context.
 * Glide requires clearDiskCache to run off the main thread.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;

class GlideCacheClearTask implements Runnable {
    final YuLanXueXiDanFragment fragment;

    GlideCacheClearTask(YuLanXueXiDanFragment f) { this.fragment = f; }

    @Override public void run() {
        com.bumptech.glide.Glide.get((Context) fragment.interactionListener).clearDiskCache();
    }
}

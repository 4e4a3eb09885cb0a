/*
 * Runnable that wipes Glide's disk cache, using the fragment's listener as the Context.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;

import com.bumptech.glide.Glide;

class ClearGlideCacheTask implements Runnable {
    final MyJiaoAnContentFragment fragment;

    ClearGlideCacheTask(MyJiaoAnContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Glide rejects clearDiskCache on the main thread, so this task must run on a background
        // thread.
        Glide.get((Context) fragment.listener).clearDiskCache();
    }
}

/*
 * A Handler that holds its owner only weakly; getReferent returns null once the owner is
 * collected, so message handlers must check it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * 弱引用持有者的 Handler，未处理的消息不会让已关闭的界面无法回收
 */
public class WeakHandler<T> extends Handler {
    private final WeakReference<T> reference;

    public WeakHandler(T owner) {
        reference = new WeakReference<T>(owner);
    }

    public T getReferent() {
        return reference.get();
    }
}

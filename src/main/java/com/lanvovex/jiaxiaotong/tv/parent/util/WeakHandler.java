package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.os.Handler;

import java.lang.ref.WeakReference;

/** A Handler that holds its owner weakly, so a pending message does not keep a closed screen alive. */
public class WeakHandler<T> extends Handler {
    private final WeakReference<T> reference;

    public WeakHandler(T owner) {
        reference = new WeakReference<T>(owner);
    }

    public T getReferent() {
        return reference.get();
    }
}

package com.lanvovex.jiaxiaotong.tv.parent.openlive.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The thread the Agora engine work runs on (OpenLive sample layout): started once, then its handler is ready. */
public class WorkerThread extends Thread {
    private final Context context;
    private Handler handler;
    private boolean ready;

    public WorkerThread(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Looper.prepare();
        synchronized (this) {
            handler = new Handler();
            ready = true;
            notifyAll();
        }
        Looper.loop();
    }

    /** blocks until run() has its handler */
    public synchronized void waitForReady() {
        while (!ready) {
            try {
                wait(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}

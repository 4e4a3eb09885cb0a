/*
 * Runs an RtcEngine on its own looper thread, so configuration, channel and preview calls all
 * execute on that one thread. run() prepares the looper, creates the handler and the engine under
 * the object lock, sets ready and wakes waiters, then loops. Other threads must call
 * waitForReady() before any public action, because handler is null until run() sets it. Each
 * action that is called from another thread reposts itself to the handler and returns at once, so
 * the caller never waits for the engine. engineConfig records the last profile, channel and uid
 * that were applied.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.lanvovex.jiaxiaotong.hd.parent.R;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * 声网引擎的工作线程（OpenLive 示例）：启动后 handler 才可用
 */
public class WorkerThread extends Thread {
    private final Context context;
    private Handler handler;
    /**
     * Written and read only while holding this object's monitor, so a waiter that sees it true
     * also sees handler and rtcEngine set.
     */
    private boolean ready;

    private RtcEngine rtcEngine;
    private final EngineConfig engineConfig = new EngineConfig();
    private final MyEngineEventHandler engineEventHandler = new MyEngineEventHandler();

    public WorkerThread(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Looper.prepare();
        // The handler and engine are built inside the lock and before ready is set, so a thread
        // woken in waitForReady finds both non-null.
        synchronized (this) {
            // A Handler built with no argument binds to this thread's looper, so it must come
            // after Looper.prepare().
            handler = new Handler();
            ensureRtcEngineReady();
            ready = true;
            notifyAll();
        }
        // Blocks here, running posted runnables in order, until the looper is quit.
        Looper.loop();
    }

    /** 等到 run() 创建了 handler */
    public synchronized void waitForReady() {
        // The loop guards against spurious wakeups, and the 20 ms timeout rechecks the flag
        // without depending on notifyAll. An interrupt returns early, and ready may still be false
        // then.
        while (!ready) {
            try {
                wait(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private RtcEngine ensureRtcEngineReady() {
        if (rtcEngine == null) {
            try {
                // Any failure from create is rethrown unchecked, so it propagates out of run()
                // before ready is set.
                rtcEngine = RtcEngine.create(context, context.getString(R.string.private_app_id), engineEventHandler.rtcEventHandler);
            } catch (Exception e) {
                throw new RuntimeException("rtc sdk init fatal error", e);
            }
            // The profile and video are set only once, when the engine is first created.
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION);
            rtcEngine.enableVideo();
        }
        return rtcEngine;
    }

    public final void configEngine(final int vProfile, final String encryptionKey, final String encryptionMode) {
        // Called from another thread: post the same call with the same arguments to this thread
        // and return, so the body below runs only on the worker.
        if (Thread.currentThread() != this) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    configEngine(vProfile, encryptionKey, encryptionMode);
                }
            });
            return;
        }
        engineConfig.mVideoProfile = vProfile;
        // Encryption is applied only for a non-empty key. A null or empty key leaves the engine's
        // encryption as it was.
        if (!TextUtils.isEmpty(encryptionKey)) {
            rtcEngine.setEncryptionMode(encryptionMode);
            rtcEngine.setEncryptionSecret(encryptionKey);
        }
        rtcEngine.setVideoProfile(vProfile, false);
    }

    public final void joinChannel(final String channel, final int uid) {
        if (Thread.currentThread() != this) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    joinChannel(channel, uid);
                }
            });
            return;
        }
        rtcEngine.joinChannel(null, channel, "", uid);
        // Channel and uid are recorded as soon as the join call is issued, not when a join
        // succeeds.
        engineConfig.mChannel = channel;
        engineConfig.mUid = uid;
    }

    public final void leaveChannel(final String channel) {
        if (Thread.currentThread() != this) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    leaveChannel(channel);
                }
            });
            return;
        }
        rtcEngine.leaveChannel();
        engineConfig.reset();
    }

    public final void preview(final boolean start, final SurfaceView view, final int uid) {
        if (Thread.currentThread() != this) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    preview(start, view, uid);
                }
            });
            return;
        }
        if (start) {
            // The local view must be attached to the engine before startPreview, or there is
            // nothing to render into.
            rtcEngine.setupLocalVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            rtcEngine.startPreview();
        } else {
            rtcEngine.stopPreview();
        }
    }

    /**
     * Returns null until run() has created the engine. Calls made through this reference skip the
     * re-posting to the worker thread.
     */
    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public final EngineConfig getEngineConfig() {
        return engineConfig;
    }

    public MyEngineEventHandler eventHandler() {
        return engineEventHandler;
    }
}

/*
 * Turns the numeric result codes sent by the player service into typed callbacks. onReceiveResult
 * first forwards the code as Message.what to the optional Handler. It then dispatches -1 to
 * onPrepared, -2 to onCompletion, -3 to onError and -4 to onProgress. Any other code reaches only
 * the handler. Each callback receives null in place of a MediaPlayer.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;

/**
 * 音频结果接收器
 */
@SuppressLint("ParcelCreator")
public abstract class AudioResultReceiver extends ResultReceiver {

    private Handler handler;

    public AudioResultReceiver() {
        this(null);
    }

    /**
     * The same handler decides which thread runs onReceiveResult and also receives the forwarded
     * codes. With null, results are delivered on the sender's thread and nothing is forwarded.
     */
    public AudioResultReceiver(Handler handler) {
        super(handler);
        this.handler = handler;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = resultCode;
            handler.sendMessage(message);
        }
        if (resultCode == -1) {
            onPrepared(null);
        } else if (resultCode == -2) {
            onCompletion(null);
        } else if (resultCode == -3) {
            onError(null, 0, 0);
        } else if (resultCode == -4) {
            int progress = resultData.getInt("data_progress");
            int duration = resultData.getInt("data_duration");
            // The last argument is in thousandths: progress 30 and duration 120 give 1000 * 30 /
            // 120 = 250. Multiplying by a long avoids int overflow, but a duration of 0 throws
            // ArithmeticException.
            onProgress(null, progress, duration, 1000L * progress / duration);
        }
    }


    protected abstract void onPrepared(MediaPlayer mp);

    protected abstract void onCompletion(MediaPlayer mp);

    protected abstract void onError(MediaPlayer mp, int what, int extra);

    protected abstract void onProgress(MediaPlayer mp, int progress, int duration, long percent);
}

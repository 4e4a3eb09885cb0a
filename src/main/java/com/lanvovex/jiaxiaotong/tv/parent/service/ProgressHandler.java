/*
 * Per-second progress reporter for AudioPalyCallbackService. Message 2, while the service is still
 * reachable and playing, sends a -4 bundle of progress and duration in seconds and posts message 2
 * again one second later. The loop ends when playback stops or the service has been
 * garbage-collected. The service is held only through a WeakReference, so the handler does not
 * keep it alive.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lanvovex.jiaxiaotong.tv.parent.util.FloatCalculator;

import java.lang.ref.WeakReference;

final class ProgressHandler extends Handler {
        /**
         * Both values are in whole seconds and start at zero. remaining goes down by one on each
         * reported tick.
         */
        int remaining;
        int duration;
        WeakReference<AudioPalyCallbackService> serviceRef;

        public ProgressHandler(AudioPalyCallbackService s){
            this.serviceRef = new WeakReference<>(s);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    AudioPalyCallbackService audioPalyCallbackService = serviceRef.get();
                    if (audioPalyCallbackService != null) {

                        if (audioPalyCallbackService.isPlaying()) {
                            Bundle bundle = new Bundle();
                            if (0 == duration) {
                                // Computed only while duration is 0. Example: a player duration of
                                // 125400 ms becomes 125.40 and rounds to 125, and remaining also
                                // starts at 125.
                                duration = (int) FloatCalculator.round(FloatCalculator.divide2(audioPalyCallbackService.getDuration(), 1000f, 2), 0);
                                remaining = duration;
                            }
                            // Progress counts ticks, not the player position: with duration 125
                            // the reports are 0, 1, 2 and so on, and seeking does not change them.
                            bundle.putInt("data_progress", duration - remaining--);
                            bundle.putInt("data_duration", duration);
                            audioPalyCallbackService.resultReceiver.send(-4, bundle);
                            // Rescheduled only inside the isPlaying branch, so pausing ends the
                            // loop until message 2 is posted again.
                            sendMessageDelayed(obtainMessage(2), 1000);
                        }
                    }
                    break;
            }
        }


}

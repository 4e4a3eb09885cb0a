/*
 * TimerTask that posts message 1 to AudioService's progressHandler on each tick, moving the work
 * off the Timer thread.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final AudioService service;

        ProgressTimerTask(AudioService service) {
            super();
            this.service = service;
        }

        @Override
        public void run() {
            service.progressHandler.sendEmptyMessage(1);
        }

    }

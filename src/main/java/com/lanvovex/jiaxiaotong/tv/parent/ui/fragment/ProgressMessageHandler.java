/*
 * Formats the media player's duration as mm:ss into the fragment's total time view whenever a
 * message arrives, and skips the update when getReferent returns null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.os.Message;

import com.lanvovex.jiaxiaotong.tv.parent.util.WeakHandler;

final class ProgressMessageHandler extends WeakHandler<FragmentTingLi> {

    public ProgressMessageHandler(FragmentTingLi referent) {
        super(referent);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        FragmentTingLi fragment = getReferent();
        if (fragment != null) {
            // getDuration is in milliseconds and integer division drops the fraction; for example,
            // 125400 ms gives 125 s, so min is 2 and sec is 5.
            int totalTime = fragment.mediaPlayer.getDuration() / 1000;
            int min = totalTime / 60;
            int sec = totalTime % 60;
            String time;
            // Each branch pads a single-digit part with a zero: 2 min 5 s becomes "02:05" and 12
            // min 30 s becomes "12:30"; minutes past 99 simply print wider.
            if (min >= 10 && sec >= 10) {
                time = min + ":" + sec;
            } else if (min >= 10 && sec < 10) {
                time = min + ":0" + sec;
            } else if (min < 10 && sec >= 10) {
                time = "0" + min + ":" + sec;
            } else {
                time = "0" + min + ":0" + sec;
            }
            fragment.totalTimeView.setText(time);
        }
    }
}

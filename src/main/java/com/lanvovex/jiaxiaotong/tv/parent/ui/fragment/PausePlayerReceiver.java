/*
 * Pauses the MediaPlayer of the fragment's current QuestionItemHolder whenever this receiver gets
 * a broadcast. It does nothing when no holder or no player is set.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PausePlayerReceiver extends BroadcastReceiver {
    final ShiJuanOtherFragment fragment;

    PausePlayerReceiver(ShiJuanOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //收到广播时暂停当前的音频播放
        if (fragment.currentHolder != null && fragment.currentHolder.player != null) {
            fragment.currentHolder.player.pause();
        }
    }
}

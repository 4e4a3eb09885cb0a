package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Applies the remote-control, headset and sleep broadcasts that AudioService registers to its
 * start, pause and stop methods. Nothing happens before a player exists or while a call is active.
 * The PlayPause, Play and Pause actions choose an action from the current isPlaying state. Stop
 * and the sleep action stop the player. When remoteControlEnabled is set, unplugging a headset
 * pauses playback and plugging one in resumes it.
 */
class RemoteControlReceiver extends BroadcastReceiver {
        final AudioService service;

        RemoteControlReceiver(AudioService service) {
            super();
            this.service = service;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            // Headset plug broadcasts carry "state"; when the extra is absent the value is 0,
            // which is handled like an unplugged headset.
            int state = intent.getIntExtra("state", 0);

            if (service.mediaPlayer == null) {
                Log.w("KKPlayer/AudioService", "Intent received, but VLC is not loaded, skipping.");
                return;
            }

            // Ignore intents while a call is in progress
            TelephonyManager tm = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
            // Any call state other than idle, ringing or off-hook, makes the receiver return
            // before acting.
            if (tm != null && tm.getCallState() != TelephonyManager.CALL_STATE_IDLE)
                return;

            if (intentAction.startsWith("org.videolan.vlc.remote."))
                if (!service.mediaPlayer.isPlaying() && !service.isRemoteAllowed())
                    return;

            // Toggles the player: pauses it if it is playing, otherwise starts it.
            if ("org.videolan.vlc.remote.PlayPause".equalsIgnoreCase(intentAction)) {
                if (service.mediaPlayer.isPlaying() && service.isRemoteAllowed())
                    service.pause();
                else if (!service.mediaPlayer.isPlaying() && service.isRemoteAllowed())
                    service.start();
            } else if ("org.videolan.vlc.remote.Play".equalsIgnoreCase(intentAction)) {
                if (!service.mediaPlayer.isPlaying() && service.isRemoteAllowed())
                    service.start();
            } else if ("org.videolan.vlc.remote.Pause".equalsIgnoreCase(intentAction)) {
                if (service.mediaPlayer.isPlaying() && service.isRemoteAllowed())
                    service.pause();
            } else if ("org.videolan.vlc.remote.Stop".equalsIgnoreCase(intentAction)) {
                // Stop applies whether or not the player is playing.
                service.stop();
            }

            if (service.remoteControlEnabled) {
                if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equalsIgnoreCase(intentAction)) {
                    Log.i("KKPlayer/AudioService", "Headset Removed.");
                    if (service.mediaPlayer.isPlaying() && service.isRemoteAllowed())
                        service.pause();
                } else if (AudioManager.ACTION_HEADSET_PLUG.equalsIgnoreCase(intentAction)) {
                    // A nonzero state means a headset was inserted; removal arrives as the
                    // becoming-noisy action above.
                    if (state != 0) {
                        Log.i("KKPlayer/AudioService", "Headset Inserted.");
                        if (!service.mediaPlayer.isPlaying() && service.isRemoteAllowed())
                            service.start();
                    }
                }
            }

            // The sleep action stops the player even when remoteControlEnabled is false.
            if ("org.videolan.vlc.SleepIntent".equalsIgnoreCase(intentAction)) {
                service.stop();
            }
        }
    }

/*
 * Logs ijkplayer info events for AgoraAudioPlayActivity under the activity's TAG, naming each
 * recognised what code; it changes no player or activity state.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AgoraInfoListener implements IMediaPlayer.OnInfoListener {
    final AgoraAudioPlayActivity activity;

    AgoraInfoListener(AgoraAudioPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // Each case maps a numeric what code to the label it logs, for example 701 logs
        // MEDIA_INFO_BUFFERING_START; a code with no case falls through the switch and logs
        // nothing.
        switch (what) {
            case 3:
                Log.d(AgoraAudioPlayActivity.TAG, "MEDIA_INFO_VIDEO_RENDERING_START:");
                break;
            case 701:
                Log.d(AgoraAudioPlayActivity.TAG, "MEDIA_INFO_BUFFERING_START:");
                break;
            case 702:
                Log.d(AgoraAudioPlayActivity.TAG, "MEDIA_INFO_BUFFERING_END:");
                break;
            case 703:
                // Only the bandwidth and rotation cases append the extra argument to the log line;
                // every other case ignores extra.
                Log.d(AgoraAudioPlayActivity.TAG, "MEDIA_INFO_NETWORK_BANDWIDTH: " + extra);
                break;
            case 10001:
                Log.d(AgoraAudioPlayActivity.TAG, "MEDIA_INFO_VIDEO_ROTATION_CHANGED: " + extra);
                break;
            case 10002:
                Log.d(AgoraAudioPlayActivity.TAG, "MEDIA_INFO_AUDIO_RENDERING_START:");
                break;
            case 700:
                Log.d(AgoraAudioPlayActivity.TAG, "MEDIA_INFO_VIDEO_TRACK_LAGGING:");
                break;
            case 800:
                Log.d(AgoraAudioPlayActivity.TAG, "MEDIA_INFO_BAD_INTERLEAVING:");
                break;
            case 801:
                Log.d(AgoraAudioPlayActivity.TAG, "MEDIA_INFO_NOT_SEEKABLE:");
                break;
            case 802:
                Log.d(AgoraAudioPlayActivity.TAG, "MEDIA_INFO_METADATA_UPDATE:");
                break;
            case 901:
                Log.d(AgoraAudioPlayActivity.TAG, "MEDIA_INFO_UNSUPPORTED_SUBTITLE:");
                break;
            case 902:
                Log.d(AgoraAudioPlayActivity.TAG, "MEDIA_INFO_SUBTITLE_TIMED_OUT:");
                break;
        }
        // Returns true for every code, listed or not, so each info event is reported as handled.
        return true;
    }
}

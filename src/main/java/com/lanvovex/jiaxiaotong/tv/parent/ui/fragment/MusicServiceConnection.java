/*
 * Service connection that binds FragmentTingLi to the music playback service and starts playing
 * the fragment's mediaUrl as soon as the binding is made.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanvovex.jiaxiaotong.tv.parent.service.music.binder.PlayerServiceBinder;

class MusicServiceConnection implements ServiceConnection {
    final FragmentTingLi fragment;

    MusicServiceConnection(FragmentTingLi fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder binder) {
        fragment.musicPlayer = (PlayerServiceBinder) binder;
        // Order matters: the callback is attached first because that call returns the play
        // service, which is then used to read the state and attach the seek bar; serviceBound is
        // set before playback starts.
        fragment.playService = fragment.musicPlayer.attachCallback(new MusicPlayerCallback(this));
        fragment.playState = fragment.playService.getInitialState();
        fragment.playService.setSeekBar(fragment.seekBar);
        fragment.serviceBound = true;
        fragment.playService.playPath(fragment.mediaUrl);
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        // Only the flag is cleared; musicPlayer and playService keep their references.
        fragment.serviceBound = false;
    }
}

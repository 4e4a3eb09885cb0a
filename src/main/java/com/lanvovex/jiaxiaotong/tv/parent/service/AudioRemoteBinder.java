/*
 * AudioRemote implementation that forwards each playback call to its AudioService and keeps the
 * registered callbacks as keys of the service's callback map.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.AudioRemote;
import com.lanvovex.jiaxiaotong.tv.parent.PlaybackCallback;

import java.util.List;

class AudioRemoteBinder extends AudioRemote {
    final AudioService service;

    AudioRemoteBinder(AudioService service) {
        this.service = service;
    }

    @Override
    public void play(List<String> locations, int position, View sourceView) {
        // Stopping first means each play request replaces whatever was playing before the new list
        // is prepared.
        service.stop();
        service.prepareAndPlay(locations, position, sourceView);
    }

    @Override
    public void pause() {
        // Pause is skipped when the service has no player yet.
        if (service.mediaPlayer != null) {
            service.pause();
        }
    }

    @Override
    public void resume() {
        service.start();
    }

    @Override
    public void stop() {
        service.stop();
        // Unlike service.stop() alone, this also tells callbacks that playback stopped.
        service.notifyStopped();
    }

    @Override
    public boolean isPlaying() {
        return service.mediaPlayer != null && service.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return service.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return service.getDuration();
    }

    @Override
    public void addCallback(PlaybackCallback callback) {
        // The callback is stored as a map key, so adding the same callback twice leaves a single
        // entry. The value 0 carries no meaning here.
        service.callbacks.put(callback, 0);
    }

    @Override
    public void removeCallback(PlaybackCallback callback) {
        service.callbacks.remove(callback);
    }
}

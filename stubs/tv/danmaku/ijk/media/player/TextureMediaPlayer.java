// Stand-in for ijkplayer's TextureMediaPlayer (library not available here): wraps another IMediaPlayer,
// hands every call on to it, and keeps the SurfaceTexture it renders into (ISurfaceTextureHolder), so
// a TextureView can be re-attached without losing the picture. Listeners hear this wrapper as the player.
package tv.danmaku.ijk.media.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * While a SurfaceTexture is held, setSurface and setDisplay are ignored, so the back end gets a
 * new target only after setSurfaceTexture(null) or release() clears the held texture. Replacing or
 * clearing the texture first releases the old one, through the ISurfaceTextureHost when one is set
 * and otherwise by calling its own release(). release() shuts down the back end before releasing
 * the texture.
 */
public class TextureMediaPlayer implements IMediaPlayer, ISurfaceTextureHolder {
    private final IMediaPlayer backEnd;
    private SurfaceTexture surfaceTexture;
    private ISurfaceTextureHost surfaceTextureHost;

    public TextureMediaPlayer(IMediaPlayer backEndMediaPlayer) {
        if (backEndMediaPlayer == null) {
            throw new IllegalArgumentException("backEndMediaPlayer is null");
        }
        this.backEnd = backEndMediaPlayer;
    }

    // ---- ISurfaceTextureHolder

    @Override
    public void setSurfaceTexture(SurfaceTexture texture) {
        if (surfaceTexture == texture) {
            return;
        }
        releaseSurfaceTexture();
        surfaceTexture = texture;
        backEnd.setSurface(texture == null ? null : new Surface(texture));
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    @Override
    public void setSurfaceTextureHost(ISurfaceTextureHost host) {
        surfaceTextureHost = host;
    }

    private void releaseSurfaceTexture() {
        if (surfaceTexture != null) {
            if (surfaceTextureHost != null) {
                surfaceTextureHost.releaseSurfaceTexture(surfaceTexture);
            } else {
                surfaceTexture.release();
            }
            surfaceTexture = null;
        }
    }

    // ---- IMediaPlayer, handed on

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        backEnd.setDataSource(path);
    }

    @Override
    public String getDataSource() {
        return backEnd.getDataSource();
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        backEnd.prepareAsync();
    }

    @Override
    public void start() throws IllegalStateException {
        backEnd.start();
    }

    @Override
    public void stop() throws IllegalStateException {
        backEnd.stop();
    }

    @Override
    public void pause() throws IllegalStateException {
        backEnd.pause();
    }

    @Override
    public boolean isPlaying() {
        return backEnd.isPlaying();
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        backEnd.seekTo(msec);
    }

    @Override
    public long getCurrentPosition() {
        return backEnd.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return backEnd.getDuration();
    }

    @Override
    public void release() {
        backEnd.release();
        releaseSurfaceTexture();
    }

    @Override
    public void setAudioStreamType(int streamType) {
        backEnd.setAudioStreamType(streamType);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        backEnd.setScreenOnWhilePlaying(screenOn);
    }

    /** While a SurfaceTexture is held, the player keeps rendering into it. */
    @Override
    public void setSurface(Surface surface) {
        if (surfaceTexture == null) {
            backEnd.setSurface(surface);
        }
    }

    /** While a SurfaceTexture is held, the player keeps rendering into it. */
    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (surfaceTexture == null) {
            backEnd.setDisplay(holder);
        }
    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        backEnd.setOnPreparedListener(listener == null ? null : new OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                listener.onPrepared(TextureMediaPlayer.this);
            }
        });
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        backEnd.setOnCompletionListener(listener == null ? null : new OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                listener.onCompletion(TextureMediaPlayer.this);
            }
        });
    }

    @Override
    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
        backEnd.setOnBufferingUpdateListener(listener == null ? null : new OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                listener.onBufferingUpdate(TextureMediaPlayer.this, percent);
            }
        });
    }

    @Override
    public void setOnSeekCompleteListener(final OnSeekCompleteListener listener) {
        backEnd.setOnSeekCompleteListener(listener == null ? null : new OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(IMediaPlayer mp) {
                listener.onSeekComplete(TextureMediaPlayer.this);
            }
        });
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        backEnd.setOnErrorListener(listener == null ? null : new OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                return listener.onError(TextureMediaPlayer.this, what, extra);
            }
        });
    }

    @Override
    public void setOnInfoListener(final OnInfoListener listener) {
        backEnd.setOnInfoListener(listener == null ? null : new OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                return listener.onInfo(TextureMediaPlayer.this, what, extra);
            }
        });
    }
}

// Stand-in for ijkplayer-exo's IjkExoMediaPlayer (library and ExoPlayer not available here): an
// IMediaPlayer that plays through android.media.MediaPlayer (see AndroidMediaPlayer). The Context
// that ExoPlayer would need is not needed by the platform player.
package tv.danmaku.ijk.media.exo;

import android.content.Context;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;

public class IjkExoMediaPlayer extends AndroidMediaPlayer {

    public IjkExoMediaPlayer(Context context) {
        super();
    }
}

// Stand-in for ijkplayer's ISurfaceTextureHost (library not available here): the owner that takes
// back a SurfaceTexture a player no longer needs.
package tv.danmaku.ijk.media.player;

import android.graphics.SurfaceTexture;

public interface ISurfaceTextureHost {
    void releaseSurfaceTexture(SurfaceTexture surfaceTexture);
}

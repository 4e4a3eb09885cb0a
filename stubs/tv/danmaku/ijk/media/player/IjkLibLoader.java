// Stand-in for ijkplayer's IjkLibLoader (library not available here): the type of the loader that
// IjkMediaPlayer.loadLibrariesOnce takes (the project passes null).
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}

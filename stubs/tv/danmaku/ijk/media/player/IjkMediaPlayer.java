// Stand-in for ijkplayer's IjkMediaPlayer (library and its native ffmpeg libraries not available
// here): plays through android.media.MediaPlayer (see AndroidMediaPlayer). Of the ffmpeg options only
// "start-on-prepared" has an equivalent here (on by default, as in ijkplayer); decoder/output tuning
// options (mediacodec, opensles, overlay-format, framedrop, ...) are accepted and have no effect.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer extends AndroidMediaPlayer {
    public static final int IJK_LOG_DEBUG = 3;

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;

    /** FourCC 'RV32' (32-bit RGBX overlay). */
    public static final int SDL_FCC_RV32 = 0x32335652;

    private static final String OPT_START_ON_PREPARED = "start-on-prepared";

    private boolean startOnPrepared = true;

    public IjkMediaPlayer() {
        super();
    }

    /** There are no native libraries to load here. */
    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    /** Native profiling is not available here. */
    public static void native_profileBegin(String libName) {
    }

    /** Native logging is not available here. */
    public static void native_setLogLevel(int level) {
    }

    public void setOption(int category, String name, long value) {
        if (category == OPT_CATEGORY_PLAYER && OPT_START_ON_PREPARED.equals(name)) {
            startOnPrepared = value != 0;
        }
    }

    public void setOption(int category, String name, String value) {
        if (category == OPT_CATEGORY_PLAYER && OPT_START_ON_PREPARED.equals(name) && value != null) {
            try {
                startOnPrepared = Long.parseLong(value.trim()) != 0;
            } catch (NumberFormatException ignored) {
                // not a number: the option keeps its value
            }
        }
    }

    @Override
    protected void onPlatformPrepared() {
        if (startOnPrepared) {
            start();
        }
        super.onPlatformPrepared();
    }
}

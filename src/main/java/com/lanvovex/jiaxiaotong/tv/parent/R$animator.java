/*
 * Holds integer identifiers for eight animator resources, each a fade-in and fade-out pair for
 * playback background, controls, description and rows; all values are compile-time constants.
 */
package com.lanvovex.jiaxiaotong.tv.parent;

/**
 * Typed resource class for the animator directory.
 */
public final class R$animator {
    /**
     * Entries take consecutive values starting here, so no two share an identifier.
     */
    public static final int lb_playback_bg_fade_in = 0x7f060000;
    public static final int lb_playback_bg_fade_out = 0x7f060001;
    public static final int lb_playback_controls_fade_in = 0x7f060002;
    public static final int lb_playback_controls_fade_out = 0x7f060003;
    public static final int lb_playback_description_fade_in = 0x7f060004;
    public static final int lb_playback_description_fade_out = 0x7f060005;
    public static final int lb_playback_rows_fade_in = 0x7f060006;
    public static final int lb_playback_rows_fade_out = 0x7f060007;
}

/*
 * Holds integer identifiers for eleven array resources: categories, icons, the pixel_format and
 * player preference arrays, and the bit-rate, frame-rate and resolution string arrays; every value
 * is a compile-time constant.
 */
package com.lanvovex.jiaxiaotong.tv.parent;

/**
 * Typed resource class for the array directory.
 */
public final class R$array {
    public static final int categories = 0x7f0f0000;
    public static final int icons = 0x7f0f0001;
    /**
     * The pref_ arrays come in entries, entry summaries and entry values sets, one set each for
     * pixel_format and player.
     */
    public static final int pref_entries_pixel_format = 0x7f0f0002;
    public static final int pref_entries_player = 0x7f0f0003;
    public static final int pref_entry_summaries_pixel_format = 0x7f0f0004;
    public static final int pref_entry_summaries_player = 0x7f0f0005;
    public static final int pref_entry_values_pixel_format = 0x7f0f0006;
    public static final int pref_entry_values_player = 0x7f0f0007;
    public static final int string_array_bit_rate = 0x7f0f0008;
    public static final int string_array_frame_rate = 0x7f0f0009;
    public static final int string_array_resolutions = 0x7f0f000a;
}

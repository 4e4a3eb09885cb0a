/*
 * Reads player and rendering options from the app's default SharedPreferences, with one getter per
 * option. Each getter resolves its key from a string resource and reads the stored value on every
 * call, so nothing is cached and a changed preference takes effect on the next call. When nothing
 * is stored, each option falls back to its own default: false for the flags, true for media-codec
 * use, an empty string for the pixel format and 0 for the player.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class PlayerConfig {

    private Context context;
    private SharedPreferences prefs;

    public PlayerConfig(Context context) {
        // The application context is kept instead of the caller's, so this object never holds an
        // Activity alive; the same context resolves every key.
        this.context = context.getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public boolean isBackgroundPlayEnabled() {
        String key = context.getString(R.string.pref_key_enable_background_play);
        boolean defaultValue = false;
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Parses the stored string as an int. An empty default or any non-numeric value throws
     * NumberFormatException, which is swallowed so the result stays 0: a stored "2" yields 2,
     * while "" yields 0.
     */
    public int getPlayer() {
        String key = context.getString(R.string.pref_key_player);
        String defaultValue = "";
        String value = prefs.getString(key, defaultValue);
        int player = 0;
        try {
            player = Integer.valueOf(value);
        } catch (NumberFormatException e) {
        }
        return player;
    }

    public boolean isUsingMediaCodec() {
        String key = context.getString(R.string.pref_key_using_media_codec);
        // Unlike the other flags, media-codec use is on when nothing has been stored.
        boolean defaultValue = true;
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean isAutoRotateEnabled() {
        String key = context.getString(R.string.pref_key_using_media_codec_auto_rotate);
        boolean defaultValue = false;
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean isMediaCodecHandleResolutionChange() {
        String key = context.getString(R.string.pref_key_media_codec_handle_resolution_change);
        boolean defaultValue = false;
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean isUsingOpenSlEs() {
        String key = context.getString(R.string.pref_key_using_opensl_es);
        boolean defaultValue = false;
        return prefs.getBoolean(key, defaultValue);
    }

    public String getPixelFormat() {
        String key = context.getString(R.string.pref_key_pixel_format);
        // An empty string comes back when no pixel format is stored.
        String defaultValue = "";
        return prefs.getString(key, defaultValue);
    }

    public boolean isNoViewEnabled() {
        String key = context.getString(R.string.pref_key_enable_no_view);
        boolean defaultValue = false;
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean isSurfaceViewEnabled() {
        String key = context.getString(R.string.pref_key_enable_surface_view);
        boolean defaultValue = false;
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean isTextureViewEnabled() {
        String key = context.getString(R.string.pref_key_enable_texture_view);
        boolean defaultValue = false;
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean isDetachedSurfaceTextureEnabled() {
        String key = context.getString(R.string.pref_key_enable_detached_surface_texture);
        boolean defaultValue = false;
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean isUsingMediaDataSource() {
        String key = context.getString(R.string.pref_key_using_mediadatasource);
        boolean defaultValue = false;
        return prefs.getBoolean(key, defaultValue);
    }

}

package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * Glide wrapper: the image at url, or the placeholder while it loads and when it fails.
 * Glide 3 is asked with the application context: its activity and fragment lookups name the
 * android.support classes, which the androidx build does not have.
 */
public class ImageLoader {

    public static void load(Context context, String url, int placeholderRes, ImageView view) {
        Glide.with(context.getApplicationContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    public static void load(Fragment fragment, String url, ImageView view) {
        Glide.with(fragment.getActivity().getApplicationContext()).load(url).into(view);
    }

    public static void loadResource(Context context, int resId, ImageView view) {
        Glide.with(context.getApplicationContext()).load(resId).into(view);
    }

    /** thumb: a size multiplier for a first, smaller load */
    public static void loadImageWithThumb(Context context, String url, int placeholderRes, ImageView view, Object thumb) {
        DrawableRequestBuilder<String> request = Glide.with(context.getApplicationContext()).load(url).placeholder(placeholderRes).error(placeholderRes);
        if (thumb instanceof Float) {
            request = request.thumbnail((Float) thumb);
        }
        request.into(view);
    }
}

/*
 * Static wrappers around Glide requests. Every call goes through the application context. The
 * helpers differ only in the source they load and in whether a placeholder, error image or
 * thumbnail is set.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * Glide 加载图片，加载中和失败时显示占位图
 * <p/>
 * 用 application context 调 Glide 3，因为它查找 activity 和 fragment 时用的是 androidx 构建中没有的 android.support 类
 */
public class ImageLoader {

    public static void load(Context context, String url, int placeholderRes, ImageView view) {
        Glide.with(context.getApplicationContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    public static void load(Fragment fragment, String url, ImageView view) {
        // Needs the fragment to be attached, because getActivity is read for its application
        // context.
        Glide.with(fragment.getActivity().getApplicationContext()).load(url).into(view);
    }

    public static void loadResource(Context context, int resId, ImageView view) {
        Glide.with(context.getApplicationContext()).load(resId).into(view);
    }

    /** thumb：先加载的缩略图的尺寸倍数 */
    public static void loadImageWithThumb(Context context, String url, int placeholderRes, ImageView view, Object thumb) {
        DrawableRequestBuilder<String> request = Glide.with(context.getApplicationContext()).load(url).placeholder(placeholderRes).error(placeholderRes);
        // Only a Float turns on the thumbnail; any other type, including null, loads the full
        // image alone. For example, 0.1f first loads at a tenth of the size.
        if (thumb instanceof Float) {
            request = request.thumbnail((Float) thumb);
        }
        request.into(view);
    }
}

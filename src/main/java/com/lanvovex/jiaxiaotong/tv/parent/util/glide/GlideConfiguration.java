package com.lanvovex.jiaxiaotong.tv.parent.util.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;

/**
 * Glide module that sets the cache sizes and decode format for the whole app.
 */
public class GlideConfiguration implements GlideModule {

    /**
     * No components are registered, so Glide's defaults stay in place.
     */
    @Override
    public void registerComponents(Context context, Glide glide) {

    }

    @Override
    public void applyOptions(Context context, GlideBuilder gb) {

        // Apply options to the builder here
        gb.setDiskCache(new InternalCacheDiskCacheFactory(context, 10240));
        // Each size is in bytes, so 10240 means 10 KB for each of the three caches.
        gb.setMemoryCache(new LruResourceCache(10240));
        gb.setBitmapPool(new LruBitmapPool(10240));

        // Use 565 (2 bytes per pixel) instead of 8888 (4 bytes per pixel)
        // to reduce memory usage by a factor of 2.
        gb.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
    }
}

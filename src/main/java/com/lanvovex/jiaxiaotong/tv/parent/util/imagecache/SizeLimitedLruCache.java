/*
 * LRU bitmap map whose size is counted in bytes, so its limit matches ImageCache's byte budget. A
 * 1000x1000 ARGB_8888 bitmap counts as 4,000,000.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagecache;

import android.graphics.Bitmap;
import android.util.LruCache;

class SizeLimitedLruCache extends LruCache<String, Bitmap> {
    final ImageCache cache;

    SizeLimitedLruCache(ImageCache cache, int maxSize) {

        super(maxSize);
        this.cache = cache;
    }

    protected int bitmapSize(String key, Bitmap value) {

        return value.getByteCount();
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {

        return bitmapSize(key, value);
    }
}

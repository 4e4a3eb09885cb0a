/*
 * Process-wide image memory cache that also owns the Picasso instance it serves. Picasso is built
 * with this object as its memory cache. Every get, set and clear goes to an LRU map limited by
 * bytes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Cache;

public final class ImageCache implements Cache {

    // 初始化 Picasso
    private Picasso picasso;

    private LruCache<String, Bitmap> memoryCache;

    public static ImageCache instance() {
        return SingletonHolder.instance;
    }

    public static Picasso getPicasso() {

        return instance().picasso;
    }

    public static void clearCache() {

        instance().clear();
    }

    ImageCache() {

        picasso = new Picasso.Builder(KoclaApplication.getInstance()).memoryCache(this).indicatorsEnabled(false).build();
        memoryCache = new SizeLimitedLruCache(this, computeCacheSize());
    }

    // 8% of the app's memory class, in bytes
    private int computeCacheSize() {

        ActivityManager activityManager = (ActivityManager) KoclaApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);

        boolean largeHeap = (KoclaApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;

        int memoryClass = activityManager.getMemoryClass();
        // Apps that request a large heap size the cache from the larger memory class.
        if (largeHeap)
            memoryClass = activityManager.getLargeMemoryClass();

        // memoryClass is in megabytes. For 128 it gives 134217728 / 100 = 1342177, times 8 =
        // 10737416 bytes, about 10 MB.
        return 1024 * 1024 * memoryClass / 100 * 8;
    }

    @Override
    public Bitmap get(String key) {

        return memoryCache.get(key);
    }

    @Override
    public void set(String key, Bitmap bitmap) {

        memoryCache.put(key, bitmap);
    }

    @Override
    public int size() {

        return memoryCache.size();
    }

    @Override
    public int maxSize() {

        return memoryCache.maxSize();
    }

    public void clear() {

        memoryCache.evictAll();
    }

    @Override
    public void clearKeyUri(String keyPrefix) {
        // The prefix is ignored: every entry is evicted, not only those whose keys start with it.
        memoryCache.evictAll();
    }

}

/*
 * An LRU drawable cache used by HtmlImageGetter's background-enabled constructor, keyed by file
 * path. Entries weigh their pixel count, a miss is decoded from the file at the key, and evicted
 * drawables lose their callback. The untyped overrides cast their arguments and delegate to the
 * typed helpers.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.html;

import android.graphics.drawable.Drawable;
import androidx.collection.LruCache;

class SecondaryDrawableCache extends LruCache {

    final HtmlImageGetter owner;

    SecondaryDrawableCache(HtmlImageGetter owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    protected int measureBounds(String key, Drawable drawable) {
        // Each side is clamped to at least 1, so a drawable reporting -1 still weighs something;
        // for example, 300×-1 counts as 300.
        return Math.max(1, drawable.getIntrinsicWidth()) * Math.max(1, drawable.getIntrinsicHeight());
    }

    protected Drawable decodeFromPath(String path) {
        // A file that cannot be decoded yields null, so get returns null and nothing is cached.
        return Drawable.createFromPath(path);
    }

    protected void releaseDrawable(boolean evicted, String key, Drawable oldValue, Drawable newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
        if (evicted && oldValue != null) {
            // Runs only for evictions; an entry replaced by put or removed explicitly keeps its
            // callback.
            oldValue.setCallback(null);
        }
    }

    @Override
    protected Object create(Object key) {
        return decodeFromPath((String) key);
    }

    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        releaseDrawable(evicted, (String) key, (Drawable) oldValue, (Drawable) newValue);
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return measureBounds((String) key, (Drawable) value);
    }
}

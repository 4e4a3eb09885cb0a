/*
 * Turns image sources met while parsing HTML into drawables for a TextView. An http source whose
 * file already exists in the bitmap directory is decoded through a per-instance LRU cache, scaled
 * to fit the screen and optionally laid over a white background. An http source with no local file
 * starts a load task on a shared pool and yields null for now. Any other source gets the default
 * icon. The local file name is built from the last two path segments of the source.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import androidx.collection.LruCache;
import android.text.Html;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.AppPaths;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.droidsonroids.gif.GifDrawable;

public final class HtmlImageGetter implements Html.ImageGetter {

    private float scale = 1.0f;
    private Context context;
    private LruCache<String, Drawable> memoryCache;
    private String htmlSource;
    private TextView textView;
    private boolean withBackground = false;
    private String fileName;

    /**
     * Shared by every getter, so at most three load tasks run at once across all instances.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(3);


    public HtmlImageGetter(Context context, TextView textView, String htmlSource, float scale) {
        this.context = context;
        this.htmlSource = htmlSource;
        this.textView = textView;
        this.scale = scale;
        // The budget is in the cache's own unit, width × height in pixels, not bytes. For example,
        // a maxMemory of 268435456 gives 16777216, room for about sixteen 1000×1000 images.
        final int cacheSize = (int) Runtime.getRuntime().maxMemory() / 16;
        memoryCache = new PrimaryDrawableCache(this, cacheSize);
    }

    public HtmlImageGetter(Context context, TextView textView, String htmlSource, float scale, boolean withBackground) {
        this.context = context;
        this.htmlSource = htmlSource;
        this.textView = textView;
        this.scale = scale;
        this.withBackground = withBackground;
        final int cacheSize = (int) Runtime.getRuntime().maxMemory() / 16;
        // Same budget as the other constructor, but this one also sets withBackground and uses
        // SecondaryDrawableCache.
        memoryCache = new SecondaryDrawableCache(this, cacheSize);
    }

    // Builds a local file name from the last two segments of the URL.
    private String toFileName(String url) {
        String[] temp = url.split("/");
        // For example, "a/b/42/pic.png" gives "42_pic.png", and a string with no '/' is returned
        // unchanged.
        return temp.length > 1 ? temp[temp.length - 2] + "_" + temp[temp.length - 1] : url;
    }

    @Override
    public Drawable getDrawable(String url) {
        // Kept on the instance, so it holds the name from the most recent call.
        this.fileName = toFileName(url);
        Drawable drawable = null;
        if (fileName == null) {

            drawable = context.getResources().getDrawable(R.drawable.icon_default);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        } else {

            File file = new File(AppPaths.bitmapDir, fileName);

            if (url.startsWith("http")) {

                if (file.exists()) {

                    String path = file.getAbsolutePath();
                    // On a miss, the cache's create hook decodes the file at this path and stores
                    // it under the path, so null here means that decode failed.
                    drawable = memoryCache.get(path);
                    if (drawable == null) {
                        try {
                            if (fileName.endsWith("gif")) {
                                // GIF files go through the GIF library so they can animate;
                                // Drawable.createFromPath returns null for a file it cannot
                                // decode.
                                drawable = new GifDrawable(file);
                            } else {
                                drawable = Drawable.createFromPath(file.getAbsolutePath());
                            }
                            memoryCache.put(url, drawable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // On a cache hit a GIF is still decoded again from the file, so the cached
                        // instance is not the one returned.
                        if (fileName.endsWith("gif")) {
                            try {
                                drawable = new GifDrawable(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (drawable != null) {
                        int width = drawable.getIntrinsicWidth();
                        int height = drawable.getIntrinsicHeight();
                        float imageScale = scale;
                        int newWidth = (int) (width * imageScale);
                        int newHeight = (int) (height * imageScale);

                        // Shrink by 10% steps until the image fits the screen width.
                        while (newWidth > KoclaApplication.getInstance().getScreenSize().x) {
                            // For example, width 800, scale 1.5 and screen width 1000 give 1200,
                            // then 1.35 gives 1080, then 1.215 gives 972, which fits; height uses
                            // the same factor, so the aspect ratio holds.
                            imageScale = imageScale * 90 / 100;
                            newWidth = (int) (width * imageScale);
                            newHeight = (int) (height * imageScale);
                        }

                        // Html.ImageGetter drawables need bounds set to lay out; default bounds
                        // are empty, which would draw nothing.
                        drawable.setBounds(0, 0, newWidth, newHeight);

                        if (withBackground) {
                            Drawable background = context.getResources().getDrawable(R.drawable.white);
                            background.setBounds(0, 0, newWidth, newHeight);
                            // The white layer sits beneath the image at the same scaled size with
                            // zero insets, so transparent parts of the image show white.
                            drawable = new LayerDrawable(
                                    new Drawable[] {
                                            background,
                                            drawable
                                    }
                            );
                            ((LayerDrawable) drawable).setLayerInset(0, 0, 0, 0, 0);
                            ((LayerDrawable) drawable).setLayerInset(1, 0, 0, 0, 0);
                            ((LayerDrawable) drawable).setBounds(0, 0, newWidth, newHeight);
                        }
                    }

                } else {
                    // The drawable stays null, so the text parsed now has no image for this
                    // source; the task receives the view, the HTML and the file name.
                    new HtmlImageLoadTask(this, textView, htmlSource, fileName)
                            .executeOnExecutor(executor, url);
                }

            } else {

                // Sources not starting with "http" get the default icon at its natural size.
                drawable = context.getResources().getDrawable(R.drawable.icon_default);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }

        return drawable;
    }
}

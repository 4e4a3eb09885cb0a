/*
 * Glide transformation that turns each loaded bitmap into a circle. It keeps the centred square of
 * the source and paints it as a filled circle into a square ARGB_8888 bitmap, which is taken from
 * Glide's pool when the pool has one.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleTransformation extends BitmapTransformation {

    public CircleTransformation(Context context) {

        super(context);
    }

    private static Bitmap cropCircle(BitmapPool pool, Bitmap source) {

        if (source == null) {

            return null;
        }

        // The side is the shorter dimension. For a 400x300 source, size is 300, x is 50 and y is
        // 0, so the middle 300x300 square is kept.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {

        // The result's side is the source's shorter side, whatever outWidth and outHeight ask for.
        return cropCircle(pool, bitmap);
    }

    @Override
    public String getId() {

        return getClass().getName();
    }
}

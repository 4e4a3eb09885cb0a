package com.lanvovex.jiaxiaotong.tv.parent.util.glide;

import android.content.Context;

import com.bumptech.glide.h;
import com.bumptech.glide.i;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.b.l;
import com.bumptech.glide.load.engine.b.n;

public class GlideConfiguration implements com.bumptech.glide.d.a_2 {

    @Override
    public void a(Context context, h glide) {

    }

    @Override
    public void a(Context context, i gb) {

        // Apply options to the builder here
        gb.a(new l(context, 10240));
        gb.a(new n(10240));
        gb.a(new com.bumptech.glide.load.engine.a.i(10240));

        // Use 565 (2 bytes per pixel) instead of 8888 (4 bytes per pixel)
        // to reduce memory usage by a factor of 2.
        gb.a(DecodeFormat.PREFER_RGB_565);
    }
}

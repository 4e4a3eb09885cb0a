/*
 * Draws four white bars separated by gaps one bar wide. While animating, each draw advances a
 * frame counter and schedules the next draw 120 ms later, so onDraw itself drives the loop until
 * stopAnimation resets the bars to 30%.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 播放音频时跳动的频谱条
 */
public class PlayingAnimationBar extends View {
    private static final int BARS = 4;
    private static final long FRAME_MILLIS = 120;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean animating;
    private int frame;

    public PlayingAnimationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void startAnimation() {
        animating = true;
        invalidate();
    }

    public void stopAnimation() {
        animating = false;
        frame = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Four bars and three gaps make seven equal slots: a 70 px width gives 10 px bars at x 0,
        // 20, 40 and 60.
        float barWidth = getWidth() / (BARS * 2f - 1);
        for (int i = 0; i < BARS; i++) {
            // 高度在 30% 到 100% 之间，每条每帧错开
            float level = animating ? 0.3f + 0.7f * Math.abs(((frame + i * 3) % 10) - 5) / 5f : 0.3f;
            float left = i * 2 * barWidth;
            canvas.drawRect(left, getHeight() * (1 - level), left + barWidth, getHeight(), paint);
        }
        if (animating) {
            frame++;
            postInvalidateDelayed(FRAME_MILLIS);
        }
    }
}

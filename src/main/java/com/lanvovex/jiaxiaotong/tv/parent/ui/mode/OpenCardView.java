/*
 * Frame layout that paints an optional shadow drawable behind its own drawing, sized to reach past
 * the canvas edges by the drawable's padding.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OpenCardView extends FrameLayout {

    private Drawable shadowDrawable;
    private final Rect tempRect = new Rect();

    public OpenCardView(Context context) {
        this(context, null);
    }

    public OpenCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public OpenCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // FrameLayout skips onDraw by default, so without this the shadow would never be painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.shadowDrawable != null) {
            Rect rect = new Rect();
            this.shadowDrawable.getPadding(rect);
            // Padding of 10 on each side with a 200x100 canvas gives bounds (-10, -10, 210, 110).
            this.shadowDrawable.setBounds(-rect.left, -rect.top, rect.right + canvas.getWidth(), rect.bottom + canvas.getHeight());
            this.shadowDrawable.draw(canvas);
        }
        // Called after the shadow so the view's own drawing lands on top of it.
        super.onDraw(canvas);
    }

    public void setShadowDrawable(Drawable drawable) {
        this.shadowDrawable = drawable;
        // Forces onDraw to run again so the new drawable, or its removal when null, shows.
        invalidate();
    }
}

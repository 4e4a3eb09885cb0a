package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/** A one-line TextView whose text scrolls (marquee) while started, e.g. while its item has focus. */
public class MarqueeView extends TextView {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setMarqueeRepeatLimit(-1);
    }

    public void startMarquee() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSelected(true);
    }

    public void stopMarquee() {
        setSelected(false);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}

/*
 * A LinearLayoutManager that always reports right-to-left layout; its constructors only forward
 * their arguments.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.propeller.ui;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class RtlLinearLayoutManager extends LinearLayoutManager {

    /**
     * LinearLayoutManager checks this for horizontal layouts, so items start at the right edge
     * whatever the locale.
     */
    @Override
    protected boolean isLayoutRTL() {
        return true;
    }

    public RtlLinearLayoutManager(Context context) {
        super(context);
    }

    public RtlLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public RtlLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

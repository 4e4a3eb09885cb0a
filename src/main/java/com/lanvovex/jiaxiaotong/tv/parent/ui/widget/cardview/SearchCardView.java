/*
 * ResourceCardView subclass that adds nothing: each constructor passes its arguments straight up,
 * so layout, binding and every setter are inherited unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;

public class SearchCardView extends ResourceCardView {

    public SearchCardView(Context context) {
        super(context);
    }

    public SearchCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.lanvovex.jiaxiaotong.tv.parent.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Five-star score of a comment (display only). */
public class RatingBar extends android.widget.RatingBar {

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(0.5f);
        setIsIndicator(true);
    }

    public void setStar(float star) {
        setRating(star);
    }
}

/*
 * A card with only a main area, holding a frame with a centred spinner. Callers size the frame
 * like other cards' images and switch the spinner on and off with setLoading.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.leanback.widget.BaseCardView;

/**
 * 分页网格末尾加载下一页时显示的卡片
 */
public class LoadingCardView extends BaseCardView {
    private final FrameLayout frame;
    private final ProgressBar progressBar;

    public LoadingCardView(Context context) {
        super(context);
        setCardType(CARD_TYPE_MAIN_ONLY);
        frame = new FrameLayout(context);
        progressBar = new ProgressBar(context);
        frame.addView(progressBar, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(frame);
    }

    public void setMainImageDimensions(int width, int height) {
        // These params come from addView in the constructor, so they are non-null here. Hiding the
        // spinner with GONE leaves the sized frame as blank space.
        LayoutParams lp = (LayoutParams) frame.getLayoutParams();
        lp.width = width;
        lp.height = height;
        frame.setLayoutParams(lp);
    }

    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}

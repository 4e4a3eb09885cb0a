/*
 * Subclasses the platform MediaController to add a "全屏" button at the top right once setAnchorView
 * has run the base setup. Presses go to the listener set through setClickIsFullScreenListener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * 带全屏按钮的系统 MediaController，按下时让监听者切换横竖屏
 */
public class MediaController extends android.widget.MediaController {
    /**
     * May be null; the button then does nothing when pressed.
     */
    private FullScreenClickListener fullScreenListener;
    private Button fullScreen;

    public MediaController(Context context) {
        super(context);
    }

    public void setClickIsFullScreenListener(FullScreenClickListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void setAnchorView(View view) {
        // The base call runs first, and the button is added after it so it sits above the
        // controller's own views.
        super.setAnchorView(view);
        // Later calls reuse the same button and add it again, rather than creating another.
        if (fullScreen != null) {
            addView(fullScreen, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
            return;
        }
        fullScreen = new Button(getContext());
        fullScreen.setText("全屏");
        fullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullScreenListener != null) {
                    fullScreenListener.toggleOrientation();
                }
            }
        });
        addView(fullScreen, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
    }
}

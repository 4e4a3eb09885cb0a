/*
 * Reuses ViewPager's horizontal paging for vertical paging. The page transformer cancels each
 * page's horizontal slide and offsets the page vertically. Touch events reach the base class with
 * x and y swapped and scaled. D-pad up or down first tries to move focus inside the page, and
 * flips the page only when that fails.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

/**
 * 竖向翻页的 ViewPager：页面上下错开绘制，触摸时交换 x 和 y，焦点在页内移不动时按上下键翻页
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // position is the page's offset in pages. For -1, the page before, X gets +width
                // to cancel its slide left, and Y gets -height to put it above.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        });
    }

    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // Mutates the event in place; on a 1000x2000 view, x 100 y 500 becomes x 250 y 200.
        event.setLocation(event.getY() / height * width, event.getX() / width * height);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // Applying the swap twice restores the coordinates, so children get the real ones if the
        // event is not intercepted.
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapXY(event));
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && getAdapter() != null) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                // 页内还能移动焦点时不翻页
                int direction = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP ? FOCUS_UP : FOCUS_DOWN;
                // Searches from the focused view within this pager; null means nothing lies
                // further that way.
                View next = FocusFinder.getInstance().findNextFocus(this, findFocus(), direction);
                if (next != null && next.requestFocus()) {
                    return true;
                }
            }
            // Flips stay within 0 to count-1; at either end, false lets the key go on.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && getCurrentItem() > 0) {
                setCurrentItem(getCurrentItem() - 1);
                return true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && getCurrentItem() < getAdapter().getCount() - 1) {
                setCurrentItem(getCurrentItem() + 1);
                return true;
            }
        }
        return false;
    }
}

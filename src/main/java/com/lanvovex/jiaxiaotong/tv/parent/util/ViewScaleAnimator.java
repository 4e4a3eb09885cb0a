/*
 * Both scaleUp methods grow a view by 5 or 10 percent over 150 ms, and both scaleDown methods
 * return it to 1, so either down call undoes either up call. animateTranslation slides a view
 * horizontally with listeners supplied by the caller.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * TV 条目获得焦点时的缩放
 */
public class ViewScaleAnimator {
    private static final float SMALL = 1.05f;
    private static final float MEDIUM = 1.1f;
    private static final long DURATION = 150;

    public static void scaleUpSmall(View view) {
        scale(view, SMALL);
    }

    public static void scaleDownSmall(View view) {
        scale(view, 1f);
    }

    public static void scaleUpMedium(View view) {
        scale(view, MEDIUM);
    }

    public static void scaleDownMedium(View view) {
        scale(view, 1f);
    }

    private static void scale(View view, float scale) {
        // A call made while a scale is running continues from the view's current scale, because
        // animate() targets end values only.
        view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION).start();
    }

    public static void animateTranslation(View view, long duration, float from, float to,
                                          Animator.AnimatorListener listener,
                                          ValueAnimator.AnimatorUpdateListener updateListener) {
        // Animates the translationX property by name through its setter, starting from the given
        // value, not from the view's current offset.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", from, to);
        animator.setDuration(duration);
        animator.addListener(listener);
        animator.addUpdateListener(updateListener);
        animator.start();
    }
}

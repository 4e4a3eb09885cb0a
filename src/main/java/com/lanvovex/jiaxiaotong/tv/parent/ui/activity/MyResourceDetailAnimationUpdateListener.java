/*
 * Slides the left fragment container by writing each animated float into its left margin, then
 * reapplies the layout params so the new margin takes effect.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class MyResourceDetailAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final MyResourceDetailActivity activity;

  MyResourceDetailAnimationUpdateListener(MyResourceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    float curValue = (Float) animator.getAnimatedValue();
    ViewGroup.MarginLayoutParams params =
            (ViewGroup.MarginLayoutParams) activity.fragment_left.getLayoutParams();
    // Adding 0.5 before the int cast rounds non-negative values: 12.6 becomes 13.1 and then 13,
    // while 12.4 becomes 12.
    params.leftMargin = (int) (curValue + 0.5); // 四舍五入
    activity.fragment_left.setLayoutParams(params);
  }
}

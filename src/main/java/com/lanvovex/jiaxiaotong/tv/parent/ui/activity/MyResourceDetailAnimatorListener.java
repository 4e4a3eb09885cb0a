/*
 * Brackets the left-panel slide using the activity's leftPanelVisible flag. When opening, the
 * panel is made visible at the start so the slide-in shows; when closing, it is hidden only at the
 * end.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.animation.Animator;
import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;

class MyResourceDetailAnimatorListener implements Animator.AnimatorListener {
  final MyResourceDetailActivity activity;

  MyResourceDetailAnimatorListener(MyResourceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    if (activity.leftPanelVisible) {
      activity.fragment_left.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // The flag is read at both start and end, so it must already hold the target state before the
    // animation starts. The divider arrow is chosen from it when the slide finishes.
    int resId = activity.leftPanelVisible ? R.drawable.button_left : R.drawable.button_right;
    activity.iv_divider.setImageResource(resId);
    if (!activity.leftPanelVisible) {
      activity.fragment_left.setVisibility(View.GONE);
    }
  }

  @Override
  public void onAnimationCancel(Animator animator) {
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
  }
}

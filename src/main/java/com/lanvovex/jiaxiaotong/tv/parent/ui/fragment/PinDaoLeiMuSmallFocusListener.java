/*
 * Focus listener that calls ViewScaleAnimator.scaleDownSmall on a view whether the view gains or
 * loses focus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

import android.view.View;

class PinDaoLeiMuSmallFocusListener implements View.OnFocusChangeListener {
    final PinDaoLeiMuFragment fragment;

    PinDaoLeiMuSmallFocusListener(PinDaoLeiMuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both branches make the same call, so the view ends in the same state after either focus
        // change.
        if (hasFocus) {
            ViewScaleAnimator.scaleDownSmall(v); // 缩放为 1.0
        } else {
            ViewScaleAnimator.scaleDownSmall(v);
        }
    }
}

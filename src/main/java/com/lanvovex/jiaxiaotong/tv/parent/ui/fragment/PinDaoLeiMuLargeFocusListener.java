/*
 * Focus listener that enlarges a view with ViewScaleAnimator's medium step when it gains focus and
 * shrinks it with the matching medium step when it loses focus. Attach it to views that should
 * grow while highlighted.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

import android.view.View;

class PinDaoLeiMuLargeFocusListener implements View.OnFocusChangeListener {
    final PinDaoLeiMuFragment fragment;

    PinDaoLeiMuLargeFocusListener(PinDaoLeiMuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewScaleAnimator.scaleUpMedium(v);
        } else {
            ViewScaleAnimator.scaleDownMedium(v);
        }
    }
}

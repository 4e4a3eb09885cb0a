package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

class PinDaoLeiMuSmallFocusListener implements View.OnFocusChangeListener {
    final PinDaoLeiMuFragment fragment;

    PinDaoLeiMuSmallFocusListener(PinDaoLeiMuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.scaleView(v, 1.0f);
        } else {
            fragment.resetScale(v);
        }
    }
}

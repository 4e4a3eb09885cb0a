package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

class PinDaoLeiMuLargeFocusListener implements View.OnFocusChangeListener {
    final PinDaoLeiMuFragment fragment;

    PinDaoLeiMuLargeFocusListener(PinDaoLeiMuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.scaleView(v, 1.1f);
        } else {
            fragment.resetScale(v);
        }
    }
}

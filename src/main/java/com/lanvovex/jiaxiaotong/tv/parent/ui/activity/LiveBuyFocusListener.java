/*
 * Ties a radio button's checked state to its focus: gaining focus checks it and losing focus
 * unchecks it. Any attached view that is not a RadioButton makes the cast fail.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.RadioButton;

class LiveBuyFocusListener implements View.OnFocusChangeListener {
    final LiveBuyActivity activity;

    LiveBuyFocusListener(LiveBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ((RadioButton) view).setChecked(hasFocus);
    }
}

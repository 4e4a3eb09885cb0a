/*
 * Switches ResourcesMarketActivity to the fragment for the newly checked radio button, passing the
 * checked id straight to switchToFragment; a cleared group reports -1, which is passed on too.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.widget.RadioGroup;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final ResourcesMarketActivity activity;

    TabCheckedListener(final ResourcesMarketActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.switchToFragment(checkedId);
    }

}

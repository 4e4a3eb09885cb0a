/*
 * Appends each key string reported through the popup's OnKeyBoardClickListener to the activity's
 * edit_query, so successive keys build up the query in the order they are clicked.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.ui.popup.OnKeyBoardClickListener;

class LivingSearchKeyboardListener implements OnKeyBoardClickListener {
    final LivingSearchActivlty activity;

    LivingSearchKeyboardListener(LivingSearchActivlty activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyBoardClick(String key) {
        this.activity.edit_query.append(key);
    }
}

/*
 * Appends each word delivered by the on-screen keyboard popup to the end of the search activity's
 * query field, keeping any existing text.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.ui.popup.OnKeyBoardClickListener;

class KeyBoardClickHandler implements OnKeyBoardClickListener {

    final PinDaoZiyuanSearchActivity activity;

    KeyBoardClickHandler(final PinDaoZiyuanSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyBoardClick(String word) {
        activity.edit_query.append(word);
    }
}

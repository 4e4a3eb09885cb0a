package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

/** The live room's debug button (R.id.testButton); what it did is not in the source. */
class TestButtonListener implements View.OnClickListener {
    final LiveRoomActivity activity;

    TestButtonListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}

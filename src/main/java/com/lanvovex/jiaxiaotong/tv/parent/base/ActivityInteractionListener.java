/*
 * Forwards each click on a view it is set on to the owning activity's onUserInteraction, passing
 * along the clicked view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.view.View;

class ActivityInteractionListener implements View.OnClickListener {
    final BaseEngineEventHandlerActivity activity;

    ActivityInteractionListener(BaseEngineEventHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onUserInteraction(v);
    }
}

/*
 * Dialog button handler that, when pressed, asks MyShiPinResourceContentFragment to delete the
 * resource identified by the user id, wodeZiYuanId and the detail's ShiChangZiYuanId.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;

import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

class PinResourceConfirmClickListener implements DialogInterface.OnClickListener {
    final MyShiPinResourceContentFragment fragment;

    PinResourceConfirmClickListener(MyShiPinResourceContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // fragment.listener must be a Context for the user id lookup, and resourceDetailResult
        // must already be loaded.
        fragment.deleteResource(UserSessionHelper.getUserId((Context) fragment.listener),
                fragment.wodeZiYuanId, fragment.resourceDetailResult.getShiChangZiYuanId());
    }
}

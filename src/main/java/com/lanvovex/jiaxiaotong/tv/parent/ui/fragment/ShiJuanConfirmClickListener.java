/*
 * Dialog button handler that deletes the fragment's resource using the user id, resourceId and the
 * ShiChangZiYuanId of shiJuanResult.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;

import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

class ShiJuanConfirmClickListener implements DialogInterface.OnClickListener {
    final MyShiJuanContentFragment fragment;

    ShiJuanConfirmClickListener(MyShiJuanContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // fragment.listener must be a Context for the user lookup, and shiJuanResult must be
        // loaded before this runs.
        fragment.deleteResource(UserSessionHelper.getUserId((Context) fragment.listener),
                fragment.resourceId, fragment.shiJuanResult.getShiChangZiYuanId());
    }
}

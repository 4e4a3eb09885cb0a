/*
 * Dialog button handler that deletes the fragment's resource with the current user id,
 * wodeZiYuanId and the ShiChangZiYuanId of shiTiResult.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;

import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

class ShiTiConfirmClickListener implements DialogInterface.OnClickListener {
    final MyShiTiContentFragment fragment;

    ShiTiConfirmClickListener(MyShiTiContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // fragment.listener must be a Context for the user lookup, and shiTiResult must be set
        // before this runs.
        fragment.deleteResource(UserSessionHelper.getUserId((Context) fragment.listener),
                fragment.wodeZiYuanId, fragment.shiTiResult.getShiChangZiYuanId());
    }
}

/*
 * Dialog button handler that deletes the fragment's resource with the current user id,
 * myResourceId and the ShiChangZiYuanId of resourceDetail.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;

import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

class XueXiDanConfirmClickListener implements DialogInterface.OnClickListener {
    final MyXueXiDanContentFragment fragment;

    XueXiDanConfirmClickListener(MyXueXiDanContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // fragment.host must be a Context for the user lookup, and resourceDetail must be loaded
        // first.
        fragment.deleteResource(
                UserSessionHelper.getUserId((Context) fragment.host),
                fragment.myResourceId, fragment.resourceDetail.getShiChangZiYuanId());
    }
}

/*
 * Dialog confirmation handler that asks MyJiaoAnContentFragment to delete the current resource.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;

import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

class MyJiaoAnConfirmListener implements DialogInterface.OnClickListener {
    final MyJiaoAnContentFragment fragment;

    MyJiaoAnConfirmListener(MyJiaoAnContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes the logged-in user id, the entity's WoDeZiYuanId and the result's
        // ShiChangZiYuanId, all read at click time. resourceEntity and resourceResult must be set
        // before the dialog is confirmed.
        fragment.deleteResource(UserSessionHelper.getUserId((Context) fragment.listener),
                fragment.resourceEntity.getWoDeZiYuanId(), fragment.resourceResult.getShiChangZiYuanId());
    }
}

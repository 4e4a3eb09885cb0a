/*
 * Handles the positive button of the balance-deduction confirm dialog. It submits the member
 * purchase with the current user id, the operation id and the purchase type held by the manager,
 * and the outcome goes to the manager's ChannelMemberPurchaseCallback.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.content.DialogInterface;

class BalanceDeductListener implements DialogInterface.OnClickListener {
    final BalanceCallback callback;

    BalanceDeductListener(BalanceCallback balanceCallback) {
        callback = balanceCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String iMyUserId = UserSessionHelper.getUserId(callback.manager.context);
        callback.manager.payPresenter.subscribeChannelMember(iMyUserId, callback.manager.operationId,
                callback.manager.purchaseType, callback.manager.purchaseCallback);
    }
}

/*
 * Confirm callback of an ExchangeDialogCallback; confirming passes control straight to the
 * activity's openMyResourceDetail, with no arguments or checks.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ExchangeDialogCallback;

class ExchangeDialogListener implements ExchangeDialogCallback {
	final ResourcesMarketDetailActivity activity;

	ExchangeDialogListener(ResourcesMarketDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		this.activity.openMyResourceDetail();
	}
}

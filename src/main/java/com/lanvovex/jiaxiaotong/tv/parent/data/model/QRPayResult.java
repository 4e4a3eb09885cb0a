/*
 * Maps the inherited code string to states by exact text match, and "literal".equals(code) gives
 * false when code is null. The same code means different things per family: "3" is both
 * isAlibabaExpired and isWechatNotPay, so callers must know which family a result belongs to.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class QRPayResult extends BaseResult {

	public boolean isAlibabaBusinessDone() {
		return "4".equals(code);
	}

	public boolean isAlibabaExpired() {
		return "3".equals(code);
	}

	public boolean isAlibabaWaittingForCustomerPay() {
		return "2".equals(code);
	}

	@Override
	public boolean isFailed() {
		return super.isFailed();
	}

	@Override
	public boolean isSucceed() {
		return super.isSucceed();
	}

	public boolean isWechatCustomerPaying() {
		return "6".equals(code);
	}

	public boolean isWechatNotPay() {
		return "3".equals(code);
	}

	public boolean isWechatPayCancled() {
		return "5".equals(code);
	}

	public boolean isWechatPayClosed() {
		return "4".equals(code);
	}

	public boolean isWechatZhuanruTuiKuang() {
		return "2".equals(code);
	}
}

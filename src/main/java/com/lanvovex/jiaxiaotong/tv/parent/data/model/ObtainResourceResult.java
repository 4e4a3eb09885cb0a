package com.lanvovex.jiaxiaotong.tv.parent.data.model;

/**
 * Carries only xueShengWoDeZiYuanId, which stays null until set.
 */
public class ObtainResourceResult extends BaseResult {

	private String xueShengWoDeZiYuanId;

	/**
	 * @return the xueShengWoDeZiYuanId
	 */
	public String getXueShengWoDeZiYuanId() {
		return xueShengWoDeZiYuanId;
	}

	/**
	 * @param xueShengWoDeZiYuanId
	 *            the xueShengWoDeZiYuanId to set
	 */
	public void setXueShengWoDeZiYuanId(String xueShengWoDeZiYuanId) {
		this.xueShengWoDeZiYuanId = xueShengWoDeZiYuanId;
	}
}

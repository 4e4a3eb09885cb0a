/*
 * Result with two string fields, each kept as raw text with no parsing or validation; any format
 * the value carries is left for the reader to interpret.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class GouMaiChengWeiPinDaoHuiYuanResult extends BaseResult{
	private String huiYuanQiXian;
	private String pinDaoMingCheng;
	public String getHuiYuanQiXian() {
		return huiYuanQiXian;
	}
	public String getPinDaoMingCheng() {
		return pinDaoMingCheng;
	}
	public void setHuiYuanQiXian(String huiYuanQiXian) {
		this.huiYuanQiXian = huiYuanQiXian;
	}
	public void setPinDaoMingCheng(String pinDaoMingCheng) {
		this.pinDaoMingCheng = pinDaoMingCheng;
	}
}

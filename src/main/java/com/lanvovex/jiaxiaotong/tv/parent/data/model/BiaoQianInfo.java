/*
 * Holds one record's string fields for fastjson mapping plus a check state that stays out of
 * serialized output. setId and setMingChen also copy their value into biaoQianId and biaoQianMing,
 * so those getters return the same value whichever key was filled.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BiaoQianInfo implements Serializable {
	private String biaoQianId;
	private String biaoQianMing;
	private String biaoQianMingCheng;
	private String chuangJianShiJian;
	private String id;
	private String mingChen;
	private String mingCheng;
	private String yongHuId;

	/**
	 * With serialize = false, fastjson leaves this field out when writing JSON; reading JSON into
	 * it is not blocked by this annotation.
	 */
	@JSONField(serialize = false)
	private CheckState state;

	public String getBiaoQianId() {
		return biaoQianId;
	}

	public String getBiaoQianMing() {
		return biaoQianMing;
	}

	public String getBiaoQianMingCheng() {
		return biaoQianMingCheng;
	}

	public String getChuangJianShiJian() {
		return chuangJianShiJian;
	}

	public String getId() {
		return id;
	}

	public String getMingChen() {
		return mingChen;
	}

	public String getMingCheng() {
		return mingCheng;
	}

	public CheckState getState() {
		return state;
	}

	public String getYongHuId() {
		return yongHuId;
	}

	public void setBiaoQianId(String biaoQianId) {
		this.biaoQianId = biaoQianId;
	}

	public void setBiaoQianMing(String biaoQianMing) {
		this.biaoQianMing = biaoQianMing;
	}

	public void setBiaoQianMingCheng(String biaoQianMingCheng) {
		this.biaoQianMingCheng = biaoQianMingCheng;
	}

	public void setChuangJianShiJian(String chuangJianShiJian) {
		this.chuangJianShiJian = chuangJianShiJian;
	}

	public void setId(String id) {
		this.id = id;
		// Mirrors id into biaoQianId; if setBiaoQianId is also called, whichever setter runs last
		// decides the value.
		setBiaoQianId(id);
	}

	public void setMingChen(String mingChen) {
		this.mingChen = mingChen;
		// mingChen also fills biaoQianMing; mingCheng has no such link, so biaoQianMingCheng
		// changes only through its own setter.
		setBiaoQianMing(mingChen);
	}

	public void setMingCheng(String mingCheng) {
		this.mingCheng = mingCheng;
	}

	public void setState(CheckState state) {
		this.state = state;
	}

	public void setYongHuId(String yongHuId) {
		this.yongHuId = yongHuId;
	}

}

/*
 * Result holding live-channel identifiers (app id, channel key and channel name) plus three
 * Integer fields, all filled by JSON mapping with no checks.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class HuoQuZhiBoFangJianXinXiResult extends BaseResult{
	/**
	 * Boxed Integer rather than int, so a missing value stays null. Unboxing it, as in
	 * getIsHaveQuanXian() == 1, then throws a NullPointerException.
	 */
	private Integer isHaveQuanXian ;
	private Integer laoShiLanvovexId ;
	private String liveAppId ;
	private String liveChannelKey ;
	private String liveChannelName ;
	/**
	 * Also boxed, with the same null caveat as the other Integer fields when compared as int.
	 */
	private Integer zhiBoYongHuId ;
	
	public Integer getIsHaveQuanXian() {
		return isHaveQuanXian;
	}
	public Integer getLaoShiLanvovexId() {
		return laoShiLanvovexId;
	}
	public String getLiveAppId() {
		return liveAppId;
	}
	public String getLiveChannelKey() {
		return liveChannelKey;
	}
	public String getLiveChannelName() {
		return liveChannelName;
	}
	public Integer getZhiBoYongHuId() {
		return zhiBoYongHuId;
	}
	public void setIsHaveQuanXian(Integer isHaveQuanXian) {
		this.isHaveQuanXian = isHaveQuanXian;
	}
	public void setLaoShiLanvovexId(Integer laoShiLanvovexId) {
		this.laoShiLanvovexId = laoShiLanvovexId;
	}
	public void setLiveAppId(String liveAppId) {
		this.liveAppId = liveAppId;
	}
	public void setLiveChannelKey(String liveChannelKey) {
		this.liveChannelKey = liveChannelKey;
	}
	public void setLiveChannelName(String liveChannelName) {
		this.liveChannelName = liveChannelName;
	}
	public void setZhiBoYongHuId(Integer zhiBoYongHuId) {
		this.zhiBoYongHuId = zhiBoYongHuId;
	}
	
}

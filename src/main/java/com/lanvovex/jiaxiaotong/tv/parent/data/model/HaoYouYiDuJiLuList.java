/*
 * Serializable holder for one entry of four string fields; it holds a single item, not a
 * collection.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;

public class HaoYouYiDuJiLuList implements Serializable{
	
	/**
	 * The fields are package-private, so other classes in this package can read or write them
	 * without the accessors.
	 */
	String  niCheng ;
	String touXiangUrl ;
	String  yongHuId ;
	String yueDuShiJian ;
	public String getNiCheng() {
		return niCheng;
	}
	public String getTouXiangUrl() {
		return touXiangUrl;
	}
	public String getYongHuId() {
		return yongHuId;
	}
	public String getYueDuShiJian() {
		return yueDuShiJian;
	}
	public void setNiCheng(String niCheng) {
		this.niCheng = niCheng;
	}
	public void setTouXiangUrl(String touXiangUrl) {
		this.touXiangUrl = touXiangUrl;
	}
	public void setYongHuId(String yongHuId) {
		this.yongHuId = yongHuId;
	}
	public void setYueDuShiJian(String yueDuShiJian) {
		this.yueDuShiJian = yueDuShiJian;
	}
	

}

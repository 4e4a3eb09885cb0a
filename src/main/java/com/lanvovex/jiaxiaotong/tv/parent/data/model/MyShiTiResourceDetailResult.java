package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class MyShiTiResourceDetailResult extends BaseResult {

	private String shiChangZiYuanId;
	private int shiFouXuYaoGengXin;
	private List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList;
	private List<MyShiTiResourceDetailResult$MyShiTiResourceDetailEntity> list;

	public String getShiChangZiYuanId() {
		return shiChangZiYuanId;
	}

	public int getShiFouXuYaoGengXin() {
		return shiFouXuYaoGengXin;
	}

	public List<HaoYouYiDuJiLuList> getHaoYouYiDuJiLuList() {
		return haoYouYiDuJiLuList;
	}

	public List<MyShiTiResourceDetailResult$MyShiTiResourceDetailEntity> getList() {
		return list;
	}

	public void setShiChangZiYuanId(String shiChangZiYuanId) {
		this.shiChangZiYuanId = shiChangZiYuanId;
	}

	public void setShiFouXuYaoGengXin(int shiFouXuYaoGengXin) {
		this.shiFouXuYaoGengXin = shiFouXuYaoGengXin;
	}

	public void setHaoYouYiDuJiLuList(
			List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList) {
		this.haoYouYiDuJiLuList = haoYouYiDuJiLuList;
	}

	public void setList(
			List<MyShiTiResourceDetailResult$MyShiTiResourceDetailEntity> list) {
		this.list = list;
	}
}

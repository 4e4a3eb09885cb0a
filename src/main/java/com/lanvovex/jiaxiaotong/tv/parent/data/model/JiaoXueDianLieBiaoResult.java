package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class JiaoXueDianLieBiaoResult extends BaseResult {

	private String jiGouId;
	private List<JiaoXueDianLieBiaoResult$JiaoXueDianListBean> jiaoXueDianList;
	private String yongHuId;

	public String getJiGouId() {
		return jiGouId;
	}

	public List<JiaoXueDianLieBiaoResult$JiaoXueDianListBean> getJiaoXueDianList() {
		return jiaoXueDianList;
	}

	public String getYongHuId() {
		return yongHuId;
	}

	public void setJiGouId(String jiGouId) {
		this.jiGouId = jiGouId;
	}

	public void setJiaoXueDianList(
			List<JiaoXueDianLieBiaoResult$JiaoXueDianListBean> jiaoXueDianList) {
		this.jiaoXueDianList = jiaoXueDianList;
	}

	public void setYongHuId(String yongHuId) {
		this.yongHuId = yongHuId;
	}

}
